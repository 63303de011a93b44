package com.quanerex.android.authentication.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.authentication.AccessTokenEnvelope;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.AuthenticationError;
import com.quanerex.android.authentication.CollectionFilters;
import com.quanerex.android.authentication.PackageSignatures;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.authentication.SingleSignOnBus;
import com.quanerex.android.authentication.SingleSignOnIntentResultEvent;
import com.quanerex.android.commons.core.utils.Predicate;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity used as entry point for sessions management across multiple installs from demanding
 * apps
 */
@SuppressFBWarnings
public class SSOActivity extends AppCompatActivity {

    protected List<String> pendingPackages;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPendingPackages();
        final View contentView = findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
        if (isLaunchedDirectly()) {
            tryNextPackage(pendingPackages);
        } else {
            respondToCaller();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK && pendingPackages.size() > 0) {
            tryNextPackage(pendingPackages);
        } else {
            postResult(resultCode, data);
            finish();
        }
    }

    private void postResult(final int resultCode, final Intent data) {
        final Session session = data != null ? getSessionFromIntent(data) : null;
        if (resultCode == Activity.RESULT_OK && session != null) {
            SingleSignOnBus.post(
                new SingleSignOnIntentResultEvent(session));
        } else {
            SingleSignOnBus.post(
                new SingleSignOnIntentResultEvent(
                    AuthenticationError.SINGLE_SIGN_ON_ERROR));
        }
    }

    /**
     * Gets the access token from the intent and sets it in the session
     *
     * @param data Intent with the access token information
     * @return Session with the access token
     */
    protected Session getSessionFromIntent(final Intent data) {
        final Session session;
        final com.quanerex.android.authentication.Session dtoSession =
            (com.quanerex.android.authentication.Session) data.getSerializableExtra("session");
        if (dtoSession != null) {
            session = SessionConverter.toSession(dtoSession);
            String token = session.getAccessToken();
            if (session.getAccessTokenEnvelopes() != null
                && session.getAccessTokenEnvelopes().size() > 0) {
                for (final AccessTokenEnvelope envelope : session.getAccessTokenEnvelopes()) {
                    if (envelope.getApplicationPackage()
                        .equals(getApplicationContext().getPackageName())) {
                        token = envelope.getAccessToken();
                        break;
                    }
                }
            }
            session.setAccessToken(token);
        } else {
            session = null;
        }
        return session;
    }

    private void initPendingPackages() {
        pendingPackages = new ArrayList<>(SingleSignOnBus.getPackageSignatures().keySet());
        pendingPackages.remove(getPackageName());
    }

    /**
     * Tries to launch SSO Activity in any of the available apps
     *
     * @param pendingPackages list of package names to check for intents
     */
    protected void tryNextPackage(final List<String> pendingPackages) {
        if (pendingPackages.size() > 0) {
            if (!launchSsoForPackage(pendingPackages.remove(0))) {
                tryNextPackage(pendingPackages);
            }
        } else {
            SingleSignOnBus.post(
                new SingleSignOnIntentResultEvent(AuthenticationError.SINGLE_SIGN_ON_ERROR));
            finish();
        }
    }

    /**
     * Launches sso for given package
     *
     * @param packageName String value with the package name of the app
     * @return Boolean value, true if it have already the package installed, otherwise false
     */
    @SuppressLint("PackageManagerGetSignatures")
    protected Boolean launchSsoForPackage(final String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);

            final Intent intent =
                buildSsoIntent(packageName, SSOActivity.class.getCanonicalName());
            startActivityForResult(intent, 0);
            overridePendingTransition(0, 0);

            return true;
        } catch (final PackageManager.NameNotFoundException exception) {
            return false;
        } catch (final ActivityNotFoundException exception) {
            return true;
        }
    }

    private Intent buildSsoIntent(final String packageName, final String className) {
        return new Intent()
            .setComponent(new ComponentName(packageName, className));
    }

    private boolean isLaunchedDirectly() {
        return getCallingActivity() == null;
    }

    /**
     * Searches for session and access token, and respond to caller with them
     */
    protected void respondToCaller() {
        final String packageName = getCallingActivity().getPackageName();
        if (AuthSession.isLoggedIn()) {
            respondForPackage(this, packageName);
        } else {
            finishWithSession(null);
        }
    }

    /**
     * Sends the session information back to the calling app
     *
     * @param session with the session and access token
     */
    protected void finishWithSession(final Session session) {
        final com.quanerex.android.authentication.Session dtoSession = SessionConverter.toDto(session);
        setResult(dtoSession != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
            new Intent().putExtra("session", dtoSession));
        finish();
    }

    /**
     * Gets the accessToken of the application with thatpackage name
     *
     * @param context The context located in the package.
     * @param targetPackage The package that want the access token
     */
    protected void respondForPackage(final Context context, final String targetPackage) {
        respondForEnvelope(
            CollectionFilters.findFirst(AuthSession.getSession().getAccessTokenEnvelopes(),
                new Predicate<AccessTokenEnvelope>() {
                    @Override
                    public boolean apply(final AccessTokenEnvelope envelope) {
                        return targetPackage.equals(envelope.getApplicationPackage());
                    }
                }), PackageSignatures.getSignature(context, targetPackage));
    }

    /**
     * Send the sessinon to other app with the correct token
     *
     * @param envelope The package with the access token to be sent
     * @param targetSignature The signature of the other application
     */
    protected void respondForEnvelope(final AccessTokenEnvelope envelope,
        final String targetSignature) {
        finishWithSession(
            (envelope != null
                && envelope.getApplicationSignature() != null
                && TextUtils.equals(targetSignature, envelope.getApplicationSignature())
                && AuthSession.isLoggedIn())
                ? AuthSession.getSession()
                : null);
    }
}
