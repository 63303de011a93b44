/*
 * Opens a private SharedPreferences file for navigation settings, with a separate file for each
 * user id. When no user id can be read, everyone shares the base file "navSettings".
 */
package com.quanerex.android.ui_sections.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quanerex.android.authentication.AuthenticationFacade;

/**
 * Util class Preferences
 */
public final class NavSettingsPreferences {
    private NavSettingsPreferences() {
    }

    public static SharedPreferences getNavSettings(final Context ctx) {
        StringBuilder name = new StringBuilder("navSettings");
        String userId;
        try {
            // A null id or any exception from AuthenticationFacade falls back to "", so signed-out
            // use still gets a valid file name.
            userId = AuthenticationFacade.getUserId() != null ? AuthenticationFacade.getUserId() : "";
        } catch (Exception exception) {
            userId = "";
        }
        name.append(userId);
        // For example, user id "42" opens the file "navSettings42".
        return ctx.getSharedPreferences(name.toString(), Context.MODE_PRIVATE);
    }
}
