/*
 * Reports the cookie decorator feature flag through an injectable checker, which tests can replace
 * while production uses the shared default.
 */
package com.quanerex.android.sessionscope.authorization.cookieinterceptor.infrastructure.featureflag

import androidx.annotation.VisibleForTesting
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class CookieFeatureFlagChecker @VisibleForTesting constructor(
    private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker
) {

    /**
     * A getter, so the flag is queried on every read rather than cached.
     */
    val isCookieDecoratorEnabled: Boolean
        get() = featureFlagChecker.isFeatureEnabled(FF_COOKIE_DECORATOR_ENABLED, false)

    companion object {
        private const val FF_COOKIE_DECORATOR_ENABLED = "session_authorization_cookie_decorator_enabled"
    }
}
