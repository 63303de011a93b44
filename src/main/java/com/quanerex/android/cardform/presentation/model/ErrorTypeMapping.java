/*
 * Holds a lookup array from each ErrorType ordinal to a small case number: EMPTY_FIELD 1,
 * INVALID_FIELD 2, INCOMPLETE_FIELD 3, and 0 for any other constant.
 */
package com.quanerex.android.cardform.presentation.model;

public abstract class ErrorTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so that slot stays 0 and class
        // setup still completes.
        try {
            mapping[ErrorType.EMPTY_FIELD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorType.INVALID_FIELD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorType.INCOMPLETE_FIELD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
