// Stand-in for Google Play services' API handle, which names an API to add to a client.
package com.google.android.gms.common.api;

public final class Api {
}
