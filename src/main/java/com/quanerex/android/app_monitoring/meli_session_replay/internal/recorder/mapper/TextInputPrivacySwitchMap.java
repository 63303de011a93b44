/*
 * Builds a table from TextAndInputPrivacy ordinals to case numbers 1 to 3 for switches over that
 * enum, and any ordinal not listed stays 0.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.mapper;

import com.quanerex.android.app_monitoring.meli_session_replay.TextAndInputPrivacy;

public abstract class TextInputPrivacySwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$app_monitoring$meli_session_replay$TextAndInputPrivacy;

    static {
        int[] switchMap = new int[TextAndInputPrivacy.values().length];
        // Each lookup is wrapped on its own, so a constant missing from the enum at run time
        // leaves its slot 0 rather than failing class initialization.
        try {
            switchMap[TextAndInputPrivacy.MASK_SENSITIVE_INPUTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[TextAndInputPrivacy.MASK_ALL_INPUTS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[TextAndInputPrivacy.MASK_ALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$app_monitoring$meli_session_replay$TextAndInputPrivacy = switchMap;
    }
}
