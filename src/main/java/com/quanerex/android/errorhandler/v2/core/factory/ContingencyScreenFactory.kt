/*
 * Maps each contingency ScreenState2 to a new step object built with the given context and returns
 * it as a ContingencyStepFactory.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.content.Context
import com.quanerex.android.errorhandler.v2.core.components.screen.navigation.ScreenState2
import com.quanerex.android.errorhandler.v2.core.components.screen.steps.contingency.CongratsStep
import com.quanerex.android.errorhandler.v2.core.components.screen.steps.contingency.CongratsSubscribedStep
import com.quanerex.android.errorhandler.v2.core.components.screen.steps.contingency.ContingencyWaitingStep
import com.quanerex.android.errorhandler.v2.core.components.screen.steps.contingency.SubscriptionStep

internal object ContingencyScreenFactory {
    /**
     * Nothing is cached, so two calls with the same state give two distinct step objects.
     */
    fun createScreen(context: Context, state: ScreenState2): ContingencyStepFactory {
        // This when is used as an expression and has no else branch, so it must cover every case;
        // adding a new ScreenState2 subtype stops this from compiling until a branch is added
        // here.
        return when (state) {
            is ScreenState2.WaitingState -> ContingencyWaitingStep(context)
            is ScreenState2.SubscriptionState -> SubscriptionStep(context)
            is ScreenState2.CongratsState -> CongratsStep(context)
            is ScreenState2.CongratsSubscriptionState -> CongratsSubscribedStep(context)
        }
    }
}
