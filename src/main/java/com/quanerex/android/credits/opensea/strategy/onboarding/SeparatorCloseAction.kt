/*
 * Finishes the Activity held as the onboarding setup's context; a context of any other kind makes
 * the cast throw.
 */
package com.quanerex.android.credits.opensea.strategy.onboarding

import android.app.Activity

class SeparatorCloseAction(private val setup: OnboardingSetup) : () -> Unit {
    override fun invoke() {
        (setup.context as Activity).finish()
    }
}
