/*
 * Two-state result telling whether a feature-flagged action ran or not.
 */
package com.quanerex.android.mlwebkit.utils.featureflags

internal enum class FeatureExecution {
    Executed,
    NotExecuted
}
