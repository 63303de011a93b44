package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies

import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.factory.DomiFrequenciesViewModelFactory

/**
 * Fragment callback: type 0 sends a retry event to the fragment, any other type
 * builds the view model factory from the fragment's dependencies.
 */
class FrequenciesViewModelFactoryProvider(
    private val fragment: DomiFrequenciesFragment,
    private val type: Int
) : () -> Any {
    /**
     * Type 0 returns Unit after sending the event. Other types return the factory.
     */
    override fun invoke(): Any =
        when (type) {
            0 -> {
                fragment.processUiEvent(FrequenciesUiEvent.HelpUiEvent)
                Unit
            }
            else -> fragment.dependencies?.presentation?.let {
                DomiFrequenciesViewModelFactory(
                    fragment,
                    it.repository,
                    it.frequenciesMapper,
                )
            } ?: throw ClassNotFoundException()
        }
}
