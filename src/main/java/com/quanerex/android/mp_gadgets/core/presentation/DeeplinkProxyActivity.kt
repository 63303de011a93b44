package com.quanerex.android.mp_gadgets.core.presentation

import android.content.Intent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.AppLockValidator
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.security.security_preferences.data.model.applockvalidationresult.AppLockValidationResult

/**
 * Subclasses supply the lock decision, the flow name and the continuation. This class owns the
 * request code and the result handling.
 */
abstract class DeeplinkProxyActivity : AbstractActivity() {

    /**
     * Tells whether the app lock must be required for this entry point.
     * With the feature flag off, the result is copied to SecurityPreferences.ConfigFlags.appLockRequired.
     * With the feature flag on, true forces that flag and continues, false launches the app lock validation.
     */
    abstract fun isAppLockRequired(): Boolean

    /**
     * Flow identifier passed to the app lock validation.
     */
    abstract fun getAppLockFlow(): String

    /**
     * Continues the flow once the app lock checks are done.
     */
    abstract fun continueAfterAppLock()

    /**
     * Runs the app lock checks. continueAfterAppLock is called right away, or from onActivityResult
     * once a launched app lock has been passed.
     */
    fun launchWithAppLock() {
        if (!FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_ENABLED, false)) {
            // Flag disabled: the app lock flag follows isAppLockRequired.
            SecurityPreferences.ConfigFlags.appLockRequired = this.isAppLockRequired()
            this.continueAfterAppLock()
            return
        }

        if (this.isAppLockRequired()) {
            // Force applock requirement.
            SecurityPreferences.ConfigFlags.appLockRequired = true
            // Continue working like it would if applocks didn't require user interaction.
            this.continueAfterAppLock()
            return
        }

        // Clear the app lock flag before validating.
        SecurityPreferences.ConfigFlags.appLockRequired = false

        // Trigger applocks and react to their result
        // When they return a result, onActivityResult will be called
        val validationResult = AppLockValidator.instance.validate(this, REQUEST_APPLOCK_VALIDATION, this.getAppLockFlow(), false)
        // Any result other than APPLOCK_LAUNCHED means no app lock screen was started, so continue
        // here instead of waiting for onActivityResult.
        if (validationResult != AppLockValidationResult.APPLOCK_LAUNCHED) {
            continueAfterAppLock()
        }
    }

    /**
     * Final, so subclasses cannot skip the super call or the request-code check.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_APPLOCK_VALIDATION) {
            // Request code that we sent to validate when launching applocks.
            if (resultCode == RESULT_OK) {
                // The result can arrive after the activity started closing; the flow only
                // continues on a live activity.
                if (!this.isFinishing && !this.isDestroyed) {
                    continueAfterAppLock()
                }
            } else {
                // Close activity when they don't pass app lock.
                finish()
            }
        }
    }

    companion object {
        /**
         * Results with any other request code are ignored here, and subclasses cannot handle them
         * because onActivityResult is final.
         */
        private const val REQUEST_APPLOCK_VALIDATION = 5954
        private const val FEATURE_FLAG_ENABLED = "is_shortcut_proxy_applock_enabled"
    }
}
