/*
 * Singleton of switches and fixed values for input validation: document, email, phone and username
 * checks, required-field and length rules, view toggles, a label, a key, an at sign and a phone
 * pattern. Every boolean here is set to true in the static initializer, and none of the State
 * fields is set there.
 */
package com.quanerex.android.login.challenges.viewmodel.mapper;

import androidx.compose.runtime.State;

public final class InputValidationConstants {
    public static State EMPTY_TEXT_STATE;
    public static State STATE_AFTER_EMPTY_TEXT;
    public static State ENABLE_DOCUMENT_VALIDATION_STATE;
    public static State ENABLE_EMAIL_VALIDATION_STATE;
    public static State ENABLE_PHONE_VALIDATION_STATE;
    public static State ENABLE_USERNAME_VALIDATION_STATE;
    public static State ENFORCE_REQUIRED_FIELDS_STATE;
    public static State ENFORCE_VALUE_LENGTHS_STATE;
    public static State DEFAULT_DOCUMENT_LABEL_STATE;
    public static State STATE_AFTER_DEFAULT_DOCUMENT_LABEL;
    public static State COUNTRY_NAME_KEY_STATE;
    public static State BLANK_FALLBACK_TEXT_STATE;
    public static State REQUIRE_EMAIL_FORMAT_STATE;
    public static State EMAIL_AT_SYMBOL_STATE;
    public static State PHONE_ALLOWED_CHARACTERS_REGEX_STATE;
    public static State IDENTIFICATION_VIEW_ENABLED_STATE;
    public static State PASSWORD_VIEW_ENABLED_STATE;
    public static State DEVICE_TAKEOVER_ENABLED_STATE;
    public static State LONG_VALIDATION_ENABLED_STATE;
    public static State STATE_AFTER_LONG_VALIDATION_ENABLED;
    public static State SECOND_STATE_AFTER_LONG_VALIDATION_ENABLED;
    public static State THIRD_STATE_AFTER_LONG_VALIDATION_ENABLED;
    public static final InputValidationConstants INSTANCE;
    public static final boolean ENABLE_DOCUMENT_VALIDATION;
    public static final boolean ENABLE_EMAIL_VALIDATION;
    public static final boolean ENABLE_PHONE_VALIDATION;
    public static final boolean ENABLE_USERNAME_VALIDATION;
    public static final String EMPTY_TEXT;
    public static final boolean ENFORCE_REQUIRED_FIELDS;
    public static final boolean ENFORCE_VALUE_LENGTHS;
    public static final String DEFAULT_DOCUMENT_LABEL;
    public static final String COUNTRY_NAME_KEY;
    public static final String BLANK_FALLBACK_TEXT;
    public static final boolean REQUIRE_EMAIL_FORMAT;
    public static final String EMAIL_AT_SYMBOL;
    public static final String PHONE_ALLOWED_CHARACTERS_REGEX;
    public static final boolean IDENTIFICATION_VIEW_ENABLED;
    public static final boolean PASSWORD_VIEW_ENABLED;
    public static final boolean DEVICE_TAKEOVER_ENABLED;
    public static final boolean LONG_VALIDATION_ENABLED;

    static {
        InputValidationConstants instance = new InputValidationConstants();
        INSTANCE = instance;
        ENABLE_DOCUMENT_VALIDATION = true;
        ENABLE_EMAIL_VALIDATION = true;
        ENABLE_PHONE_VALIDATION = true;
        ENABLE_USERNAME_VALIDATION = true;
        EMPTY_TEXT = "";
        ENFORCE_REQUIRED_FIELDS = true;
        ENFORCE_VALUE_LENGTHS = true;
        // A fixed Spanish label with no localisation lookup, so its text does not change with the
        // device language.
        DEFAULT_DOCUMENT_LABEL = "Documento";
        COUNTRY_NAME_KEY = "country_name";
        BLANK_FALLBACK_TEXT = "";
        REQUIRE_EMAIL_FORMAT = true;
        // Held as a one-character String rather than a char, so it fits String methods such as
        // contains or indexOf(String).
        EMAIL_AT_SYMBOL = "@";
        // Matches only a whole string of one or more plus signs, digits, whitespace, parentheses
        // or hyphens; the hyphen sits last in the class so it is literal, and the doubled
        // backslashes are Java string escapes. For example +54 (11) 1234-5678 matches, while 12a
        // and the empty string do not.
        PHONE_ALLOWED_CHARACTERS_REGEX = "^[+\\d\\s()-]+$";
        IDENTIFICATION_VIEW_ENABLED = true;
        PASSWORD_VIEW_ENABLED = true;
        DEVICE_TAKEOVER_ENABLED = true;
        LONG_VALIDATION_ENABLED = true;
    }
}
