/*
 * Maps TrackType ordinals to case numbers: EVENT gives 1, VIEW gives 2, and any other constant
 * stays 0.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils;

import com.quanerex.android.mp_gadgets.gadgets.utils.TrackType;

public abstract class TrackTypeMappings {
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[TrackType.values().length];
        // NoSuchFieldError is ignored so that a missing constant leaves its slot at 0 instead of
        // failing class loading.
        try {
            iArr[TrackType.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TrackType.VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        WhenMappings = iArr;
    }
}
