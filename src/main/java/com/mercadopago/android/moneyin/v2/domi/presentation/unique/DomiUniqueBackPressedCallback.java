package com.mercadopago.android.moneyin.v2.domi.presentation.unique;

import androidx.activity.OnBackPressedCallback;

public final class DomiUniqueBackPressedCallback extends OnBackPressedCallback {
    public final DomiUniqueFragment uniqueFragment;

    public DomiUniqueBackPressedCallback(DomiUniqueFragment uniqueFragment) {
        super(true);
        this.uniqueFragment = uniqueFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Emits BackPressUiEvent once; after this the callback is disabled and no longer
        // intercepts back presses.
        setEnabled(false);
        UniqueUiEvent.BackPressUiEvent instance = UniqueUiEvent.BackPressUiEvent.INSTANCE;
        DomiUniqueFragment.Companion companion = DomiUniqueFragment.Companion;
        uniqueFragment.emitUiEvent(instance);
    }
}
