/*
 * Handles single-sign-on commands sent by other apps as intents, on the IntentService worker
 * thread. The sender is identified from the PendingIntent in "proofOfIdentity", and the package's
 * installed signature is checked against the one registered in SingleSignOnBus. A
 * "sso_login_action" logs in with the session carried in the intent. A "sso_logout_action" logs
 * out when allowed. The received session is converted from its transfer form, and its token is
 * replaced by the token of the envelope addressed to this app's package.
 */
package com.quanerex.android.authentication.core;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;

import com.quanerex.android.authentication.AccessTokenEnvelope;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.AuthenticationManager;
import com.quanerex.android.authentication.PackageSignatures;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.authentication.SingleSignOnBus;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings
public class SSOService extends IntentService {

    public SSOService(final String name) {
        super(name);
    }

    public SSOService() {
        this("SSOService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // The intent must carry this extra, because its IntentSender is the only source of the
        // caller's package name.
        final PendingIntent proofOfIdentity =
            intent.getParcelableExtra("proofOfIdentity");
        final String action = intent.getStringExtra("sso_action");
        final String sourcePackage;
        final IntentSender sender = proofOfIdentity.getIntentSender();
        // Both branches yield the package that created the PendingIntent; getCreatorPackage exists
        // only from API 17, so older devices use getTargetPackage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            sourcePackage = sender.getCreatorPackage();
        } else {
            sourcePackage = sender.getTargetPackage();
        }
        // Packages that are not registered give null here, and isSignatureValid turns that into a
        // rejection, so their commands are ignored.
        final String signature = SingleSignOnBus.getPackageSignatures().get(sourcePackage);
        if (isSignatureValid(getApplicationContext(), signature, sourcePackage)) {
            // Any other action string, or a null one, does nothing even when the signature
            // matches.
            if ("sso_login_action".equals(action)) {
                final Session session = getSessionFromIntent(intent);
                AuthenticationManager.getInstance().loginWithSession(session);
            } else if ("sso_logout_action".equals(action) && isLogoutAllowed()) {
                AuthenticationManager.getInstance().logout();
            }
        }
    }

    protected boolean isLogoutAllowed() {
        return AuthenticationManager.isInitialized() && AuthSession.isLoggedIn();
    }

    protected boolean isSignatureValid(final Context context,
        final String expectedSignature,
        final String packageName) {
        // Calling equals on the expected value lets a null expected signature fail without
        // throwing; a null or different installed signature also fails.
        return expectedSignature != null && expectedSignature.equals(PackageSignatures
            .getSignature(context, packageName));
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
        // Without a "session" extra the method returns null, and onHandleIntent passes that null
        // to loginWithSession.
        if (dtoSession != null) {
            session = SessionConverter.toSession(dtoSession);

            // 1st) Fall back to the token on the generic session
            String token = session.getAccessToken();

            // 2nd) Get it from my own envelope if available
            if (session.getAccessTokenEnvelopes() != null
                && session.getAccessTokenEnvelopes().size() > 0) {
                // Only the first envelope whose package equals this app's package wins; for
                // example, with envelopes for packages A and B and this app being B, B's token is
                // used, and if none match, the generic token stays.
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
}
