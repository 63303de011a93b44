package com.mercadopago.selling.utils.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.utils.audio.PaymentSoundManager

/**
 * The Context passed here is captured by the singleton PaymentSoundManagerImpl this component
 * builds.
 */
class AudioDependencies(@JvmField val context: Context) : InjectorComponent  {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(PaymentSoundManager::class.java)
            .bindSingleton { PaymentSoundManagerImpl(context) }
    }
}
