package com.quanerex.android.inappupdates.core.presentation.googleflow;

import com.quanerex.android.inappupdates.core.domain.policy.GoogleType;

public abstract class GoogleFlowSwitchMap {

    /**
     * Indexed by GoogleType ordinal. Unmapped constants read as 0. The array is public and
     * mutable, so writes affect every reader.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$inappupdates$core$domain$policy$GoogleType;

    // Static block to perform initialization
    static {
        // Create a new array to hold mapping results for GoogleType enum constants
        int[] iArr = new int[GoogleType.values().length];
        iArr[GoogleType.FLEXIBLE.ordinal()] = 1; // Map FLEXIBLE to 1
        iArr[GoogleType.IMMEDIATE.ordinal()] = 2; // Map IMMEDIATE to 2
        $SwitchMap$com$mercadolibre$android$inappupdates$core$domain$policy$GoogleType = iArr; // Assign the mapping array to the static field
    }
}
