/*
 * Builds a fresh AmountScreenViewModel from the use-case module and tracker held by the
 * Dependencies singleton. It stores that model in the singleton's section slot and returns it.
 * Other components that read the slot, such as the advance view's initializer, then share this
 * same instance.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.amountscreen.di.Dependencies

internal object AmountScreenViewViewModelInitializer : () -> AmountScreenViewModel? {

    override fun invoke(): AmountScreenViewModel? {
        val dependencies = Dependencies.getInstance()
        // Drops the previous view model before building a fresh one
        dependencies.section = null
        // Each call replaces whatever model the slot held, so views that read it later see the new
        // one.
        dependencies.section = (
            dependencies.run {
                with(useCaseModule) {
                    AmountScreenViewModel(
                        amountFieldUseCase,
                        callbackUrlBuilder,
                        amountFieldRangeUseCase,
                        advanceRangeUseCase,
                        primaryButtonEnabledUseCase,
                        secondaryButtonEnabledUseCase,
                        secondaryButtonVisibilityUseCase,
                        amountTagSelectedUseCase,
                        tracker,
                    )
                }
            }
        )
        // Reads the slot back from the singleton instead of returning a local value, so callers
        // get whatever section holds after the assignment.
        return Dependencies.getInstance().section
    }
}
