/*
 * Callback contract with one no-argument method each for login failure and login success.
 */
package com.quanerex.android.login.listeners;

public interface LoginSuccessListener {
    void onLoginError();

    void onLoginSuccess();
}
