/*
 * Listens on the base event dispatcher for single sign-on login and logout events and applies them
 * to the local session. Each key in the event bundle is handled in turn, in the bundle's key
 * order, which is not guaranteed, and any other key is ignored. Login saves the session only when
 * its site id matches a supported list, otherwise it reports a login error. Logout may persist its
 * origin, then notifies logout listeners only for an SSO origin, or for an account switch while
 * switching is disabled. Each path that succeeds sends a tracking event and posts the new
 * SsoLoginState value.
 */
package com.mercadopago.core

import android.content.Context
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.Session
import com.quanerex.android.commons.core.login.LoginStrategyRegistry
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mercadopago_login.login.sso.SSOEvent
import com.quanerex.android.mercadopago_login.login.sso.SsoLoginState
import com.quanerex.android.portable_widget.utils.PortableWidgetSessionState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.util.MpUtils
import java.util.Locale
import java.util.regex.Pattern
import timber.log.Timber

internal class SsoEventReceiver(
    private val appContext: Context,
    private val ssoUtils: MpUtils
) : EventListener {

    /**
     * Events run synchronously on the dispatching thread, so the preference writes and tracking
     * below run there too.
     */
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    override fun onEvent(eventData: Bundle) {
        for (key in eventData.keySet()) {
            when (key) {
                KEY_LOGIN_SSO -> {
                    Timber.a("onSSOLogin event")

                    // A missing key gives null, which fails the site check below and leads to the
                    // login error path.
                    val session = eventData.getSerializable(KEY_LOGIN_SSO) as Session?

                    val siteId = session?.siteId
                    // Example: siteId "mlb" is uppercased to "MLB" and matches, while "MLBX"
                    // fails, because Pattern.matches requires the whole string to match one
                    // alternative.
                    val validCountryId = siteId != null &&
                        Pattern.matches(SUPPORTED_SITE_IDS, siteId.uppercase(Locale.getDefault()))

                    if (validCountryId) {
                        val builder = MeliDataTracker.trackEvent(SSO_TRACK_PATH)
                        builder.withData("label", "SSO_LOGIN_SUCCESS")
                        builder.send()
                        // session cannot be null here, since validCountryId requires a non-null
                        // siteId.
                        session?.apply { AuthenticationFacade.saveSession(this) }
                        // The session is saved before login listeners are notified, so they can
                        // read it.
                        LoginStrategyRegistry.notifyLogin()
                        SsoLoginState.ssoEvent.postValue(SSOEvent.LOGIN)
                    } else {
                        AuthenticationFacade.handleMercadoPagoLoginError()
                    }
                }
                KEY_LOGOUT_DISPATCHER -> {
                    val logOutOrigin = eventData.getString(KEY_LOGOUT_DISPATCHER)

                    try {
                        // The flag read and the write are both inside the try, so a failure is
                        // only logged and logout handling continues.
                        if (FeatureFlagChecker.isFeatureEnabled(
                                FEATURE_FLAG_SSO_LOGOUT_ORIGIN,
                                false
                            )
                        ) {
                            appContext.getSharedPreferences(PREFS_FILE_SSO_LOGOUT, Context.MODE_PRIVATE)
                                .edit()
                                .putString(KEY_SSO_LOGOUT_ORIGIN, logOutOrigin)
                                .apply()
                        }
                    } catch (e: Exception) {
                        Timber.b(e, "Error saving logout origin")
                    }

                    // Objects.equals accepts a null origin, which matches neither type. Example:
                    // "switch_account" while switching is enabled leaves the user logged in and
                    // posts nothing, whereas "sso_logout" always logs out.
                    val shouldPerformLogout = (java.util.Objects.equals(
                        logOutOrigin,
                        LOGOUT_ORIGIN_TYPE_SSO
                    )
                            || (java.util.Objects.equals(
                        logOutOrigin,
                        LOGOUT_ORIGIN_TYPE_SWITCH_ACCOUNT
                    ) && !PortableWidgetSessionState.isSwitchAccountEnabled))

                    if (shouldPerformLogout) {
                        Timber.a("onSSOLogout event")
                        val builder = MeliDataTracker.trackEvent(SSO_TRACK_PATH)
                        builder.withData("label", "SSO_LOGOUT_SUCCESS")
                        builder.send()
                        LogoutStrategyRegistry.notifyLogout()
                        SsoLoginState.ssoEvent.postValue(SSOEvent.DEFAULT)
                    }
                }
            }
        }
    }
}

private const val KEY_LOGIN_SSO = "login_post_sso_event_action"
private const val KEY_LOGOUT_DISPATCHER = "logout_origin"
private const val PREFS_FILE_SSO_LOGOUT = "sso_logout_prefs"
private const val KEY_SSO_LOGOUT_ORIGIN = "sso_logout_origin"
private const val FEATURE_FLAG_SSO_LOGOUT_ORIGIN = "sso_save_logout_origin_enabled"
private const val LOGOUT_ORIGIN_TYPE_SSO = "sso_logout"
private const val LOGOUT_ORIGIN_TYPE_SWITCH_ACCOUNT = "switch_account"
private const val SSO_TRACK_PATH = "/SIGN_IN/SSO"
/**
 * Used as a regex, so each alternative must match the entire uppercased site id.
 */
private const val SUPPORTED_SITE_IDS = "MLA|MLB|MLV|MCO|MLM|MLC|MPE|MLU"
