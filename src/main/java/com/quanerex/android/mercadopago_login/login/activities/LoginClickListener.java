/*
 * Handles taps on the login screen with one listener class whose integer branch, fixed at
 * construction, picks the action. Branch 0 sends a sign-in tracking event, then either opens the
 * privacy policy page or starts login. Every other branch starts registration. Both paths read and
 * act on state held by the same LoginActivity.
 */
package com.quanerex.android.mercadopago_login.login.activities;

import android.content.Intent;
import android.view.View;

import com.google.firebase.perf.config.u;
import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider;
import com.quanerex.android.mercadopago_login.login.privacypolicy.view.CTCWebViewLauncherActivity;
import com.quanerex.android.mercadopago_login.login.tracking.ModuleTracker;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LoginClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the login path; any other value, negative ones included, falls to
     * registration.
     */
    public final int branch;
    public final LoginActivity activity;

    public LoginClickListener(final LoginActivity activity, final int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (branch) {
            case 0:
                LoginActivity activity = this.activity;
                // Read at click time, so the event records whether a user was already logged in
                // when the button was tapped.
                boolean isLogged = AuthenticationInstance.INSTANCE.isUserLogged();
                ModuleTracker moduleTracker = activity.moduleTracker;
                String appContext = moduleTracker.getModuleName();
                // The event is sent before any branching, so it fires whether login starts, the
                // policy page opens or country detection runs.
                TrackBuilder trackBuilder = u.f(moduleTracker.tracker, TrackType.EVENT, "/sign_in/login");
                Map<String, Object> trackingData = MapsKt.mapOf(TuplesKt.to("isLogged", isLogged));
                trackBuilder.withData(trackingData);
                trackBuilder.withApplicationContext(appContext);
                trackBuilder.send();
                // The privacy policy has to be accepted before logging in
                if (FeatureFlagChecker.isFeatureEnabled("is_login_privacy_policy_enabled", false) && !(activity.privacyPolicyLoadUseCase.execute().getStatus())) {
                    // Without a site id no policy URL can be built, so country detection runs
                    // instead and this click opens no page.
                    if (activity.siteId == null) {
                        activity.detectCountry(false);
                    } else {
                        Intent intentWebviewHandler = new Intent(activity.getApplicationContext(), CTCWebViewLauncherActivity.class);
                        SiteId siteId = activity.siteId;
                        intentWebviewHandler.putExtra("url", PrivacyPolicyUrlProvider.Companion.buildPrivacyPolicyUri(siteId));
                        activity.startActivity(intentWebviewHandler);
                    }
                } else {
                    // Reached when the flag is off (false if unset) or the policy status is
                    // already true.
                    activity.startLogin();
                }
                break;
            default:
                // Registration needs no tracking or policy check here.
                activity = this.activity;
                activity.startRegistration();
                break;
        }
    }
}
