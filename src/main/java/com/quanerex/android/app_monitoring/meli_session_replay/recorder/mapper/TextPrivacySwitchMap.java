/*
 * Gives TextAndInputPrivacy ordinals the case numbers 1, 2 and 3 for MASK_SENSITIVE_INPUTS,
 * MASK_ALL and MASK_ALL_INPUTS, the same assignment as InputPrivacySwitchMap.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.recorder.mapper;

import com.quanerex.android.app_monitoring.meli_session_replay.TextAndInputPrivacy;

public abstract class TextPrivacySwitchMap {
    /**
     * Read by ordinal, so table[MASK_ALL.ordinal()] is 2, and an ordinal whose lookup failed below
     * yields 0, outside the range 1 to 3.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$app_monitoring$meli_session_replay$TextAndInputPrivacy;

    static {
        int[] switchMap = new int[TextAndInputPrivacy.values().length];
        try {
            switchMap[TextAndInputPrivacy.MASK_SENSITIVE_INPUTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[TextAndInputPrivacy.MASK_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[TextAndInputPrivacy.MASK_ALL_INPUTS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$app_monitoring$meli_session_replay$TextAndInputPrivacy = switchMap;
    }
}
