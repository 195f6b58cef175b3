// Stand-in for Google's app-indexing API; its API handle is only a token to add to an API client.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {

    public static final Api API = new Api();

    private AppIndex() {
    }
}
