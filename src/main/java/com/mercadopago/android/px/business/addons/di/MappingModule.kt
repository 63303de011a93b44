/*
 * Registers five mapper types (ReasonMapper, OperationMapper, AddonsMapper,
 * OperationInformationMapper and LocaleContextWrapperMapper) with the dependency container as Koin
 * singletons, and gives each a delegate property for lookup. Each init block builds a factory
 * lambda with a DependencyResolver receiver and passes it to addDefinition under the mapper's
 * class. Inside that call, a Koin single invokes the factory with container.resolver. Kotlin runs
 * the object's init blocks and property initializers in textual order, so each registration comes
 * just before its delegate. Only OperationInformationMapper depends on another mapper: its factory
 * takes the AddonsMapper through the paymentMethodMapper delegate.
 */
package com.mercadopago.android.px.business.addons.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.px.business.addons.LocaleContextWrapperMapper
import com.mercadopago.android.px.business.addons.OperationInformationMapper
import com.mercadopago.android.px.business.addons.OperationMapper
import com.mercadopago.android.px.business.addons.ReasonMapper
import com.mercadopago.android.px.business.addons.mapper.AddonsMapper
import org.koin.core.qualifier.StringQualifier

/**
 * Each mapper is registered as a Koin singleton in the module container and
 * exposed through a delegate keyed by its class.
 */
object MappingModule : com.quanerex.android.crab_di_android.core.module.DependencyModule() {

    /**
     * All init blocks run while MappingModule is first initialized, so every definition is
     * registered before outside code can read any delegate below.
     */
    init {
        val definition: DependencyResolver.() -> ReasonMapper = { ReasonMapper() }
        val container = dependencyModuleContainer
        container.addDefinition("", ReasonMapper::class.java) {
            // The factory runs with container.resolver as its receiver, and Koin's single keeps
            // the first instance it returns for later lookups.
            single<ReasonMapper>(StringQualifier("")) { definition(container.resolver) }
        }
    }

    /**
     * The key repeats the class given to addDefinition above, so renaming the mapper class means
     * changing both places.
     */
    val reasonMapper = com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate(
        com.quanerex.android.crab_di_android.core.keys.DependencyKey("", ReasonMapper::class.java),
        this
    )

    init {
        val definition: DependencyResolver.() -> OperationMapper = { OperationMapper() }
        val container = dependencyModuleContainer
        container.addDefinition("", OperationMapper::class.java) {
            single<OperationMapper>(StringQualifier("")) { definition(container.resolver) }
        }
    }

    val operationMapper = com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate(
        com.quanerex.android.crab_di_android.core.keys.DependencyKey("", OperationMapper::class.java),
        this
    )

    init {
        val definition: DependencyResolver.() -> AddonsMapper = { AddonsMapper() }
        val container = dependencyModuleContainer
        container.addDefinition("", AddonsMapper::class.java) {
            single<AddonsMapper>(StringQualifier("")) { definition(container.resolver) }
        }
    }

    /**
     * Despite its name, this delegate is keyed to AddonsMapper, and the OperationInformationMapper
     * factory below relies on that key.
     */
    val paymentMethodMapper = com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate(
        com.quanerex.android.crab_di_android.core.keys.DependencyKey("", AddonsMapper::class.java),
        this
    )

    init {
        // The lambda reads paymentMethodMapper only when OperationInformationMapper is built,
        // after the object has finished initializing. The cast throws ClassCastException if the
        // delegate yields anything other than an AddonsMapper.
        val definition: DependencyResolver.() -> OperationInformationMapper = {
            OperationInformationMapper(paymentMethodMapper.get<Any>() as AddonsMapper)
        }
        val container = dependencyModuleContainer
        container.addDefinition("", OperationInformationMapper::class.java) {
            single<OperationInformationMapper>(StringQualifier("")) { definition(container.resolver) }
        }
    }

    val operationInformationMapper = com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate(
        com.quanerex.android.crab_di_android.core.keys.DependencyKey("", OperationInformationMapper::class.java),
        this
    )

    init {
        val definition: DependencyResolver.() -> LocaleContextWrapperMapper = { LocaleContextWrapperMapper() }
        val container = dependencyModuleContainer
        container.addDefinition("", LocaleContextWrapperMapper::class.java) {
            single<LocaleContextWrapperMapper>(StringQualifier("")) { definition(container.resolver) }
        }
    }

    val localeContextWrapperMapper = com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate(
        com.quanerex.android.crab_di_android.core.keys.DependencyKey("", LocaleContextWrapperMapper::class.java),
        this
    )
}
