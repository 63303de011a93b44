/*
 * Back-press callback that is enabled on creation, so while it is registered it intercepts back
 * presses and back navigation does nothing.
 */
package com.quanerex.android.portable_widget.ui.transition;

import androidx.activity.OnBackPressedCallback;

public final class TransitionBackPressedCallback extends OnBackPressedCallback {

    public TransitionBackPressedCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
        // Consumes the back press without doing anything.
    }
}
