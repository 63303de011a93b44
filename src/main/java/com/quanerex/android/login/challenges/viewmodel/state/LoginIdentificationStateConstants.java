/*
 * Singleton of the pieces used to render and hash a login identification UI state. Ten labels,
 * each ending in =, follow the prefix in a fixed order, with nine separators between them and a
 * closing parenthesis after the last, genericError, which has no separator of its own. Nine hash
 * multipliers, all 31, match every label except inputText, alongside three inclusion flags and a
 * seed of 8. All finals are set once in the static initializer; the State fields are not set there
 * and stay null.
 */
package com.quanerex.android.login.challenges.viewmodel.state;

import androidx.compose.runtime.State;

public final class LoginIdentificationStateConstants {
    public static State EMPTY_TEXT_STATE;
    public static State STATE_AFTER_EMPTY_TEXT;
    public static State SECOND_STATE_AFTER_EMPTY_TEXT;
    public static State THIRD_STATE_AFTER_EMPTY_TEXT;
    public static State INCLUDE_INPUT_TEXT_IN_HASH_STATE;
    public static State STATE_NAME_PREFIX_STATE;
    public static State INPUT_TEXT_LABEL_STATE;
    public static State SEPARATOR_AFTER_INPUT_TEXT_STATE;
    public static State IS_LOADING_LABEL_STATE;
    public static State SEPARATOR_AFTER_IS_LOADING_STATE;
    public static State SHOW_INPUT_ERROR_LABEL_STATE;
    public static State SEPARATOR_AFTER_SHOW_INPUT_ERROR_STATE;
    public static State INPUT_HELPER_MESSAGE_LABEL_STATE;
    public static State SEPARATOR_AFTER_INPUT_HELPER_STATE;
    public static State TITLE_LABEL_STATE;
    public static State SEPARATOR_AFTER_TITLE_STATE;
    public static State INPUT_LABEL_LABEL_STATE;
    public static State SEPARATOR_AFTER_INPUT_LABEL_STATE;
    public static State SNACKBAR_MESSAGE_LABEL_STATE;
    public static State SEPARATOR_AFTER_SNACKBAR_STATE;
    public static State SHOW_HELP_BUTTON_LABEL_STATE;
    public static State SEPARATOR_AFTER_SHOW_HELP_STATE;
    public static State SHOW_REGISTRATION_BUTTON_LABEL_STATE;
    public static State SEPARATOR_AFTER_SHOW_REGISTRATION_STATE;
    public static State GENERIC_ERROR_LABEL_STATE;
    public static State CLOSING_PAREN_STATE;
    public static State HASH_MULTIPLIER_IS_LOADING_STATE;
    public static State HASH_MULTIPLIER_SHOW_INPUT_ERROR_STATE;
    public static State HASH_MULTIPLIER_INPUT_HELPER_MESSAGE_STATE;
    public static State STATE_AFTER_HASH_MULTIPLIER_INPUT_HELPER_MESSAGE;
    public static State HASH_MULTIPLIER_TITLE_STATE;
    public static State HASH_MULTIPLIER_INPUT_LABEL_STATE;
    public static State HASH_MULTIPLIER_SNACKBAR_MESSAGE_STATE;
    public static State STATE_AFTER_HASH_MULTIPLIER_SNACKBAR_MESSAGE;
    public static State HASH_MULTIPLIER_SHOW_HELP_BUTTON_STATE;
    public static State HASH_MULTIPLIER_SHOW_REGISTRATION_BUTTON_STATE;
    public static State HASH_MULTIPLIER_GENERIC_ERROR_STATE;
    public static State STATE_AFTER_HASH_MULTIPLIER_GENERIC_ERROR;
    public static State INCLUDE_IS_LOADING_IN_HASH_STATE;
    public static State STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State SECOND_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State THIRD_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State FOURTH_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State FIFTH_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State SIXTH_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State SEVENTH_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State EIGHTH_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State NINTH_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State TENTH_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State ELEVENTH_STATE_AFTER_INCLUDE_IS_LOADING_IN_HASH;
    public static State INCLUDE_INPUT_ERROR_IN_HASH_STATE;
    public static State DEFAULT_HASH_SEED_STATE;
    public static final LoginIdentificationStateConstants INSTANCE;
    public static final String EMPTY_TEXT;
    /**
     * The text pieces are declared in output order: a label, its separator, the next label, and so
     * on.
     */
    public static final String STATE_NAME_PREFIX;
    public static final String INPUT_TEXT_LABEL;
    public static final String SEPARATOR_AFTER_INPUT_TEXT;
    public static final String IS_LOADING_LABEL;
    public static final String SEPARATOR_AFTER_IS_LOADING;
    public static final String SHOW_INPUT_ERROR_LABEL;
    public static final String SEPARATOR_AFTER_SHOW_INPUT_ERROR;
    public static final String INPUT_HELPER_MESSAGE_LABEL;
    public static final String SEPARATOR_AFTER_INPUT_HELPER;
    public static final String TITLE_LABEL;
    public static final String SEPARATOR_AFTER_TITLE;
    public static final String INPUT_LABEL_LABEL;
    public static final String SEPARATOR_AFTER_INPUT_LABEL;
    public static final String SNACKBAR_MESSAGE_LABEL;
    public static final String SEPARATOR_AFTER_SNACKBAR;
    public static final String SHOW_HELP_BUTTON_LABEL;
    public static final String SEPARATOR_AFTER_SHOW_HELP;
    public static final String SHOW_REGISTRATION_BUTTON_LABEL;
    public static final String SEPARATOR_AFTER_SHOW_REGISTRATION;
    public static final String GENERIC_ERROR_LABEL;
    public static final String CLOSING_PAREN;
    /**
     * The nine int multipliers follow the labels from isLoading through genericError, in the same
     * order as the labels.
     */
    public static final int HASH_MULTIPLIER_IS_LOADING;
    public static final int HASH_MULTIPLIER_SHOW_INPUT_ERROR;
    public static final int HASH_MULTIPLIER_INPUT_HELPER_MESSAGE;
    public static final int HASH_MULTIPLIER_TITLE;
    public static final int HASH_MULTIPLIER_INPUT_LABEL;
    public static final int HASH_MULTIPLIER_SNACKBAR_MESSAGE;
    public static final int HASH_MULTIPLIER_SHOW_HELP_BUTTON;
    public static final int HASH_MULTIPLIER_SHOW_REGISTRATION_BUTTON;
    public static final int HASH_MULTIPLIER_GENERIC_ERROR;
    public static final boolean INCLUDE_INPUT_TEXT_IN_HASH;
    public static final boolean INCLUDE_IS_LOADING_IN_HASH;
    public static final boolean INCLUDE_INPUT_ERROR_IN_HASH;
    public static final int DEFAULT_HASH_SEED;

