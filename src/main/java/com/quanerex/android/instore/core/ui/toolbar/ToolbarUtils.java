/*
 * Sets up an action bar's back arrow using the given icon and a fixed drawable, and removes the
 * bar's elevation.
 */
package com.quanerex.android.instore.core.ui.toolbar;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

import com.quanerex.android.instore.InStoreDrawables;

public final class ToolbarUtils {

    private ToolbarUtils() { }

    public static void configureBackArrow(final ActionBar actionBar, final Drawable icon) {
        // A null action bar is skipped, so nothing is changed.
        if (actionBar != null) {
            actionBar.p(icon);
            actionBar.v(false);
        }

        if (actionBar != null) {
            actionBar.z(InStoreDrawables.instore_back_arrow);
        }

        if (actionBar != null) {
            // Zero elevation removes the bar's drop shadow.
            actionBar.setElevation(0.0f);
        }
    }
}
