/*
 * Maps each StepType to a new step view bound to the given context. The when is exhaustive, so
 * adding a StepType fails compilation until a branch is added here.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.content.Context
import com.quanerex.android.errorhandler.v2.core.components.screen.steps.ErrorStep
import com.quanerex.android.errorhandler.v2.core.components.screen.steps.RetryLoaderStep
import com.quanerex.android.errorhandler.v2.core.components.screen.steps.SubscriptionFallbackStep
import com.quanerex.android.errorhandler.v2.core.components.screen.steps.WaitingLoaderStep

object StepViewFactory {

    /**
     * Builds a new step on every call and caches none.
     */
    fun createStep(context: Context, type: StepType): StepConfig =
        when(type) {
            StepType.WAITING -> WaitingLoaderStep(context)
            StepType.ERROR -> ErrorStep(context)
            StepType.RETRY -> RetryLoaderStep(context)
            StepType.SUBSCRIPTION -> SubscriptionFallbackStep(context)
        }

}
