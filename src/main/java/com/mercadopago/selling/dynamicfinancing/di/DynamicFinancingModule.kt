/*
 * Registers the dynamic financing object graph in a DependencyContainer. DynamicFinancingViewModel
 * is built from a use-case model, three single-purpose use cases and a UI mapper, and
 * FinancingUseCases reads through FinancingProvider, which is given the module's Context.
 * DynamicFinancingPluginBusinessRule wraps the view model, and PluginIdentity wraps that rule, so
 * resolving PluginIdentity pulls in the whole graph. Some bindings resolve types registered
 * further down in inject, so their lambdas must not run until every binding is in place.
 */
package com.mercadopago.selling.dynamicfinancing.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.dynamicfinancing.domain.model.DynamicFinancingUseCasesModel
import com.mercadopago.selling.dynamicfinancing.domain.usecase.FinancingUseCases
import com.mercadopago.selling.dynamicfinancing.domain.usecase.SetDynamicFinancingErrorUseCase
import com.mercadopago.selling.dynamicfinancing.domain.usecase.SetSelectedDynamicFinancingUseCase
import com.mercadopago.selling.dynamicfinancing.domain.usecase.TrackPtmDynamicFinancingUseCase
import com.mercadopago.selling.dynamicfinancing.plugin.DynamicFinancingPluginBusinessRule
import com.mercadopago.selling.dynamicfinancing.presentation.model.FinancingOptionUiMapper
import com.mercadopago.selling.dynamicfinancing.presentation.provider.FinancingProvider
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.DynamicFinancingViewModel
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

/**
 * The Context is used only to build FinancingProvider.
 */
class DynamicFinancingModule(val context: Context) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // The three single-purpose use cases reach the view model twice, directly and inside
        // DynamicFinancingUseCasesModel, both times through the same bindings.
        container.bindingFor(DynamicFinancingViewModel::class.java)
            .scoped { container ->
                DynamicFinancingViewModel(
                    useCases = container.resolve(DynamicFinancingUseCasesModel::class.java),
                    useCaseSetSelected = container.resolve(SetSelectedDynamicFinancingUseCase::class.java),
                    useCaseSetError = container.resolve(SetDynamicFinancingErrorUseCase::class.java),
                    useCaseTrackPtm = container.resolve(TrackPtmDynamicFinancingUseCase::class.java),
                    uiMapper = container.resolve(FinancingOptionUiMapper::class.java)
                )
            }

        // The only use case here with a constructor dependency, taking FinancingProvider as its
        // repository.
        container.bindingFor(FinancingUseCases::class.java)
            .scoped { container ->
                FinancingUseCases(
                    repository = container.resolve(FinancingProvider::class.java)
                )
            }

        // The container parameter goes unused because these use cases take no arguments.
        container.bindingFor(SetDynamicFinancingErrorUseCase::class.java)
            .scoped { container ->
                SetDynamicFinancingErrorUseCase()
            }

        container.bindingFor(SetSelectedDynamicFinancingUseCase::class.java)
            .scoped { container ->
                SetSelectedDynamicFinancingUseCase()
            }

        container.bindingFor(TrackPtmDynamicFinancingUseCase::class.java)
            .scoped { container ->
                TrackPtmDynamicFinancingUseCase()
            }

        // Bundles FinancingUseCases with the selection, error and tracking use cases.
        container.bindingFor(DynamicFinancingUseCasesModel::class.java)
            .scoped { container ->
                DynamicFinancingUseCasesModel(
                    useCaseGet = container.resolve(FinancingUseCases::class.java),
                    useCaseSetSelected = container.resolve(SetSelectedDynamicFinancingUseCase::class.java),
                    useCaseSetError = container.resolve(SetDynamicFinancingErrorUseCase::class.java),
                    useCaseTrackPtm = container.resolve(TrackPtmDynamicFinancingUseCase::class.java)
                )
            }

        // No container parameter is needed, since the module's own Context is captured instead.
        container.bindingFor(FinancingProvider::class.java)
            .scoped {
                FinancingProvider(context)
            }

        container.bindingFor(FinancingOptionUiMapper::class.java)
            .scoped { container ->
                FinancingOptionUiMapper()
            }

        // Resolving the rule resolves the view model and, through it, every binding above except
        // PluginIdentity.
        container.bindingFor(DynamicFinancingPluginBusinessRule::class.java)
            .scoped { container ->
                DynamicFinancingPluginBusinessRule(
                    viewModel = container.resolve(DynamicFinancingViewModel::class.java)
                )
            }

        // Registered with provider instead of scoped, unlike every other binding in this module.
        container.bindingFor(PluginIdentity::class.java)
            .provider { container ->
                PluginIdentity(
                    plugin = container.resolve(DynamicFinancingPluginBusinessRule::class.java)
                )
            }
    }
}
