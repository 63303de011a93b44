/*
 * Reacts to dispatched event bundles by resetting screen-lock settings after a sign-in and by
 * clearing per-user data after a hard logout. onEvent sorts each bundle into one of three cases: a
 * login_success event with a login or registration initiative, a bundle carrying the post-SSO
 * action key, or a logout bundle carrying both a mode and a user id. Any other bundle is ignored.
 * The two sign-in cases both end in applyAuthType, which resets the LockSettings flags, drops the
 * stored e-mail, saves the onboarding type and records the auth type for the current user.
 */
package com.quanerex.android.security.security_preferences.suscriber

import android.content.SharedPreferences
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff
import com.quanerex.android.security.security_preferences.data.source.PreferencesDataSource
import java.util.Locale

open class ScreenLockSubscriber(
    val preferences: LockSettings,
    val screenLockManager: ScreenLockManager
) : EventSubscriber {

    /**
     * The checks run in this order, so a login_success bundle that also carries the post-SSO key
     * is handled as a login, not as SSO.
     */
    override fun onEvent(event: Bundle) {
        val initiative = event.getString(INITIATIVE)
        if (SINGLE_SIGN_LOGIN_EVENT_TYPE == event.getString(EVENT_TYPE)
            && (INITIATIVE_LOGIN == initiative || INITIATIVE_REGISTRATION == initiative)
        ) {
            // For example, initiative "login" with login_type "default" yields "login", and
            // initiative "registration" with registration_type "normal" yields "registration".
            val authType: String =
                authTypeFromLoginEvent(initiative, event)
            applyAuthType(authType)
        } else if (event.containsKey(POST_SSO_EVENT_ACTION_KEY)) {
            applyAuthType("sso")
        } else if (event.containsKey("logout_mode") && event.containsKey("logout_user_id")) {
            // Both keys are known to be present here, so the empty-string default applies only
            // when a key maps to null. An empty user id then fails canDeleteData, and nothing is
            // deleted.
            val logoutMode = event.getString("logout_mode", "")
            val logoutUserId = event.getString("logout_user_id", "")
            deleteData(logoutMode, logoutUserId)
        }
    }

    private fun deleteData(logoutMode: String, logoutUserId: String) {
        // Both conditions must hold: the remote flag must be on and the mode must be exactly
        // "hard". Any other logout keeps the face-login marker and the user preferences.
        if (canDeleteData(logoutUserId) && isLogoutModeHard(logoutMode)) {
            val editor: SharedPreferences.Editor = FingerprintPreferences.INSTANCE.preferences.edit()
            editor.remove("user.facetec.loginUsed")
            // apply queues the removal before clearUserPreferences runs for the same user.
            editor.apply()
            screenLockManager.clearUserPreferences(logoutUserId)
        }
    }

    /**
     * Any authType string is stored for the user, but only the three known values change the saved
     * onboarding type.
     */
    fun applyAuthType(authType: String) {
        // These flags are reset on every call, whatever the auth type and whether or not a user id
        // exists.
        preferences.enabledByDefault = true
        preferences.biometricEnabled = false
        preferences.flowBlockerEnabled = false
        preferences.callbackOnResume = false
        preferences.enabledByDefaultLogout = true
        // Drops the stored e-mail of the previous session
        val dataSource = screenLockManager.repository.dataSource as PreferencesDataSource
        (dataSource.transactionFor("email") as DefaultKeyValueStore?)
            ?.delete()
        // Unknown values such as "missing_auth_type" leave the previously saved onboarding type in
        // place.
        when (authType) {
            "registration" -> ScreenLockManager.saveOnboardingType(ScreenLockManager.OnboardingType.FROM_REGIS)
            "login" -> ScreenLockManager.saveOnboardingType(ScreenLockManager.OnboardingType.FROM_LOGIN)
            "sso" -> ScreenLockManager.saveOnboardingType(ScreenLockManager.OnboardingType.FROM_SSO)
            else -> {}
        }

        // Without a current user id, neither the per-user key nor ScreenLockManager.authType is
        // updated, although the flags and e-mail above are already reset.
        val userId: String? = ScreenLockManagerHandoff.currentUserId()
        if (userId != null) {
            FingerprintPreferences.INSTANCE
                .putStringValue(
                    "user.auth.type.{0}",
                    userId,
                    authType
                )
            // The static authType is written while holding the monitor of the manager instance.
            // This serializes the write with any code that synchronizes on the same instance.
            synchronized(screenLockManager) { ScreenLockManager.authType = authType }
        }
    }

    final override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    final override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    companion object {
        protected const val EVENT_TYPE: String = "event_type"
        protected const val INITIATIVE: String = "initiative"

        //Login
        const val SINGLE_SIGN_LOGIN_EVENT_TYPE: String = "login_success"
        const val INITIATIVE_LOGIN: String = "login"
        const val INITIATIVE_REGISTRATION: String = "registration"
        protected const val LOGIN_TYPE: String = "login_type"

        protected const val LOGIN_TYPE_DEFAULT: String = "default"
        protected const val LOGIN_TYPE_SINGLE_SIGN_ON: String = "single_sign_on"

        //Register
        protected const val LOGIN_TYPE_NORMAL: String = "normal"
        protected const val REGISTRATION_TYPE: String = "registration_type"

        /**
         * This value is returned lowercased when the bundle lacks the type key, so it reaches
         * applyAuthType as "missing_auth_type".
         */
        protected const val DEFAULT_MISSING_VALUE: String = "missing_auth_type"

        //SSO
        const val POST_SSO_EVENT_ACTION_KEY: String = "login_post_sso_event_action"

        //Logout
        protected const val logoutModeHard: String = "hard"
        private fun isLogoutModeHard(logoutMode: String?): Boolean {
            return logoutModeHard == logoutMode
        }

        /**
         * Returns true only when the remote flag is on and the user id is non-null and non-empty.
         */
        private fun canDeleteData(userId: String?): Boolean {
            return (FeatureFlagChecker
                .isFeatureEnabled(
                    "security_preferences_clear_user_data_hard_logout_on_subscriber",
                    false
                )) && null != userId && !userId.isEmpty()
        }

        // Maps the login/registration type of the event to the stored auth type
        private fun authTypeFromLoginEvent(
            eventInitiative: String?,
            eventData: Bundle
        ): String {
            // onEvent calls this only with "login" or "registration", so one of the two branches
            // below always replaces this value.
            var type: String = DEFAULT_MISSING_VALUE
            if ((INITIATIVE_LOGIN == eventInitiative)) {
                type = eventData
                    .getString(
                        LOGIN_TYPE,
                        DEFAULT_MISSING_VALUE
                    )
            } else if ((INITIATIVE_REGISTRATION == eventInitiative)) {
                type = eventData
                    .getString(
                        REGISTRATION_TYPE,
                        DEFAULT_MISSING_VALUE
                    )
            }
            // Known codes are renamed. Any other value passes through lowercased with Locale.ROOT,
            // so "FACEBOOK" becomes "facebook" whatever the device language.
            return when (type) {
                LOGIN_TYPE_DEFAULT -> "login"
                LOGIN_TYPE_NORMAL -> "registration"
                LOGIN_TYPE_SINGLE_SIGN_ON -> "sso"
                else -> type.lowercase(
                    Locale.ROOT
                )
            }
        }
    }
}
