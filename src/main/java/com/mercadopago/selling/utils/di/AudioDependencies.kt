package com.mercadopago.selling.utils.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.utils.audio.PaymentSoundManager
import com.mercadopago.selling.utils.coroutine.DispatcherProvider

/**
 * The Context passed here is captured by the singleton PaymentSoundManager this component
 * builds, with the DispatcherProvider bound in the container.
 */
class AudioDependencies(@JvmField val context: Context) : InjectorComponent  {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(PaymentSoundManager::class.java)
            .bindSingleton { PaymentSoundManager(context, it.resolve(DispatcherProvider::class.java)) }
    }
}
