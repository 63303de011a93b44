/*
 * Contract the login view implements: show an error or a loading state, hide loading, finish with
 * a transition, and expose its application and context.
 */
package com.quanerex.android.login;

import android.app.Application;
import android.content.Context;

import com.quanerex.android.login.api.LoginRequestException;

/**
 * Contract implemented by the login view.
 */
public interface LoginView {
    void showError(LoginRequestException exception);

    void showLoading();

    void hideLoading();

    void finish();

    void overridePendingTransition(int enterAnim, int exitAnim);

    Application getApplication();

    Context getApplicationContext();
}
