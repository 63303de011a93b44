/*
 * Static wrapper returning a fresh view ID from View.generateViewId; instances are blocked by the
 * private constructor.
 */
package com.quanerex.android.navigation.menu.utils;

import android.view.View;

public final class ViewIdGeneratorCompat {

    private ViewIdGeneratorCompat() {
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

}
