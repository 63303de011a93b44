/*
 * Sealed navigation outcomes: go to a nullable next step carrying a Bundle, or finish.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import android.os.Bundle

internal sealed class NavigationState {
    class NavigateToNexStep(val nextStep: String?, val contextData: Bundle) : NavigationState()
    object FinishFlow : NavigationState()
}
