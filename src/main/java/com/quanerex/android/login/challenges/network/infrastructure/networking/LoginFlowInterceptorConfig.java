/*
 * Holds the login-flow header name and the key of the flag that switches its interceptor, as
 * compile-time String constants that callers inline. INSTANCE is a stateless singleton with no
 * methods.
 */
package com.quanerex.android.login.challenges.network.infrastructure.networking;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

public final class LoginFlowInterceptorConfig {
    public static State loginFlowHeaderState;
    public static State interceptorEnabledKeyState;
    public static State headerValueState;
    public static State enabledFlagState;

    @NotNull
    public static final LoginFlowInterceptorConfig INSTANCE = new LoginFlowInterceptorConfig();

    @NotNull
    public static final String LOGIN_FLOW_HEADER = "x-login-flow";

    @NotNull
    public static final String INTERCEPTOR_ENABLED_KEY = "is_login_flow_interceptor_enabled";
}
