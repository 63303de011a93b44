/*
 * Treats null and zero-length strings as empty; a string of spaces such as " " is not empty.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.utils;

import androidx.annotation.Nullable;

/**
 * Utils methods for Strings.
 */
public final class StringUtils2 {

    public static boolean isNullOrEmpty(final @Nullable String textString) {
        return textString == null || "".equals(textString);
    }
}
