/*
 * Base loading strategy: hide and show pass the view with false or true respectively, skipping a
 * null view, and subclasses add animation on top.
 */
package com.quanerex.android.login.loading;

import android.view.View;

public class LoadingViewHelper {

    public void hide(final View view, boolean animated) {
        if (view != null) {
            com.quanerex.android.commons.utils.generics.c.c(view, false);
        }
    }

    public void show(final View view) {
        if (view != null) {
            com.quanerex.android.commons.utils.generics.c.c(view, true);
        }
    }
}
