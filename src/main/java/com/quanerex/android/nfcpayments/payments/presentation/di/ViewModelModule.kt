/*
 * Registers InitialEntryViewModel in this module's dependency container and exposes it through a
 * delegate keyed by an empty name and the view model class. Registration wraps the private builder
 * in an InitialEntryFactory, then in a Koin BeanDefinition of kind Factory in the root scope,
 * which is passed to ReflectionHelper.registerFactory. When the definition is invoked, the builder
 * gets the application context through the resolver and GetCardUseCase from UseCaseModule, and
 * creates the Pix rules use case and enrollment manager directly.
 */
package com.quanerex.android.nfcpayments.payments.presentation.di

import android.app.Application
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixRulesUseCase
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

object ViewModelModule : DependencyModule() {

    // Registers InitialEntryViewModel as a Koin factory in the root scope.
    init {
        // A bound reference to this object's builder, so the Koin definition calls back into
        // createInitialEntryViewModel.
        val factoryFunction: (DependencyResolver) -> InitialEntryViewModel = ::createInitialEntryViewModel
        val container = dependencyModuleContainer
        // The empty name and class match the DependencyKey given to initialEntryViewModel below.
        container.addDefinition("", InitialEntryViewModel::class.java) {
            val qualifier = StringQualifier("")
            val definition = InitialEntryFactory(factoryFunction, container)
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val instanceFactory = ReflectionHelper.registerFactory(
                BeanDefinition(
                    scopeQualifier,
                    InitialEntryViewModel::class,
                    qualifier,
                    definition,
                    Kind.Factory,
                    emptyList(),
                ),
                this,
            )
            // The lambda's result pairs its receiver with the instance factory from
            // registerFactory.
            Pair(this, instanceFactory)
        }
    }

    val initialEntryViewModel = DependencyDelegate(DependencyKey("", InitialEntryViewModel::class.java), this)

    private fun createInitialEntryViewModel(resolver: DependencyResolver): InitialEntryViewModel {
        // The cast expects the resolved context to be an Application instance.
        val application = ApplicationContextResolver.applicationContext(resolver) as Application
        val pixRulesUseCase = PixRulesUseCase()
        val getCardUseCase = UseCaseModule.getCardUseCase.resolve() as GetCardUseCase
        val enrollmentManager = EnrollmentManager()
        return InitialEntryViewModel(application, pixRulesUseCase, getCardUseCase, enrollmentManager)
    }
}
