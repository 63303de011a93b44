/*
 * Looks up a drawable resource id by name in the app's own package.
 */
package com.quanerex.android.remedy.core.utils;

import android.content.Context;

public final class DrawableResolver {

    public static final DrawableResolver INSTANCE = new DrawableResolver();

    private DrawableResolver() {
        // intentionally empty
    }

    public static int getDrawableId(Context ctx, String str) {
        // The name is "remedy_ic_" + str + "_dynamic", so "id" gives remedy_ic_id_dynamic;
        // getIdentifier returns 0 when no such drawable exists.
        return ctx.getResources().getIdentifier("remedy_ic_" + str + "_dynamic", "drawable", ctx.getPackageName());
    }
}
