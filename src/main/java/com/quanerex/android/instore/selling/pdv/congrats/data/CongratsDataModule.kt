/*
 * Registers the types this package's data layer needs with a DependencyContainer when inject is
 * called. Nine classes, from Gson through DeeplinkHelper, are each bound to their own
 * QrDependencyFactory instance, and each instance is built with a different integer, 3 through 11
 * in the order listed. The module holds no fields, so its only effect is the set of bindings it
 * adds to the container it is given. PRIORITY sits in the companion as a public constant beside
 * it.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data

import com.google.gson.Gson
import com.quanerex.android.instore.selling.facade.domain.usecase.qr.QrDependencyFactory
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ActionListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ErrorListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.ResultListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.repository.StateListenerRepository
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsDataSource
import com.quanerex.android.instore.selling.pdv.congrats.data.repository.CongratsRepository
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.ReceiptDeeplinkBuilder
import com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink.DeeplinkHelper
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class CongratsDataModule: InjectorComponent {

    /**
     * Each bindingFor call keys a binding by a Class object, so the container is asked for one
     * registration per type, and every provider comes from a freshly created factory.
     */
    override fun inject(container: DependencyContainer) {
        // Gson is bound here by its class key, so any code that resolves Gson from this container
        // gets the provider registered on this line.
        container.bindingFor(Gson::class.java).providedBy(QrDependencyFactory(3))
        container.bindingFor(ResultListenerRepository::class.java).providedBy(QrDependencyFactory(4))
        container.bindingFor(ActionListenerRepository::class.java).providedBy(QrDependencyFactory(5))
        container.bindingFor(ErrorListenerRepository::class.java).providedBy(QrDependencyFactory(6))
        container.bindingFor(StateListenerRepository::class.java).providedBy(QrDependencyFactory(7))
        container.bindingFor(CongratsDataSource::class.java).providedBy(QrDependencyFactory(8))
        container.bindingFor(CongratsRepository::class.java).providedBy(QrDependencyFactory(9))
        container.bindingFor(ReceiptDeeplinkBuilder::class.java).providedBy(QrDependencyFactory(10))
        container.bindingFor(DeeplinkHelper::class.java).providedBy(QrDependencyFactory(11))
    }

    companion object {
        /**
         * A compile-time constant, so it can be read without creating a CongratsDataModule.
         */
        const val PRIORITY = 0
    }
}
