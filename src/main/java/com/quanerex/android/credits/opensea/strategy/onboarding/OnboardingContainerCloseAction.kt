/*
 * Finishes the Activity behind an onboarding view's context when invoked; that context must be an
 * Activity, or the cast throws.
 */
package com.quanerex.android.credits.opensea.strategy.onboarding

import android.app.Activity
import com.quanerex.android.credits.ui_components.components.views.OnboardingView

class OnboardingContainerCloseAction(private val view: OnboardingView) : () -> Unit {
    override fun invoke() {
        (view.context as Activity).finish()
    }
}
