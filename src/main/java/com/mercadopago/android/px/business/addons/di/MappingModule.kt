/*
 * Builds definitions for five mappers in the dependency container and pairs each one with a
 * delegate property. The object's init blocks and property initializers run in the order written,
 * so each registration happens before the delegate declared after it. Each definition is passed to
 * Koin's single, so a mapper is built only when it is first resolved and is reused after that.
 * OperationInformationMapper is the only mapper with a dependency: it gets its AddonsMapper
 * through the paymentMethodMapper delegate.
 */
package com.mercadopago.android.px.business.addons.di

import com.quanerex.android.crab_di_android.core.resolvers.b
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
object MappingModule : com.quanerex.android.crab_di_android.core.module.b() {

    init {
        // The definition is a receiver lambda, so it runs only when the single block below calls
        // it, not while the object initializes.
        val definition: b.() -> ReasonMapper = { ReasonMapper() }
        val container = dependencyModuleContainer
        container.a("", ReasonMapper::class.java) {
            // Inside single, this is the Koin Scope, and it is wrapped with the container into the
            // b receiver that the definition expects. The same name string is used here and in the
            // key of the delegate below.
            single<ReasonMapper>(StringQualifier("")) { definition(b(this, container)) }
        }
    }

    val reasonMapper = com.quanerex.android.crab_di_android.core.delegate.a(
        com.quanerex.android.crab_di_android.core.keys.a("", ReasonMapper::class.java),
        this
    )

    init {
        val definition: b.() -> OperationMapper = { OperationMapper() }
        val container = dependencyModuleContainer
        container.a("", OperationMapper::class.java) {
            single<OperationMapper>(StringQualifier("")) { definition(b(this, container)) }
        }
    }

    val operationMapper = com.quanerex.android.crab_di_android.core.delegate.a(
        com.quanerex.android.crab_di_android.core.keys.a("", OperationMapper::class.java),
        this
    )

    init {
        val definition: b.() -> AddonsMapper = { AddonsMapper() }
        val container = dependencyModuleContainer
        container.a("", AddonsMapper::class.java) {
            single<AddonsMapper>(StringQualifier("")) { definition(b(this, container)) }
        }
    }

    /**
     * The key is AddonsMapper, and the OperationInformationMapper definition below reads its
     * instance through this property.
     */
    val paymentMethodMapper = com.quanerex.android.crab_di_android.core.delegate.a(
        com.quanerex.android.crab_di_android.core.keys.a("", AddonsMapper::class.java),
        this
    )

    init {
        // The cast throws ClassCastException if b() on the delegate returns anything other than an
        // AddonsMapper. The lambda runs only on first resolution, and by then the AddonsMapper
        // registration above is already in place.
        val definition: b.() -> OperationInformationMapper = {
            OperationInformationMapper(paymentMethodMapper.b() as AddonsMapper)
        }
        val container = dependencyModuleContainer
        container.a("", OperationInformationMapper::class.java) {
            single<OperationInformationMapper>(StringQualifier("")) { definition(b(this, container)) }
        }
    }

    val operationInformationMapper = com.quanerex.android.crab_di_android.core.delegate.a(
        com.quanerex.android.crab_di_android.core.keys.a("", OperationInformationMapper::class.java),
        this
    )

    init {
        val definition: b.() -> LocaleContextWrapperMapper = { LocaleContextWrapperMapper() }
        val container = dependencyModuleContainer
        container.a("", LocaleContextWrapperMapper::class.java) {
            single<LocaleContextWrapperMapper>(StringQualifier("")) { definition(b(this, container)) }
        }
    }

    val localeContextWrapperMapper = com.quanerex.android.crab_di_android.core.delegate.a(
        com.quanerex.android.crab_di_android.core.keys.a("", LocaleContextWrapperMapper::class.java),
        this
    )
}
