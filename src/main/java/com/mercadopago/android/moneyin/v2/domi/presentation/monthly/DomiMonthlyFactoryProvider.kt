/*
 * Acts as a zero-argument function whose result depends on the action code: 0 forwards a refresh
 * event to the fragment and returns Unit, while any other code returns a view model factory built
 * from the fragment's presentation dependencies.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly

import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.factory.DomiMonthlyViewModelFactory

class DomiMonthlyFactoryProvider(
    private val fragment: DomiMonthlyFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        // Action 0 sends a refresh event; any other value builds the view model factory
        return when (action) {
            0 -> {
                fragment.onUiEvent(DomiMonthlyUiEvent.RefreshUiEvent)
                Unit
            }
            else -> {
                fragment.dependencies?.presentation?.let { dependencies ->
                    return DomiMonthlyViewModelFactory(
                        fragment,
                        dependencies.repository,
                        dependencies.monthlyMapper,
                        dependencies.dateFormat
                    )
                }
                // Reached when either dependencies or presentation is null.
                throw ClassNotFoundException()
            }
        }
    }
}
