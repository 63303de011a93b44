/*
 * Reads two remote feature flags once, on an IO coroutine started from the given lifecycle scope,
 * and exposes them as plain fields. Both fields stay false until the lookups finish. The lookups
 * run in order: advanced protections first, then hard-logout data clearing.
 */
package com.quanerex.android.security.security_ui.repository

import androidx.lifecycle.LifecycleCoroutineScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppLockFeatureFlag(coroutineScope: LifecycleCoroutineScope) {

    @JvmField
    var advancedProtectionsEnabled = false

    @JvmField
    var hardLogoutDataClearEnabled = false

    /**
     * If the scope is cancelled before the lookups finish, the fields not yet written keep their
     * false value.
     */
    init {
        coroutineScope.launch(Dispatchers.IO) {
            setIsAdvancedProtectionsEnable()
            initHardLogoutDataClearEnabled()
        }
    }

    private suspend fun initHardLogoutDataClearEnabled() {
        hardLogoutDataClearEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            "security_preferences_clear_user_data_hard_logout_on_subscriber",
            false
        )
    }

    private suspend fun setIsAdvancedProtectionsEnable() {
        advancedProtectionsEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
            "security_preferences_advanced_protections",
            false
        )
    }

    companion object
}
