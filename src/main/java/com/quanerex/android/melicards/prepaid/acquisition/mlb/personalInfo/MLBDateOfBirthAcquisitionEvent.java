/*
 * Immutable event that carries one enabled flag, set at construction and read through getEnabled.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.personalInfo;

public final class MLBDateOfBirthAcquisitionEvent {

    private final boolean enabled;

    public MLBDateOfBirthAcquisitionEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
