/*
 * Declares two login feature flags as shared constants, each built from a string key with a
 * default of false.
 */
package com.quanerex.android.login.featureflag.domain;

public final class LoginFeatureFlags {

    public static final LoginFeatureFlags INSTANCE = new LoginFeatureFlags();

    public static final FeatureFlag SOCIAL_GOOGLE_BUTTON_MIGRATION =
            new FeatureFlag("social_google_button_migration", false);

    public static final FeatureFlag LOGIN_DECLARATIVE =
            new FeatureFlag("login_declarative", false);

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private LoginFeatureFlags() {}
}
