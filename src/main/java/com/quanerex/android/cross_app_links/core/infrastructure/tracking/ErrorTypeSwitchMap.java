/*
 * Builds a lookup table from LinkValidatorError.ErrorType ordinals to the case numbers 1 to 5, so
 * that a switch can branch on an enum constant through a plain int.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.tracking;

import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidatorError;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cross_app_links$core$domain$validator$LinkValidatorError$ErrorType;

    static {
        // The array has one slot per constant. Any slot that is not set below stays 0, which
        // matches no numbered case.
        int[] map = new int[LinkValidatorError.ErrorType.values().length];
        // Each try catches NoSuchFieldError, so a constant missing at runtime leaves its slot 0
        // and the remaining entries are still filled.
        try {
            map[LinkValidatorError.ErrorType.TARGET_APP_NOT_INSTALLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, if TARGET_APP_VERSION_NOT_ALLOWED has ordinal 1, then map[1] becomes 2.
            map[LinkValidatorError.ErrorType.TARGET_APP_VERSION_NOT_ALLOWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LinkValidatorError.ErrorType.CURRENT_APP_DOES_NOT_HANDLE_INTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LinkValidatorError.ErrorType.LINK_EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LinkValidatorError.ErrorType.LINK_MALFORMED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cross_app_links$core$domain$validator$LinkValidatorError$ErrorType = map;
    }
}
