/*
 * Two modes for feature flag assignments: RELEASE and DEBUG.
 */
package com.quanerex.android.ff_sdk.core

enum class FeatureFlagAssignmentsMode {
    RELEASE,
    DEBUG,
}
