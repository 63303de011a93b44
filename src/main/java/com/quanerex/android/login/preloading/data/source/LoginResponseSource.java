/*
 * Process-wide holder for one login response in a mutable static field, which is null until
 * something assigns it.
 */
package com.quanerex.android.login.preloading.data.source;

import com.quanerex.android.login.preloading.data.model.LoginResponseResource;

public final class LoginResponseSource {

    public static final LoginResponseSource instance = new LoginResponseSource();

    public static LoginResponseResource loginResponse;

    private LoginResponseSource() {}
}
