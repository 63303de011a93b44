/*
 * Back-press handler for the congrats activity that is enabled from construction and forwards each
 * back press to the activity's onClose callback when one is set.
 */
package com.quanerex.android.mp_home.home.presentation.ui;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class HomeCongratsBackCallback extends OnBackPressedCallback {
    public final HomeCongratsActivity activity;

public HomeCongratsBackCallback(HomeCongratsActivity homeCongratsActivity) {
    super(true);
    activity = homeCongratsActivity;
}

    public final void handleOnBackPressed() {
        Function0 function0 = this.activity.onClose;
        // When onClose is null, the enabled callback still consumes the back press, so pressing
        // back does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
