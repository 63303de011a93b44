/*
 * Looks up a drawable by name plus a "_dynamic" suffix in the app's own package. It returns that
 * drawable themed for the context, or null when no such resource exists.
 */
package com.quanerex.android.instore.home.sections.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    @Nullable
    public static Drawable loadDynamicDrawable(Context context, final String resourceIdName) {
        Drawable item = null;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when nothing matches; for example, the name "logo" searches for
        // drawable "logo_dynamic".
        int resourceID =
            resources.getIdentifier(resourceIdName + "_dynamic", "drawable",
                context.getPackageName());
        if (resourceID != 0) {
            item = resources.getDrawable(resourceID, context.getTheme());
        }

        return item;
    }
}
