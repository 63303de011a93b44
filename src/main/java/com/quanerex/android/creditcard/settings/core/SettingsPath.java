/*
 * Exposes one ApiUrl for the settings endpoint, built once when the class is first initialized.
 */
package com.quanerex.android.creditcard.settings.core;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class SettingsPath {

    public static final SettingsPath INSTANCE = new SettingsPath();

    public static final ApiUrl path;

    private SettingsPath() { }

    static {
        // This runs after INSTANCE is created, so the constructor cannot read path.
        path = ApiUrl.Companion.fromPath("/credit-card/mobile/settings");
    }
}
