/*
 * Drives the loyalty redirect screen. checkSessionAndLoad either sends a user without a session to
 * registration, or starts the whitelist request and switches the activity to its loading state.
 * Request failures go to handleRequestError, which turns the HTTP status into an
 * ErrorUtils.ErrorType kept in the errorType field. showError then draws the matching error screen
 * in the activity's error container. The presenter assumes its view is a LoyaltyRedirectActivity
 * and casts it wherever it touches bindings or navigation.
 */
package com.quanerex.android.loyalty.presentation.components.activities.presenters;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.errorhandler.v2.R;
import com.quanerex.android.errorhandler.v2.core.ErrorHandler;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder;
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction;
import com.quanerex.android.liveness_detection.liveness.webview.presentation.SwitchFunction0;
import com.quanerex.android.loyalty.presentation.components.activities.LoyaltyRedirectActivity;
import com.quanerex.android.loyalty.presentation.components.activities.handlers.LoyaltyRedirectHandler;
import com.quanerex.android.loyalty.presentation.components.activities.models.LoyaltyRedirectModel;
import com.quanerex.android.loyalty.presentation.components.activities.views.LoyaltyRedirectView;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.restclient.utils.ErrorUtils;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.io.InterruptedIOException;

public class LoyaltyRedirectPresenter extends MvpPresenter implements LoyaltyRedirectHandler {

    public static final Uri REGISTRATION_URI = Uri.parse("meli://registration/");
    public static final Uri LOYALTY_URI = Uri.parse("meli://loyalty");
    public final LoyaltyRedirectView view;
    public final LoyaltyRedirectModel model;
    /**
     * Last classification made by handleRequestError, which its finally block reads. It is only
     * overwritten when a failure carries a response with a positive status code.
     */
    public ErrorUtils.ErrorType errorType;

    public LoyaltyRedirectPresenter(final LoyaltyRedirectView view) {
        this.view = view;
        // The model is built around this presenter, and checkSessionAndLoad later reaches back to
        // it through model.handler.
        model = new LoyaltyRedirectModel(this);
    }

    @Override
    public MvpView getView() {
        return view;
    }

    public void checkSessionAndLoad() {
        // Without a session, the registration deeplink is opened and nothing is loaded.
        if (AuthenticationFacade.getSession() == null) {
            ((LoyaltyRedirectActivity) view).openUri(REGISTRATION_URI, true);
        } else {
            try {
                // The second argument travels as the x-client-version header, and the returned
                // PendingRequest is not read here.
                model.api.getWhitelistInfo(AuthenticationFacade.getSiteId(), "0.1");
                final LoyaltyRedirectView modelView = model.view;
                // The loading state is only shown while the model still holds a view.
                if (modelView != null) {
                    final LoyaltyRedirectActivity activity = (LoyaltyRedirectActivity) modelView;
                    // Show the loading state while the request is running
                    activity.binding.loadingView.setVisibility(View.VISIBLE);
                    activity.binding.contentView.setVisibility(View.INVISIBLE);
                }
            } catch (final RequestException exception) {
                ((LoyaltyRedirectPresenter) model.handler).handleRequestError(exception);
            }
        }
    }

    public void handleRequestError(final RequestException exception) {
        try {
            // Interrupted requests exit without any error screen, although the finally block still
            // runs.
            if ((exception.getCause() instanceof InterruptedIOException) || (exception.getCause() instanceof InterruptedException) ||
                    (exception.getMessage() != null && exception.getMessage().contains("thread interrupted"))) {
                return;
            }

            if (exception.getResponse() != null && exception.getResponse().code() > 0) {
                final int statusCode = exception.getResponse().code();

                // Redirects are checked before the numeric ranges, so a 302 counts as SERVER. A
                // 404 maps to CLIENT, a 503 to SERVER, and any other positive code, such as 200,
                // to NETWORK.
                if (exception.getResponse().isRedirect()) {
                    errorType = ErrorUtils.ErrorType.SERVER;
                } else if (statusCode >= 400 && statusCode < 500) {
                    errorType = ErrorUtils.ErrorType.CLIENT;
                } else if (statusCode >= 500) {
                    errorType = ErrorUtils.ErrorType.SERVER;
                } else {
                    errorType = ErrorUtils.ErrorType.NETWORK;
                }
            }
            showError(errorType);
        } catch (final Exception e) {
            // A failure while inspecting the exception falls back to the SERVER screen, or to the
            // screen without retry when the exception itself was null.
            if (exception == null) {
                showError(null);
            } else {
                showError(ErrorUtils.ErrorType.SERVER);
            }
        } finally {
            // Loading is hidden for every outcome except CLIENT, so after a client error the
            // loading view stays as it was.
            if (ErrorUtils.ErrorType.CLIENT != errorType) {
                ((LoyaltyRedirectActivity) view).hideLoading();
            }
        }
    }

    public void showError(@Nullable final ErrorUtils.ErrorType errorType) {
        // A null type still reports the SERVER ordinal in the error context, but offers no retry
        // action.
        if (errorType == null) {
            final ErrorContext context = new ErrorContextBuilder("LOY", ErrorUtils.ErrorType.SERVER.ordinal(),
                    this.getClass().getSimpleName()).build();
            ErrorHandler.showScreenErrorFor(((LoyaltyRedirectActivity) view).binding.errorContainer, new Error("ErrorType: SERVER in " +
                            this.getClass().getSimpleName()),
                    context, null);
        } else {
            // The retry button's label comes from the error handler's string resources, and
            // pressing it runs this SwitchFunction0 bound to the presenter.
            final SwitchFunction0 mRetryAction = new SwitchFunction0(this, 6);
            final ErrorContext context = new ErrorContextBuilder("LOY", errorType.ordinal(),
                    this.getClass().getSimpleName()).build();
            final LoyaltyRedirectActivity activity = (LoyaltyRedirectActivity) view;
            ErrorHandler.showScreenErrorFor(activity.binding.errorContainer,
                    new Error("ErrorType: " + errorType + "in" + this.getClass().getSimpleName()),
                    context,
                    new ScreenAction(activity.getApplicationContext().getString(R.string.error_handler_core_retry_button), mRetryAction));
        }
    }

    /**
     * Test constructor that takes a ready model instead of creating one tied to this presenter.
     */
    @VisibleForTesting
    public LoyaltyRedirectPresenter(@NonNull final LoyaltyRedirectView view, @NonNull final LoyaltyRedirectModel model) {
        this.view = view;
        this.model = model;
    }
}
