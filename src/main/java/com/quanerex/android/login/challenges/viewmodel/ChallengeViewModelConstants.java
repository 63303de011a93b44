/*
 * Singleton of fixed values for the login challenge view model: feature flags, two step-type
 * identifiers, registration deep-link parts, two string keys and a minimum password length. Every
 * final field is assigned once in the static initializer, and each boolean flag is set to true
 * there. The many State fields are declared alongside, but the initializer does not set them, so
 * they stay null unless other code assigns them.
 */
package com.quanerex.android.login.challenges.viewmodel;

import androidx.compose.runtime.State;

public final class ChallengeViewModelConstants {
    public static State ENABLE_TRACKING_STATE;
    public static State STATE_AFTER_ENABLE_TRACKING;
    public static State SECOND_STATE_AFTER_ENABLE_TRACKING;
    public static State THIRD_STATE_AFTER_ENABLE_TRACKING;
    public static State ENABLE_RETRY_STATE;
    public static State STATE_AFTER_ENABLE_RETRY;
    public static State STEP_TYPE_IDENTIFICATION_STATE;
    public static State STEP_TYPE_DEVICE_TAKE_OVER_STATE;
    public static State STATE_AFTER_STEP_TYPE_DEVICE_TAKE_OVER;
    public static State SECOND_STATE_AFTER_STEP_TYPE_DEVICE_TAKE_OVER;
    public static State THIRD_STATE_AFTER_STEP_TYPE_DEVICE_TAKE_OVER;
    public static State FOURTH_STATE_AFTER_STEP_TYPE_DEVICE_TAKE_OVER;
    public static State IDENTIFICATION_RESTRICTIONS_ENABLED_STATE;
    public static State STATE_AFTER_IDENTIFICATION_RESTRICTIONS_ENABLED;
    public static State SECOND_STATE_AFTER_IDENTIFICATION_RESTRICTIONS_ENABLED;
    public static State THIRD_STATE_AFTER_IDENTIFICATION_RESTRICTIONS_ENABLED;
    public static State FOURTH_STATE_AFTER_IDENTIFICATION_RESTRICTIONS_ENABLED;
    public static State FIFTH_STATE_AFTER_IDENTIFICATION_RESTRICTIONS_ENABLED;
    public static State SIXTH_STATE_AFTER_IDENTIFICATION_RESTRICTIONS_ENABLED;
    public static State REGISTRATION_SHOWN_KEY_STATE;
    public static State PASSKEY_OPTION_DISABLED_STATE;
    public static State ENABLE_DUAL_STEP_FLOW_STATE;
    public static State DEEP_LINK_REGISTRATION_URI_KEY_STATE;
    public static State DEFAULT_REGISTRATION_SCHEME_STATE;
    public static State REGISTRATION_PATH_STATE;
    public static State REGISTRATION_DEEP_LINK_SCHEME_STATE;
    public static State MIN_PASSWORD_LENGTH_STATE;
    public static final ChallengeViewModelConstants INSTANCE;
    public static final boolean ENABLE_TRACKING;
    public static final boolean ENABLE_RETRY;
    public static final String STEP_TYPE_IDENTIFICATION;
    public static final String STEP_TYPE_DEVICE_TAKE_OVER;
    public static final boolean IDENTIFICATION_RESTRICTIONS_ENABLED;
    public static final String REGISTRATION_SHOWN_KEY;
    public static final boolean PASSKEY_OPTION_DISABLED;
    public static final boolean ENABLE_DUAL_STEP_FLOW;
    public static final String DEEP_LINK_REGISTRATION_URI_KEY;
    public static final String DEFAULT_REGISTRATION_SCHEME;
    public static final String REGISTRATION_PATH;
    public static final String REGISTRATION_DEEP_LINK_SCHEME;
    public static final int MIN_PASSWORD_LENGTH;

    static {
        // Because the finals are assigned here rather than at their declarations, they are not
        // compile-time constants, so other classes read them at run time after this initializer
        // has run instead of having the values copied in when compiled.
        ChallengeViewModelConstants instance = new ChallengeViewModelConstants();
        INSTANCE = instance;
        ENABLE_TRACKING = true;
        ENABLE_RETRY = true;
        // The step-type values are lowercase with underscores, so any comparison against them
        // needs exactly this spelling.
        STEP_TYPE_IDENTIFICATION = "identification";
        STEP_TYPE_DEVICE_TAKE_OVER = "device_take_over";
        IDENTIFICATION_RESTRICTIONS_ENABLED = true;
        REGISTRATION_SHOWN_KEY = "registration_shown";
        PASSKEY_OPTION_DISABLED = true;
        ENABLE_DUAL_STEP_FLOW = true;
        DEEP_LINK_REGISTRATION_URI_KEY = "registration_uri";
        DEFAULT_REGISTRATION_SCHEME = "samplewallet";
        REGISTRATION_PATH = "://registration/";
        REGISTRATION_DEEP_LINK_SCHEME = "samplewallet";
        MIN_PASSWORD_LENGTH = 8;
    }
}
