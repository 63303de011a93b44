/*
 * Checks a string against TextUtils2.PHONE_PATTERN; null input yields false.
 */
package com.mercadopago.android.multiplayer.commons.utils;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class TextValidator {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new TextValidator();
    }

    private TextValidator() {
    }

    public static boolean isValid(final String toBeValidated) {
        if (toBeValidated != null) {
            final Pattern phonePattern = TextUtils2.PHONE_PATTERN;
            // matches() requires the whole string left after the Regex replacement to fit the
            // pattern, not just a substring of it.
            if (phonePattern.matcher(new Regex("").replace(toBeValidated, "")).matches()) {
                return true;
            }
        }
        return false;
    }
}
