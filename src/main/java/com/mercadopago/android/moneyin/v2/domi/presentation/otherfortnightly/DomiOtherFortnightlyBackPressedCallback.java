package com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly;

import androidx.activity.OnBackPressedCallback;

public final class DomiOtherFortnightlyBackPressedCallback extends OnBackPressedCallback {
    public final DomiOtherFortnightlyFragment otherFortnightlyFragment;

    public DomiOtherFortnightlyBackPressedCallback(DomiOtherFortnightlyFragment otherFortnightlyFragment) {
        super(true);
        this.otherFortnightlyFragment = otherFortnightlyFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Back press is mapped to ContinueUiEvent. The callback turns itself off first, so only
        // one back press per instance produces that event.
        setEnabled(false);
        OtherFortnightlyUiEvent.ContinueUiEvent instance = OtherFortnightlyUiEvent.ContinueUiEvent.INSTANCE;
        DomiOtherFortnightlyFragment.Companion companion = DomiOtherFortnightlyFragment.Companion;
        otherFortnightlyFragment.emitUiEvent(instance);
    }
}
