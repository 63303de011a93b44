/*
 * Immutable event that carries one enabled flag, set at construction and read through getEnabled.
 */
package com.quanerex.android.melicards.prepaid.acquisition.cellphone;

public final class CellphoneAcquisitionEvent {

    private final boolean enabled;

    public CellphoneAcquisitionEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
