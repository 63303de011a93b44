/*
 * Bridges an authentication callback onto an RxJava SingleEmitter owned by an SsoLogin presenter.
 * Every outcome ends in exactly one call to trackAndEmitSuccess, with a boolean result and a
 * tracking event name. Only a non-null session whose site id passes SiteId.isValidSite is saved,
 * announced to login listeners and reported as true. Authentication by transaction, failure() and
 * rejected sessions all report false with SSO_SENT_FAILURE.
 */
package com.quanerex.android.mercadopago_login.login.sso;

import com.quanerex.android.adjust.core.manager.AdjustDeeplinkManager;
import com.quanerex.android.authentication.AuthenticationCallback;
import com.quanerex.android.authentication.AuthenticationError;
import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.utils.login.LoginListenerRegistry;

import io.reactivex.SingleEmitter;

public final class SsoAuthCallback implements AuthenticationCallback {
    public final SingleEmitter emitter;
    public final SsoLogin presenter;

    public SsoAuthCallback(SsoLogin ssoLogin, SingleEmitter<Boolean> singleEmitter) {
        this.presenter = ssoLogin;
        this.emitter = singleEmitter;
    }

    /**
     * Authentication by transaction does not finish the login here; it is reported exactly like
     * failure().
     */
    @Override
    public final void authenticationByTransaction(String str, String str2) {
        this.presenter.trackAndEmitSuccess(this.emitter, false, "SSO_SENT_FAILURE");
    }

    @Override
    public final void failure(AuthenticationError authenticationError) {
        this.presenter.trackAndEmitSuccess(this.emitter, false, "SSO_SENT_FAILURE");
    }

    @Override
    public final void success(Session session) {
        SsoLogin ssoLogin = this.presenter;
        SingleEmitter singleEmitter = this.emitter;
        if (session != null) {
            // Sessions for unsupported sites are treated as a failed login
            if (!SiteId.isValidSite(session.getSiteId())) {
                session = null;
            }
            // This check also catches a session cleared just above. The session is saved before
            // the login listeners are notified, and success is emitted last.
            if (session != null) {
                AuthenticationInstance.INSTANCE.saveSession(session);
                LoginListenerRegistry.notifyListeners();
                AdjustDeeplinkManager.getInstance();
                ssoLogin.trackAndEmitSuccess(singleEmitter, true, "SSO_SENT_SUCCESS");
                return;
            }
        }
        // Reached for a null session or one whose site failed validation. The instance's login
        // error handling runs before false is emitted.
        AuthenticationInstance.INSTANCE.handleMercadoPagoLoginError();
        ssoLogin.trackAndEmitSuccess(singleEmitter, false, "SSO_SENT_FAILURE");
    }
}
