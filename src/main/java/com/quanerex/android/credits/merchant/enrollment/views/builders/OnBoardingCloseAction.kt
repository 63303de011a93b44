/*
 * Finishes the view's Activity when invoked; if the view's context is not an Activity, the cast
 * throws.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders

import android.app.Activity
import com.quanerex.android.credits.ui_components.components.views.OnboardingView

internal class OnBoardingCloseAction(
    private val view: OnboardingView
) : () -> Unit {

    override fun invoke() {
        (view.context as Activity).finish()
    }

}
