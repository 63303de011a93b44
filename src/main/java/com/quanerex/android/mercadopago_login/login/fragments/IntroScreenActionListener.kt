/*
 * Handles the intro screen's two login buttons for IntroScreenFragment. The primary button goes
 * straight to registration. The secondary button first records a login tracking event, then either
 * opens a privacy policy web page or starts login. The web page opens only when three things hold:
 * a privacy policy fetch use case is present, the remote flag is on, and the authorization check
 * reports a status of false.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.privacypolicy.view.CTCWebViewLauncherActivity
import com.quanerex.android.mercadopago_login.login.utils.Defaults
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import android.content.Intent

class IntroScreenActionListener(
    private val fragment: IntroScreenFragment
) : LoginActionListener {
    override fun onPrimaryAction() {
        Defaults.DEFAULT_VALUE
        fragment.startRegistration()
    }

    override fun onSecondaryAction() {
        Defaults.DEFAULT_VALUE
        val vb = fragment.binding!!
        val imageType = vb.storiesIntroScreenView.getCurrentDataTracking()
        // The tracked image type is whatever story the stories view is showing, so the event
        // reflects the slide the user tapped from.
        fragment.loginTracker?.trackLogin(imageType, AuthenticationInstance.isUserLogged)
        // Stays false when the fragment has no fetch use case, so the flag is not read at all in
        // that case.
        var loginPrivacyPolicyEnabled = false
        fragment.privacyPolicyFetchUseCase?.let {
            loginPrivacyPolicyEnabled = FeatureFlagChecker.isFeatureEnabled(
                "is_login_privacy_policy_enabled",
                false
            )
        }

        // A null use case, result or status makes the comparison with true fail, so login starts
        // instead of the web page.
        if (loginPrivacyPolicyEnabled &&
            fragment.privacyPolicyUseCase?.checkAuthorization()?.status?.not() == true) {
            fragment.startActivity(
                Intent(fragment.requireContext(), CTCWebViewLauncherActivity::class.java)
                    .also {
                        // The "url" extra is null when either siteId or privacyPolicyProvider is
                        // null; otherwise the URI is built from the site id.
                        it.putExtra(
                            "url",
                            fragment.siteId?.let { siteId ->
                                fragment.privacyPolicyProvider?.let { provider ->
                                    PrivacyPolicyUrlProvider.buildPrivacyPolicyUri(siteId)
                                }
                            }
                        )
                    }
            )
        } else {
            fragment.startLogin()
        }
    }

}
