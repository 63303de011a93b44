package com.mercadopago.android.isp.point.settings.saved;

import com.mercadopago.android.isp.point.settings.saved.view.SavedReadersUIState;

/**
 * Maps for saved readers relevant states for showing in the UI.
 */
public abstract class SavedReadersUIStateMap {
    /**
     * Ordinal lookup table for switches over {@link SavedReadersUIState}.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$settings$saved$view$SavedReadersUIState;

    static {
        // Sized from values() so every constant's ordinal has a slot; any slot left unset keeps 0
        // and so matches no case.
        int[] states = new int[SavedReadersUIState.values().length];
        // Catching NoSuchFieldError lets a constant missing from the enum at runtime leave its
        // slot at 0 instead of failing class initialization.
        try {
            states[SavedReadersUIState.EMPTY_READERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[SavedReadersUIState.LIST_MODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[SavedReadersUIState.DELETION_ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$settings$saved$view$SavedReadersUIState = states;
    }
}
