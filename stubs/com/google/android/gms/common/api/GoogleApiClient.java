// Stand-in for Google Play services' API client; it is built and never connected, as there is no
// Play services host here.
package com.google.android.gms.common.api;

import android.content.Context;

public final class GoogleApiClient {

    private GoogleApiClient() {
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /** Adds an API. */
        public Builder addApi(Api api) {
            // The API is dropped, unlike in Google's builder.
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
