/*
 * UI states for this flow; loading is the only state declared here.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.presentation.states

sealed class PixLimitsCongratsState {
    data object LoadingState : PixLimitsCongratsState()
}
