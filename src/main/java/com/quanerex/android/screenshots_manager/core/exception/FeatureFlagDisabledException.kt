/*
 * Raised when the named feature flag is off or the user does not meet its constraints.
 */
package com.quanerex.android.screenshots_manager.core.exception

class FeatureFlagDisabledException(featureFlagId: String) : Exception(
    "The $featureFlagId is remotely disabled or this user do not match with the constraints"
)
