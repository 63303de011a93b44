/*
 * Hands control to ScopeTransitionActivity. It builds that activity's intent from this activity
 * and the intent that launched it, with the flag true.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.sessionscope.authorization.transition.presentation.ScopeTransitionActivity

internal class ScopedAuthCallbackAction(
    private val useCase: SecondarySessionValidatorUseCase,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        val intent = ScopeTransitionActivity.buildIntent(
            activity,
            activity.intent,
            true
        )
        activity.startActivity(intent)
        // Finishing after the start removes this screen from the back stack, so Back does not
        // return to it.
        activity.finish()
    }
}
