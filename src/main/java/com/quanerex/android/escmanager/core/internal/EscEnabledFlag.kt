package com.quanerex.android.escmanager.core.internal

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Whether the internal ESC manager may keep ESCs on this device. Read once, when the manager is
 * built; the remote flag defaults to on.
 */
internal class EscEnabledFlag : EscInternalListener {
    val isEnabled: Boolean = FeatureFlagChecker.isFeatureEnabled(ESC_ENABLED_FLAG, true)

    private companion object {
        const val ESC_ENABLED_FLAG = "ccap_esc_manager_is_esc_enabled"
    }
}
