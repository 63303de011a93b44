/*
 * Holds two String keys, navigation and login_type, as compile-time constants that callers inline;
 * INSTANCE is a stateless singleton. Changing a key's text changes it in every caller once they
 * are recompiled.
 */
package com.quanerex.android.login.challenges.network.util;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

public final class NavigationKeys {
    public static State navigationKeyState;
    public static State navigationState;
    public static State loginTypeKeyState;
    public static State loginTypeState;
    public static State navigationValueState;
    public static State loginTypeValueState;

    @NotNull
    public static final NavigationKeys INSTANCE = new NavigationKeys();

    @NotNull
    public static final String NAVIGATION_KEY = "navigation";

    @NotNull
    public static final String LOGIN_TYPE_KEY = "login_type";
}