    static {
        LoginIdentificationStateConstants instance = new LoginIdentificationStateConstants();
        INSTANCE = instance;
        // Assigning the finals in this block instead of at their declarations means they are not
        // compile-time constants, so readers elsewhere get them through class initialization
        // rather than as values copied in at compile time.
        EMPTY_TEXT = "";
        // The prefix already carries the opening parenthesis, so output starts
        // LoginIdentificationUiState(inputText= with no space before the first label.
        STATE_NAME_PREFIX = "LoginIdentificationUiState(";
        INPUT_TEXT_LABEL = "inputText=";
        // Each separator is a comma and a space; with three fields the pieces read
        // LoginIdentificationUiState(inputText=abc, isLoading=false, showInputError=true and go on
        // the same way.
        SEPARATOR_AFTER_INPUT_TEXT = ", ";
        IS_LOADING_LABEL = "isLoading=";
        SEPARATOR_AFTER_IS_LOADING = ", ";
        SHOW_INPUT_ERROR_LABEL = "showInputError=";
        SEPARATOR_AFTER_SHOW_INPUT_ERROR = ", ";
        INPUT_HELPER_MESSAGE_LABEL = "inputHelperMessage=";
        SEPARATOR_AFTER_INPUT_HELPER = ", ";
        TITLE_LABEL = "title=";
        SEPARATOR_AFTER_TITLE = ", ";
        INPUT_LABEL_LABEL = "inputLabel=";
        SEPARATOR_AFTER_INPUT_LABEL = ", ";
        SNACKBAR_MESSAGE_LABEL = "snackbarMessage=";
        SEPARATOR_AFTER_SNACKBAR = ", ";
        SHOW_HELP_BUTTON_LABEL = "showHelpButton=";
        SEPARATOR_AFTER_SHOW_HELP = ", ";
        SHOW_REGISTRATION_BUTTON_LABEL = "showRegistrationButton=";
        SEPARATOR_AFTER_SHOW_REGISTRATION = ", ";
        // The last label has no separator after it, so the text closes straight after its value,
        // for example genericError=null).
        GENERIC_ERROR_LABEL = "genericError=";
        CLOSING_PAREN = ")";
        // Each multiplier is 31, written in hex; stepping h * 31 + next over values 1, 2 and 3
        // from 0 gives 1, then 33, then 1026.
        HASH_MULTIPLIER_IS_LOADING = 0x1F;
        HASH_MULTIPLIER_SHOW_INPUT_ERROR = 0x1F;
        HASH_MULTIPLIER_INPUT_HELPER_MESSAGE = 0x1F;
        HASH_MULTIPLIER_TITLE = 0x1F;
        HASH_MULTIPLIER_INPUT_LABEL = 0x1F;
        HASH_MULTIPLIER_SNACKBAR_MESSAGE = 0x1F;
        HASH_MULTIPLIER_SHOW_HELP_BUTTON = 0x1F;
        HASH_MULTIPLIER_SHOW_REGISTRATION_BUTTON = 0x1F;
        // There is no multiplier for inputText, the first label, which fits a hash that starts
        // from the first value and multiplies only before adding each later one.
        HASH_MULTIPLIER_GENERIC_ERROR = 0x1F;
        // The three flags, all true, cover inputText, isLoading and the input error; the remaining
        // labels have no flag of their own here.
        INCLUDE_INPUT_TEXT_IN_HASH = true;
        INCLUDE_IS_LOADING_IN_HASH = true;
        INCLUDE_INPUT_ERROR_IN_HASH = true;
        // An int seed of 8, kept apart from the multipliers, which are all 31.
        DEFAULT_HASH_SEED = 8;
    }
}
