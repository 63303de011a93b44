package com.quanerex.android.security.native_reauth.faceenroll.presentation;

import androidx.activity.j;

public final class BackofficeBackCallback extends j {
    public BackofficeBackCallback() {
        // Passes true to the superclass constructor.
        super(true);
    }

    /**
     * Empty body: handling a back press here does nothing.
     */
    @Override // androidx.activity.j
    public void handleOnBackPressed() {
    }
}
