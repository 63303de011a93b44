/*
 * Listens for dispatcher events, and on each one detects the current country on the IO dispatcher
 * and stores it in the global AndesCurrencyFormatter.country.
 */
package com.mercadopago.selling.andes.currency.presentation

import android.os.Bundle
import com.quanerex.android.andesui.currency.AndesCurrencyFormatter
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrentCountryFactory
import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AndesCurrencySubscriber(
    private val andesCurrentCountryFactory: AndesCurrentCountryFactory,
    private val dispatchersProvider: DispatcherProvider
) : EventListener2 {

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    /**
     * The bundle's contents are ignored, and onEvent returns as soon as the coroutine is launched,
     * so the formatter keeps its old country until the IO work finishes.
     */
    override fun onEvent(bundle: Bundle) {
        // Refreshes the country used by the Andes currency formatting.
        CoroutineScope(dispatchersProvider.ioDispatcher).launch {
            // A failed lookup yields AR.
            AndesCurrencyFormatter.country = andesCurrentCountryFactory.detectCountry()
        }
    }
}
