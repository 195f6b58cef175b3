// Stand-in for Google Play services' API client; it records the APIs it was built with and is never connected.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleApiClient {

    private final Context context;
    private final List<Object> apis;

    private GoogleApiClient(Context context, List<Object> apis) {
        this.context = context;
        this.apis = Collections.unmodifiableList(new ArrayList<Object>(apis));
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> apis = new ArrayList<Object>();

        public Builder(Context context) {
            this.context = context;
        }

        /** Adds an API. */
        public Builder a(com.google.android.gms.a.a api) {
            apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, apis);
        }
    }
}
