/*
 * Intercepts the back press on the frequencies screen and, after first disabling itself, turns it
 * into a back UI event emitted through the frequencies fragment.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies;

import androidx.activity.OnBackPressedCallback;

public final class DomiFrequenciesBackPressedCallback extends OnBackPressedCallback {
    public final DomiFrequenciesFragment frequenciesFragment;

    public DomiFrequenciesBackPressedCallback(DomiFrequenciesFragment frequenciesFragment) {
        super(true);
        this.frequenciesFragment = frequenciesFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Once disabled, the dispatcher skips this callback, so later presses reach other
        // callbacks or the default behavior.
        setEnabled(false);
        FrequenciesUiEvent.BackUiEvent instance = FrequenciesUiEvent.BackUiEvent.INSTANCE;
        DomiFrequenciesFragment.Companion companion = DomiFrequenciesFragment.Companion;
        frequenciesFragment.emitUiEvent(instance);
    }
}
