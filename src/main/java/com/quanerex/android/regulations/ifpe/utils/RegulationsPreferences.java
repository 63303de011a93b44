/*
 * Creates one SecurityPreferences eagerly at class load and shares it through a static field; the
 * private constructor leaves INSTANCE as the only object.
 */
package com.quanerex.android.regulations.ifpe.utils;

import com.quanerex.android.security.security_preferences.SecurityPreferences;

public final class RegulationsPreferences {

    public static final RegulationsPreferences INSTANCE = new RegulationsPreferences();

    public static final SecurityPreferences securityPreferences = new SecurityPreferences();

    private RegulationsPreferences() {}
}
