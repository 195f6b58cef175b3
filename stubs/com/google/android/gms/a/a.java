// Stand-in for the Google app-indexing API handle (under the short names the app uses); it is only a token to add to an API client.
package com.google.android.gms.a;

public final class a {

    public static final a a_4 = new a();

    private a() {
    }
}
