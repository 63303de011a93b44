/*
 * Sends the user home through the injected goToHome action and, in the callback it supplies,
 * resets the injector and clears the global selling listener before running the caller's finish.
 */
package com.quanerex.android.instore.selling.facade.domain.model

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.di.model.SellingListener
import com.mercadopago.selling.di.model.SellingListenerHolder

internal class HomeNavigator(
    private val goToHome: (() -> Unit) -> Unit,
    private val injector: Injector
) : SellingListener {

    fun navigateHome(finish: () -> Unit) {
        goToHome {
            // Tear down the selling session before handing control back to the caller.
            (injector as ServiceInjector).reset()
            SellingListenerHolder.listener = null
            finish()
        }
    }
}
