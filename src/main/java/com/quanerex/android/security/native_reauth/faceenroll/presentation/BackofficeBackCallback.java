/*
 * Back-press callback that starts enabled and does nothing, so back presses are swallowed while it
 * stays registered.
 */
package com.quanerex.android.security.native_reauth.faceenroll.presentation;

import androidx.activity.OnBackPressedCallback;

public final class BackofficeBackCallback extends OnBackPressedCallback {
    public BackofficeBackCallback() {
        super(true);
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
    }
}
