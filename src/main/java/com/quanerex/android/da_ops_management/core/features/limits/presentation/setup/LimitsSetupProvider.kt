/*
 * Acts as a zero-argument function whose kind, fixed at construction, picks which value each call
 * returns. Most branches read from the limitsModule of a LimitsContainerActivity, and every cast
 * throws ClassCastException if the object it casts is not that activity type. Callers get Any?, so
 * they must cast the result to the type their kind yields.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.setup

import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.LimitsContainerActivity
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsSetupPresentationModule

// Supplies the fragment's dependencies selected by kind; any other kind retries loading the setup.
class LimitsSetupProvider(
    private val fragment: LimitsSetupFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> fragment.activity as LimitsContainerActivity
            // Builds a new presentation module on every call, passing the fragment and the
            // container module's repository.
            1 -> LimitsSetupPresentationModule(
                fragment,
                (fragment.t1() as LimitsContainerActivity).limitsModule.repository
            )
            // Reads the factory through the fragment's presentationModule, so that property must
            // already hold a value when this kind runs.
            2 -> fragment.presentationModule.viewModelFactory.get()
            3 -> (fragment.t1() as LimitsContainerActivity).limitsModule.provideTrackHandler.get()
            4 -> (fragment.t1() as LimitsContainerActivity).limitsModule.provideErrorHandlerBuilder.get()
            else -> {
                val intentData = (fragment.t1() as LimitsContainerActivity).parseIntentData()
                fragment.emitUiEvent(
                LimitsSetupUiEvent.RetrySeeLimitsSetupUiEvent(
                        intentData.toParams()
                    )
                )
                // Returns Unit so the when expression still yields a value after the retry event
                // is emitted.
                Unit
            }
        }
}
