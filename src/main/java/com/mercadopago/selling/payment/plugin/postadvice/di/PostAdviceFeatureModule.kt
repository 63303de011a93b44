/*
 * Installs the post-advice data and use-case modules, binds PostAdviceEligibility, and contributes
 * two PluginIdentity entries that use that same eligibility type. The submodules are installed at
 * the start of inject, before the bindings made here. The two identities differ only in plugin
 * type and id: one is NORMAL under POST_ADVICE, the other BLOCKING under BLOCK_POST_ADVICE.
 */
package com.mercadopago.selling.payment.plugin.postadvice.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.plugin.postadvice.domain.PostAdviceEligibility
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

class PostAdviceFeatureModule(
    private val injector: Injector,
) : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).installAll(
            PostAdviceDataModule(),
            PostAdviceUseCaseModule(),
        )

        // Bound with provideScoped rather than provide, and both PluginIdentity providers below
        // look up this binding as their eligibility use case.
        container.bindingFor(PostAdviceEligibility::class.java).provideScoped { scopeProvider ->
            PostAdviceEligibility(
                renewCustomerCardsUseCase = scopeProvider.get(RenewCustomerCardsUseCase::class),
                getAmountToPayUseCase = scopeProvider.get(GetAmountToPayUseCase::class),
                addBlockedResourceUseCase = scopeProvider.get(AddBlockedResourceUseCase::class),
                flowManager = scopeProvider.get(FlowManager::class),
            )
        }

        // PluginIdentity Contributions
        container.bindingFor(PluginIdentity::class.java).addProvider { scopeProvider ->
            PluginIdentity(
                pluginType = PluginType.NORMAL,
                eligibilityUseCase = scopeProvider.get(PostAdviceEligibility::class),
                pluginId = PluginId.POST_ADVICE.id,
            )
        }

        // A second addProvider call on the PluginIdentity binding, which adds the BLOCKING
        // identity alongside the NORMAL one above.
        container.bindingFor(PluginIdentity::class.java).addProvider { scopeProvider ->
            PluginIdentity(
                pluginType = PluginType.BLOCKING,
                eligibilityUseCase = scopeProvider.get(PostAdviceEligibility::class),
                pluginId = PluginId.BLOCK_POST_ADVICE.id,
            )
        }
    }
}
