/*
 * Singleton of the text pieces, hash multiplier and inclusion flags for rendering and hashing an
 * error-message value. Joined in declaration order around two values, the strings give, for
 * example, ErrorMessage(message=Network error, showInInput=true). Both flags are true, and the
 * static initializer leaves every State field null.
 */
package com.quanerex.android.login.challenges.viewmodel.mapper;

import androidx.compose.runtime.State;

public final class ErrorMessageFormatConstants {
    public static State ERROR_MESSAGE_PREFIX_STATE;
    public static State MESSAGE_KEY_STATE;
    public static State FIELD_SEPARATOR_STATE;
    public static State SHOW_IN_INPUT_KEY_STATE;
    public static State CLOSING_PAREN_STATE;
    public static State HASH_MULTIPLIER_STATE;
    public static State INCLUDE_MESSAGE_IN_TO_STRING_STATE;
    public static State STATE_AFTER_INCLUDE_MESSAGE_IN_TO_STRING;
    public static State SECOND_STATE_AFTER_INCLUDE_MESSAGE_IN_TO_STRING;
    public static State THIRD_STATE_AFTER_INCLUDE_MESSAGE_IN_TO_STRING;
    public static State INCLUDE_SHOW_IN_INPUT_IN_HASH_STATE;
    public static State STATE_AFTER_INCLUDE_SHOW_IN_INPUT_IN_HASH;
    public static final ErrorMessageFormatConstants INSTANCE;
    public static final String ERROR_MESSAGE_PREFIX;
    public static final String MESSAGE_KEY;
    public static final String FIELD_SEPARATOR;
    public static final String SHOW_IN_INPUT_KEY;
    public static final String CLOSING_PAREN;
    public static final int HASH_MULTIPLIER;
    public static final boolean INCLUDE_MESSAGE_IN_TO_STRING;
    public static final boolean INCLUDE_SHOW_IN_INPUT_IN_HASH;

    static {
        ErrorMessageFormatConstants instance = new ErrorMessageFormatConstants();
        INSTANCE = instance;
        ERROR_MESSAGE_PREFIX = "ErrorMessage(";
        MESSAGE_KEY = "message=";
        FIELD_SEPARATOR = ", ";
        SHOW_IN_INPUT_KEY = "showInInput=";
        CLOSING_PAREN = ")";
        // 0x1F is 31, the usual multiplier in a running hash; applied as h * 31 + next, h = 2 and
        // next = 5 give 67.
        HASH_MULTIPLIER = 0x1F;
        INCLUDE_MESSAGE_IN_TO_STRING = true;
        INCLUDE_SHOW_IN_INPUT_IN_HASH = true;
    }
}
