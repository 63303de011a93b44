/*
 * Runs a reCAPTCHA action and reports the outcome both to the caller's callback on the main thread
 * and as tracker events, and separately times client initialization. Both methods create the
 * client once, store it on the shared RecaptchaDependencies config and reuse it on later calls.
 * executeRecaptcha checks a feature flag first, then sends a start event, asks the repository for
 * a token and hands either the token or a failure reason to the same callback.
 */
package com.quanerex.android.security.attestation.recaptcha

import android.content.Context
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.commons.FeatureFlagKey
import com.quanerex.android.security.attestation.commons.getFeatureFlagName
import com.quanerex.android.security.attestation.playIntegrity.utils.IntegrityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecaptchaClientImpl {
    suspend fun executeRecaptcha(
        context: Context,
        action: String,
        block: (String) -> Unit
    ) {
        val remoteConfig = RecaptchaDependencies.config
        val client = remoteConfig.client ?: IntegrityUtils.createRecaptchaClient(context).also {
            remoteConfig.client = it
        }
        val recaptchaAction = RecaptchaAction.custom(action)
        val tracker = RecaptchaTracker(recaptchaAction, action, client)

        // When the flag check reports disabled, the callback gets "feature_flag_disabled" and no
        // tracker event is sent.
        if (!FeatureFlagChecker.isFeatureEnabled(getFeatureFlagName(FeatureFlagKey.IS_SECURITY_RECAPTCHA_ENABLED), true)) {
            withContext(Dispatchers.Main) { block("feature_flag_disabled") }
            return
        }

        try {
            tracker.send(tracker.createEvent("/auth/recaptcha/execute/start"))
            val token = RecaptchaDependencies.repository.execute(context, recaptchaAction)
            // An empty token reaches the callback as "empty_token", so the callback never receives
            // an empty string here.
            val safeToken = token.ifEmpty { "empty_token" }
            withContext(Dispatchers.Main) { block(safeToken) }
            tracker.send(tracker.createEvent("/auth/recaptcha/execute/success"))
        } catch (exception: Exception) {
            // The same reason string goes to both the fail event and the callback, so tokens and
            // reasons arrive through one parameter.
            val reason = when (exception) {
                is RecaptchaException -> exception.errorCode.name
                is IllegalStateException -> "not_initialized"
                else -> "error_unknown"
            }
            tracker.send(tracker.createEvent("/auth/recaptcha/execute/fail")
                .withData("reason", reason))
            withContext(Dispatchers.Main) { block(reason) }
        }
    }

    suspend fun initialize(context: Context, action: String) {
        val remoteConfig = RecaptchaDependencies.config
        val client = remoteConfig.client ?: IntegrityUtils.createRecaptchaClient(context).also {
            remoteConfig.client = it
        }
        val recaptchaAction = RecaptchaAction.custom(action)
        // Init events are tagged "app_init" rather than the action name.
        val tracker = RecaptchaTracker(recaptchaAction, "app_init", client)
        val startTime = System.currentTimeMillis()
        try {
            // A false result sends no event at all; e.g. start 1000, end 1250 gives duration_ms
            // 250.
            if (RecaptchaDependencies.repository.initialize(context)) {
                val duration = System.currentTimeMillis() - startTime
                tracker.send(tracker.createEvent("/auth/recaptcha/init/success")
                    .withData("duration_ms", duration))
            }
        } catch (exception: Exception) {
            // Errors are only tracked, never rethrown; the reason is the exception message, which
            // may be null.
            val duration = System.currentTimeMillis() - startTime
            tracker.send(tracker.createEvent("/auth/recaptcha/init/fail")
                .withData("reason", exception.message)
                .withData("duration_ms", duration))
        }
    }
}
