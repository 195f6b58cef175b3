/*
 * Looks up a string resource by name at run time through the held Context and returns its text.
 */
package com.lorrivex.insider;

import android.content.Context;

//reads the "L" string resource by name
public class LabelProvider {

    Context context;

    LabelProvider(Context parent) {
        context = parent;
    }

    public String getLabel() {
        // getIdentifier returns 0 when no such resource exists, and getString then throws
        // NotFoundException.
        int resID = context.getResources().getIdentifier("L", "string", "com.lorrivex.insider");
        return context.getResources().getString(resID);
    }

}
