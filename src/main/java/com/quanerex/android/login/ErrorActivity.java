/*
 * Shows the full-screen login error page. It reads a LoginRequestException from the intent,
 * falling back to a server-type one. It tracks a view and picks network or server copy and image.
 * It talks to the rest of the login flow only through EventBus: a catastrophic event on creation,
 * a dismissed event on back, and a restart event from its button. While registered, it closes
 * itself 200 ms after a login_success loading event.
 */
package com.quanerex.android.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quanerex.android.commons.events.EventBus;
import com.quanerex.android.login.activities.BaseLoginActivity;
import com.quanerex.android.login.api.LoginRequestException;
import com.quanerex.android.login.event.LoginLoadingEvent;
import com.quanerex.android.ui.widgets.ErrorView;

public class ErrorActivity extends BaseLoginActivity {

    private ErrorView errorView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LoginResourceIds.layout.login_error);
        errorView = (ErrorView) findViewById(LoginResourceIds.id.login_error_view);

        // Getting remote exception instance
        LoginRequestException exception = (LoginRequestException) getIntent().getSerializableExtra("exception");

        // Without the extra, tracking and content still get an exception, shown as a server error.
        if (exception == null) {
            exception = new LoginRequestException("server");
        }

        trackError(exception);
        showErrorContent(exception);

        EventBus.getInstance().post(new LoginCatastrophicEvent());

        // The check keeps this instance from being registered twice; onDestroy mirrors it before
        // unregistering.
        if (!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart, so the toolbar styling is reapplied each time the activity becomes
        // visible.
        applyTheme();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Posted before super so subscribers hear of the dismissal before the activity finishes.
        EventBus.getInstance().post(new LoginErrorDismissedEvent());
        super.onBackPressed();
    }

    private void trackError(final LoginRequestException exception) {
        LoginTrackingEvent lte = new LoginTrackingEvent("/login/auth/error");
        lte.putData("error", exception.getExceptionType());
        LoginTracker.trackView(lte);
    }

    private void showErrorContent(final LoginRequestException exception) {
        String title;
        String subtitle;
        int imageId;

        // Only the exact type "network" picks network content; "server", any other type and a null
        // type all get the server variant, since equals on the literal is null-safe.
        if ("network".equals(exception.getExceptionType())) {
            title = getString(LoginResourceIds.string.ui_components_errorhandler_network_title);
            subtitle = getString(LoginResourceIds.string.ui_components_errorhandler_network_subtitle);
            imageId = LoginResourceIds.drawable.ui_components_errorhandler_view_network;
        } else {
            title = getString(LoginResourceIds.string.ui_components_errorhandler_server_title);
            subtitle = getString(LoginResourceIds.string.ui_components_errorhandler_server_subtitle);
            imageId = LoginResourceIds.drawable.ui_components_errorhandler_view_server;
        }

        errorView.setTitle(title);
        errorView.setSubtitle(subtitle);
        errorView.setImage(imageId);
        errorView.setButton(getString(LoginResourceIds.string.ui_components_errorhandler_button_label), new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button does not close this screen itself; subscribers to the restart event
                // decide what happens.
                EventBus.getInstance().post(new LoginRestartEvent());
            }
        });
    }

    public void applyTheme() {
        getToolbar().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), LoginResourceIds.color.login_error_background));

        applyHeaderTheme();

        // sets the appbar title invisible
        getToolbar().setTitle("");
    }

    /**
     * EventBus subscriber for LoginLoadingEvent, called only while registered; any type other than
     * "login_success" is ignored.
     */
    public void onEvent(final LoginLoadingEvent event) {
        if ("login_success".equals(event.getType())) {
            closeWithDelay();
        }
    }

    private void closeWithDelay() {
        // Posting to the main looper keeps finish on the UI thread, 200 ms after the event.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);
    }

    /**
     * Field-less marker events; package-private so listeners in this package can subscribe to
     * them.
     */
    static class LoginRestartEvent {}

    static class LoginCatastrophicEvent {}

    static class LoginErrorDismissedEvent {}

}
