/*
 * Looks up a string resource by name at run time through the held Context and returns its text.
 */
package com.lorrivex.insider;

import android.content.Context;

//reads the "LL" string resource by name
public class AltLabelProvider {

    Context context;

    AltLabelProvider(Context parent) {
        context = parent;
    }

    public String getAltLabel() {
        // getIdentifier returns 0 when no such resource exists, and getString then throws
        // NotFoundException.
        int resID = context.getResources().getIdentifier("LL", "string", "com.lorrivex.insider");
        return context.getResources().getString(resID);
    }

}
