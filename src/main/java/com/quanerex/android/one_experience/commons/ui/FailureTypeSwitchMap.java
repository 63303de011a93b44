/*
 * Fills a table, once at class load, that turns a FailureType ordinal into a fixed number from 1
 * to 11 chosen by constant name. A constant's number therefore does not depend on where it sits in
 * the enum. The abstract class has no other members and only publishes the array.
 */
package com.quanerex.android.one_experience.commons.ui;

import com.quanerex.android.one_experience.commons.FailureType;

// Lookup table mapping FailureType ordinals to switch case indexes.
public abstract class FailureTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$one_experience$commons$FailureType;

    static {
        // Sized from values(), so every ordinal has a slot. Slots not filled below stay 0, a
        // number none of the assignments uses.
        int[] switchMap = new int[FailureType.values().length];
        // Each assignment has its own try, so a constant missing at runtime throws
        // NoSuchFieldError for that line only. That slot stays 0 and the later entries are still
        // filled.
        try {
            switchMap[FailureType.INVALID_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.INVALID_RESPONSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.LOAD_ODR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, FAILED_API_CALL always maps to 5, whatever its ordinal is.
            switchMap[FailureType.FAILED_API_CALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.MAPPING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.TIMEOUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.NO_CONNECTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.MISSING_QUERY_PARAM_REQUIRED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.SERVER_SIDE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[FailureType.CLIENT_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$one_experience$commons$FailureType = switchMap;
    }
}
