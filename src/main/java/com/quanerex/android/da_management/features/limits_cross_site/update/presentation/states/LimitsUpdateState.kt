/*
 * Sealed screen states with a single loading object, so exhaustive when-expressions need no else
 * branch.
 */
package com.quanerex.android.da_management.features.limits_cross_site.update.presentation.states

internal sealed class LimitsUpdateState {

    /**
     * Loading state.
     *
     */
    data object LoadingState : LimitsUpdateState()
}
