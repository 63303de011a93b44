/*
 * Routes the two actions of a login widget to IntroScreenActivity. The primary action opens the
 * registration web page. The secondary action first records a login click, then shows the
 * privacy-policy web screen when the flag check and the fetch status call for it; otherwise it
 * starts the login flow.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views;

import android.content.Intent;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider;
import com.quanerex.android.mercadopago_login.login.privacypolicy.view.CTCWebViewLauncherActivity;
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.util.Map;

public final class IntroScreenClickListener implements LoginActionListener {
    public final IntroScreenActivity activity;

    public IntroScreenClickListener(IntroScreenActivity activity) {
        this.activity = activity;
    }

    @Override // com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener
    public void onPrimaryAction() {
        this.activity.openRegistrationWeb();
    }

    @Override // com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener
    public void onSecondaryAction() {
        IntroScreenActivity introScreenActivity = this.activity;
        Map currentDataTracking = introScreenActivity.getBinding().loginWidget.getCurrentDataTracking();
        // Tracking runs before the branch, so the click is recorded whether the privacy screen or
        // the login flow follows.
        introScreenActivity.getTracker().trackLoginClick(currentDataTracking, AuthenticationInstance.INSTANCE.isUserLogged());
        // The privacy screen opens only when the flag is on and the fetch result's status is
        // false; a true status or a disabled flag goes straight to startLoginFlow.
        if (FeatureFlagChecker.isFeatureEnabled("is_login_privacy_policy_enabled", false) && !introScreenActivity.privacyPolicyFetchUseCase.execute().getStatus()) {
            Intent intent = new Intent(introScreenActivity.getApplicationContext(), (Class<?>) CTCWebViewLauncherActivity.class);
            SiteId siteId = introScreenActivity.siteId;
            // With no site id the "url" extra is put as null rather than left out.
            intent.putExtra("url", siteId != null ? PrivacyPolicyUrlProvider.getUrl(siteId) : null);
            introScreenActivity.startActivity(intent);
            // Returning here keeps the login flow from starting on top of the privacy screen.
            return;
        }
        introScreenActivity.startLoginFlow();
    }
}
