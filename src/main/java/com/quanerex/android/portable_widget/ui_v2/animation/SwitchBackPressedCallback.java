package com.quanerex.android.portable_widget.ui_v2.animation;

import androidx.activity.OnBackPressedCallback;

public final class SwitchBackPressedCallback extends OnBackPressedCallback {

    public SwitchBackPressedCallback() {
        // Enabled immediately, so back presses do nothing while this is registered.
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
        // Consumes the back press without doing anything.
    }
}
