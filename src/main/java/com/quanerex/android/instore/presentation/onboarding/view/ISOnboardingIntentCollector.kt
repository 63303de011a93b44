/*
 * Turns each page index collected from a flow into a page-selection intent for the handler.
 */
package com.quanerex.android.instore.presentation.onboarding.view

import com.quanerex.android.instore.presentation.onboarding.viewmodels.ISOnboardingIntent
import com.quanerex.android.instore.presentation.onboarding.viewmodels.ISOnboardingPageSelected
import kotlinx.coroutines.flow.FlowCollector

class ISOnboardingIntentCollector(
    private val onIntent: Function1<ISOnboardingIntent, Unit>
) : FlowCollector<Int> {
    /**
     * A plain function call, so each index is handled before the next is collected.
     */
    override suspend fun emit(value: Int) = onIntent(ISOnboardingPageSelected(value))
}
