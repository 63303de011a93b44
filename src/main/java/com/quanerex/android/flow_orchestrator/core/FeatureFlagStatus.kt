/*
 * Decides whether a flow is enabled: ByFeatureFlag asks FeatureFlagChecker about the key and
 * passes along a fallback default, while Value ignores the key and returns its fixed answer.
 */
package com.quanerex.android.flow_orchestrator.core

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

sealed class FeatureFlagStatus {
    internal abstract fun isEnabled(key: String): Boolean
    internal data class ByFeatureFlag(private val default: Boolean) : FeatureFlagStatus() {
        override fun isEnabled(key: String): Boolean = FeatureFlagChecker.isFeatureEnabled(
            key,
            default
        )
    }

    internal data class Value(private val value: Boolean) : FeatureFlagStatus() {
        override fun isEnabled(key: String) = value
    }
}
