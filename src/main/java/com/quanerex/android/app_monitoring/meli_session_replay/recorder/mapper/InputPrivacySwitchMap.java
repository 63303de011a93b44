/*
 * Lookup table turning TextAndInputPrivacy ordinals into case numbers for a switch over that enum,
 * where MASK_ALL gets 2 and MASK_ALL_INPUTS gets 3, the reverse of TextInputPrivacySwitchMap.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.recorder.mapper;

import com.quanerex.android.app_monitoring.meli_session_replay.TextAndInputPrivacy;

public abstract class InputPrivacySwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$app_monitoring$meli_session_replay$TextAndInputPrivacy;

    static {
        int[] switchMap = new int[TextAndInputPrivacy.values().length];
        // A NoSuchFieldError here leaves that slot 0, and the later entries are still set.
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
