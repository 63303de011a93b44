/*
 * A callback that finishes the view's screen; the view's context must be an Activity, or the cast
 * throws.
 */
package com.quanerex.android.credits.expressmoney.views.builders

import android.app.Activity
import com.quanerex.android.credits.ui_components.components.views.OnboardingView

internal class OnboardingCloseAction(private val view: OnboardingView) : () -> Unit {

    override fun invoke() {
        (view.context as Activity).finish()
    }
}
