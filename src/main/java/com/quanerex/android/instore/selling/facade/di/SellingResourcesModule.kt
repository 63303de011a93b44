package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.SellingResourceProviders
import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider

/**
 * Registers the given resource providers and the UI providers built from them.
 * @param sellingResourceProviders wrapper for the resources and providers given by the consumer of the facade.
 */
class SellingResourcesModule(
    val sellingResourceProviders: SellingResourceProviders
) : InjectorComponent {
    /**
     * All three bindings hand out or wrap the single sellingResourceProviders given to the
     * constructor. Every lookup therefore sees the same providers, even though each proxy is new
     * per factory call.
     */
    override fun inject(container: DependencyContainer) {
        with(container) {
            with(bindingFor(SellingResourceProviders::class.java)) {
                // Returns the constructor's object itself, the same instance on every lookup.
                factory { sellingResourceProviders }
            }
            with(bindingFor(SellingActivityUiModel::class.java)) {
                factory { SellingActivityUiModelProxy(sellingResourceProviders) }
            }
            with(bindingFor(PaymentDataProvider::class.java)) {
                factory { PaymentDataProxy(sellingResourceProviders) }
            }
        }
    }
}
