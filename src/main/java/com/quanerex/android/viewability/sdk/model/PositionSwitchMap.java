/*
 * Maps each PositionWrapper ordinal to a case number from 1 to 4, in the order PREROLL, MIDROLL,
 * POSTROLL, STANDALONE. The table is built once, when the class is first initialized.
 */
package com.quanerex.android.viewability.sdk.model;

public abstract class PositionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // For example, if MIDROLL has ordinal 1, slot 1 gets 2. Slots for unlisted constants keep
        // 0, which matches no case.
        int[] mapping = new int[PositionWrapper.values().length];
        try {
            mapping[PositionWrapper.PREROLL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PositionWrapper.MIDROLL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PositionWrapper.POSTROLL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PositionWrapper.STANDALONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
