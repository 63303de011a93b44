/*
 * Retry action for the error snackbar: reopens the login screen's deep link with the screen's
 * registration flag, and does nothing once the screen has been collected.
 */
package com.quanerex.android.login.loading;

import android.view.View;

import com.quanerex.android.login.LoginScreen;

public class RetryClickListener implements View.OnClickListener {

    public final ErrorSnackbarHandler errorHandler;

    public RetryClickListener(final ErrorSnackbarHandler handler) {
        errorHandler = handler;
    }

    @Override
    public final void onClick(View view) {
        final LoginScreen login = errorHandler.loginRef.get();
        if (login != null) {
            final boolean registration = login.isRegistration();
            login.openUri(login.getDeepLinkUri(), registration);
        }
    }
}
