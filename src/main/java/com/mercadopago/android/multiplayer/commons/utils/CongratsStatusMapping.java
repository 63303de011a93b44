/*
 * Builds a table indexed by CongratsMapper.Status ordinal that gives each known status a fixed
 * case number from 1 to 5 for switches.
 */
package com.mercadopago.android.multiplayer.commons.utils;

/**
 * Ordinal lookup table for switches over {@link CongratsMapper.Status}.
 */
public abstract class CongratsStatusMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$commons$utils$CongratsMapper$Status;

    static {
        // The array is sized from the enum's current constant count, so any constant not listed
        // below keeps 0.
        int[] mapping = new int[CongratsMapper.Status.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant is absent from
        // the enum at run time.
        try {
            mapping[CongratsMapper.Status.APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CongratsMapper.Status.IN_PROCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CongratsMapper.Status.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CongratsMapper.Status.OK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CongratsMapper.Status.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$multiplayer$commons$utils$CongratsMapper$Status = mapping;
    }
}
