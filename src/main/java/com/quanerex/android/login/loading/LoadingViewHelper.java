/*
 * Toggles a loading view between GONE and VISIBLE, doing nothing for null; hide ignores its
 * animated flag.
 */
package com.quanerex.android.login.loading;

import android.view.View;

public class LoadingViewHelper {

    public void hide(final View view, boolean animated) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void show(final View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
