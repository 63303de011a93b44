/*
 * Shows a persistent error snackbar for a failed login request, with a retry action handled by
 * RetryClickListener. The message is picked from the exception's code type: network errors get the
 * network title and every other case gets the server-error text. The last exception and a shown
 * flag are kept in public fields.
 */
package com.quanerex.android.login.loading;

import android.view.View;

import com.quanerex.android.andesui.snackbar.AndesSnackbar;
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction;
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration;
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.login.LoginScreen;
import com.quanerex.android.login.StringResourceIds;
import com.quanerex.android.login.api.LoginExceptionCode;
import com.quanerex.android.login.api.LoginRequestException;

import java.lang.ref.WeakReference;

public class ErrorSnackbarHandler {

    public final WeakReference<LoginScreen> loginRef;
    public boolean shown;
    public AndesSnackbar snackbar;
    public LoginRequestException exception;

    public ErrorSnackbarHandler(LoginScreen login) {
        loginRef = new WeakReference<>(login);
        shown = false;
    }

    public final void showError(final View view, final LoginRequestException e) {
        // The retry listener holds this handler so it can reach the weak screen reference.
        final RetryClickListener retryClickListener = new RetryClickListener(this);
        shown = true;
        exception = e;
        // A null exception is replaced by a SERVER-coded one, so the server-error message is used.
        if (exception == null) {
            exception = new LoginRequestException(LoginExceptionCode.SERVER);
        }
        final int errorMessage;
        // Compares the type strings, not the code objects.
        if (LoginExceptionCode.NETWORK.getType().equals(exception.getExceptionCode().getType())) {
            errorMessage = StringResourceIds.ui_components_errorhandler_network_title;
        } else {
            errorMessage = StringResourceIds.ui_components_errorhandler_snackbar_server_error;
        }

        // With a null view nothing is displayed, yet shown and exception have already been set.
        if (view != null) {
            snackbar = new AndesSnackbar(
                view.getContext(),
                view,
                AndesSnackbarType.ERROR,
                view.getContext().getString(errorMessage),
                AndesSnackbarDuration.INFINITE
            );

            AndesSnackbarAction action = new AndesSnackbarAction(
                view.getContext().getString(StringResourceIds.ui_components_errorhandler_retry_button),
                retryClickListener
            );
            snackbar.setAction(action);
            snackbar.n();
        }
    }
}
