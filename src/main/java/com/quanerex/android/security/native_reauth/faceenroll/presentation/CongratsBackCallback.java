package com.quanerex.android.security.native_reauth.faceenroll.presentation;

import androidx.activity.j;

public final class CongratsBackCallback extends j {
    public CongratsBackCallback() {
        // Passes true to the superclass constructor.
        super(true);
    }

    /**
     * Empty body, so nothing happens when this callback handles back.
     */
    @Override // androidx.activity.j
    public void handleOnBackPressed() {
    }
}
