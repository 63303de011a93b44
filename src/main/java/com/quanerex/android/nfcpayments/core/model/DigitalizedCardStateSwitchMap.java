/*
 * Builds two int tables once, when the class loads. The first is indexed by DigitalizedCardState
 * ordinal: ACTIVE maps to 1, RETIRED to 2, SUSPENDED to 3 and UNKNOWN to 4. The second is indexed
 * by TokenSyncStatus ordinal: success maps to 1 and fail maps to 2. Any constant not listed keeps
 * the array default of 0, so a switch on either table takes its default branch for it.
 */
package com.quanerex.android.nfcpayments.core.model;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.TokenSyncStatus;

/**
 * Ordinal lookup tables for switches over {@link DigitalizedCardState} and {@link TokenSyncStatus}.
 */
public abstract class DigitalizedCardStateSwitchMap {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] stateMapping = new int[DigitalizedCardState.values().length];
        // Each constant is looked up in its own try block, so a NoSuchFieldError for one constant
        // leaves only that slot at 0 and the others are still filled.
        try {
            stateMapping[DigitalizedCardState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[DigitalizedCardState.RETIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[DigitalizedCardState.SUSPENDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[DigitalizedCardState.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stateMapping;
        // The second table is sized from TokenSyncStatus, not from DigitalizedCardState, so its
        // indexes line up with TokenSyncStatus ordinals.
        int[] syncMapping = new int[TokenSyncStatus.values().length];
        try {
            syncMapping[TokenSyncStatus.TOKEN_SYNC_STATUS_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syncMapping[TokenSyncStatus.TOKEN_SYNC_STATUS_FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = syncMapping;
    }
}
