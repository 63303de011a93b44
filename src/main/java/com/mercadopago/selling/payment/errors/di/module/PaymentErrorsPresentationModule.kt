/*
 * Gives the error feedback screen access to the module's context by binding
 * AndesErrorFeedbackDependencies to a small object.
 */
package com.mercadopago.selling.payment.errors.di.module

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.errors.presentation.factory.AndesErrorFeedbackDependencies

internal class PaymentErrorsPresentationModule(private val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        container.bindingFor<AndesErrorFeedbackDependencies>().provideScoped {
            object : AndesErrorFeedbackDependencies {
                /**
                 * The qualified this selects the module's context, because the anonymous object
                 * declares its own context property with the same name.
                 */
                override val context: Context = this@PaymentErrorsPresentationModule.context
            }
        }
    }
}
