/*
 * Wires the card-type selection screen into the dependency container: on the object's first
 * access, each field passes a Koin BeanDefinition for one class to a call on the inherited
 * container, and keeps the value of the last call in its run block. The definitions form a graph
 * rooted at CardTypeViewModel, which takes the card-options and output use cases, two mappers, fee
 * computation, and analytics and core pieces from other modules. FetchCardOptionsUseCase in turn
 * takes amount, extra info, fees information and installments, and extra info reaches down through
 * PaymentOptionsUseCase to GetMinCreditAmountUseCase. Every definition uses Kind.Factory, which in
 * Koin means a new instance per resolution instead of a shared one. Several definitions refer to
 * fields declared further down, so no definition may run before the whole object has finished
 * initializing.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.di

import com.quanerex.android.mpoc.di.MpocLoggingModule
import com.mercadopago.android.isp.point.softpos.commons.data.di.CommonDataCrabModule
import com.mercadopago.android.isp.point.softpos.commons.di.CommonsModuleDI
import com.mercadopago.android.isp.point.softpos.commons.domain.di.CommonDomainCrabModule
import com.mercadopago.android.isp.point.softpos.commons.fees.di.FeeCrabModule
import com.mercadopago.android.isp.point.softpos.commons.fees.domain.usecase.GetFeesInformationUseCase
import com.mercadopago.android.isp.point.softpos.commons.installments.di.CommonsInstallmentsCrabModule
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.features.SoftposPaymentModule
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase.ComputeCardTypeFeesUseCase
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase.FetchCardOptionsUseCase
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase.GetMinCreditAmountUseCase
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase.GetPaymentExtraInfoUseCase
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase.PaymentOptionsUseCase
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase.ResolveCardTypeInstallmentsUseCase
import com.mercadopago.android.isp.point.softpos.features.cardtype.domain.usecase.SetCardTypeOutputUseCase
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.mapper.CardTypeFooterUiMapper
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.mapper.CardTypeInputMapper
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.mapper.CardTypeMapperImpl
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.CardTypeViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

/**
 * Each entry registers a Koin factory definition in the Crab dependency container
 * and exposes a delegate keyed by the definition's class.
 */
object CardTypeCrabModule : com.quanerex.android.crab_di_android.core.module.b() {

    // region Mappers
    @JvmField
    val cardTypeInputMapper = run {
        // The receiver-typed lambda binds the CardTypeInputMapper contract to CardTypeMapperImpl,
        // so a consumer asking for the interface gets the implementation. With the empty
        // secondary-types list below, Koin knows this bean only under CardTypeInputMapper and not
        // under the implementation class.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> CardTypeInputMapper = {
            CardTypeMapperImpl()
        }
        // Read once into a local so the creation lambda built further down captures this exact
        // value and uses it whenever an instance is made later, instead of reading the inherited
        // property again.
        val container = dependencyModuleContainer
        container.a("", CardTypeInputMapper::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            // BeanDefinition takes Koin's arguments in order: scope qualifier, primary type,
            // qualifier, creation lambda, kind and secondary types. The creation lambda ignores
            // the parameters Koin hands it and runs the definition on a receiver constructed from
            // the captured container.
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    CardTypeInputMapper::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // As the last expression of run, this call's return value is what the field holds. The
        // container call above is a side effect that happens while the object initializes, which
        // Kotlin does once, on the object's first access.
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", CardTypeInputMapper::class.java),
            this@CardTypeCrabModule
        )
    }

    @JvmField
    val cardTypeFooterUiMapper = run {
        // Built with no arguments, so this mapper needs nothing else from the container. The
        // ViewModel definition is the only one in this object that refers to it.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> CardTypeFooterUiMapper = {
            CardTypeFooterUiMapper()
        }
        val container = dependencyModuleContainer
        container.a("", CardTypeFooterUiMapper::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    CardTypeFooterUiMapper::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", CardTypeFooterUiMapper::class.java),
            this@CardTypeCrabModule
        )
    }
    // endregion

    // region UseCases
    @JvmField
    val computeCardTypeFeesUseCase = run {
        // Also built with no arguments. It is one of the eight constructor inputs the ViewModel
        // definition below asks for.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> ComputeCardTypeFeesUseCase = {
            ComputeCardTypeFeesUseCase()
        }
        val container = dependencyModuleContainer
        container.a("", ComputeCardTypeFeesUseCase::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    ComputeCardTypeFeesUseCase::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", ComputeCardTypeFeesUseCase::class.java),
            this@CardTypeCrabModule
        )
    }
    // endregion

    /**
     * Delegate for accessing the [CardTypeViewModel] instance from the Crab dependency container.
     */
    @JvmField
    val cardTypeViewModel = run {
        // This refers to getCardTypeInputUseCase and setCardTypeOutputUseCase, which are declared
        // later. Fields of an object are assigned top to bottom, so running this definition before
        // initialization ends would read those fields while they are still unset. The first time
        // this lambda touches SoftposAnalyticsModule, CommonsInstallmentsCrabModule or
        // CommonsModuleDI, that object runs its own initialization.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> CardTypeViewModel = {
            CardTypeViewModel(
                getCardTypeInputUseCase.b(),
                setCardTypeOutputUseCase.b(),
                SoftposAnalyticsModule.cardTypeAnalytics.b(),
                CommonsInstallmentsCrabModule.commonsInstallmentsAnalytics.b(),
                cardTypeInputMapper.b(),
                computeCardTypeFeesUseCase.b(),
                cardTypeFooterUiMapper.b(),
                CommonsModuleDI.commonsCore.b()
            )
        }
        val container = dependencyModuleContainer
        container.a("", CardTypeViewModel::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    CardTypeViewModel::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        // Only this field ends with a call into the android delegate package of crab_di_android;
        // every other field uses the core delegate package. The key passed here is built the same
        // way as in the other fields.
        com.quanerex.android.crab_di_android.android.delegate.b(
            com.quanerex.android.crab_di_android.core.keys.a("", CardTypeViewModel::class.java),
            this@CardTypeCrabModule
        )
    }

    // region UseCases
    @JvmField
    val getFeesInformationUseCase = run {
        // GetFeesInformationUseCase comes from the commons fees package but is defined here. Its
        // inputs come from FeeCrabModule and TtpFlowEngineModuleV2, and in this object only the
        // FetchCardOptionsUseCase definition refers to this field.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> GetFeesInformationUseCase = {
            GetFeesInformationUseCase(
                FeeCrabModule.feesCalculationUseCase.b(),
                FeeCrabModule.clearingProcessingFeesFetcher.b(),
                TtpFlowEngineModuleV2.flowStateRepository.b()
            )
        }
        val container = dependencyModuleContainer
        container.a("", GetFeesInformationUseCase::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    GetFeesInformationUseCase::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", GetFeesInformationUseCase::class.java),
            this@CardTypeCrabModule
        )
    }

    @JvmField
    val resolveCardTypeInstallmentsUseCase = run {
        // All three inputs come from FeeCrabModule. feesCalculationUseCase is also an input of
        // GetFeesInformationUseCase above, so a change to its construction affects both use cases.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> ResolveCardTypeInstallmentsUseCase = {
            ResolveCardTypeInstallmentsUseCase(
                FeeCrabModule.feesCalculationUseCase.b(),
                FeeCrabModule.feesAwareInstallmentsUseCase.b(),
                FeeCrabModule.isPsjFeesActiveUseCase.b()
            )
        }
        val container = dependencyModuleContainer
        container.a("", ResolveCardTypeInstallmentsUseCase::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    ResolveCardTypeInstallmentsUseCase::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", ResolveCardTypeInstallmentsUseCase::class.java),
            this@CardTypeCrabModule
        )
    }

    /**
     * The field name says card-type input, but the class registered and returned is
     * FetchCardOptionsUseCase. The ViewModel definition reaches that use case only through this
     * field.
     */
    @JvmField
    val getCardTypeInputUseCase = run {
        // The four inputs are read into locals before construction. getPaymentExtraInfoUseCase is
        // declared below, so the same initialization-order rule as for the ViewModel applies.
        // Dispatchers.Default is passed as a fixed argument, so every instance built here runs its
        // coroutine work on Kotlin's shared default pool, which is sized for CPU-bound work.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> FetchCardOptionsUseCase = {
            val paymentAmountUseCase = CommonDomainCrabModule.paymentAmountUseCase.b()
            val paymentExtraInfoUseCase = getPaymentExtraInfoUseCase.b()
            val feesInformationUseCase = getFeesInformationUseCase.b()
            val installmentsUseCase = resolveCardTypeInstallmentsUseCase.b()
            CommonsModuleDI.commonsCore.b()
            FetchCardOptionsUseCase(
                paymentAmountUseCase,
                paymentExtraInfoUseCase,
                feesInformationUseCase,
                installmentsUseCase,
                // coroutine scheduler the use case runs on
                kotlinx.coroutines.Dispatchers.Default
            )
        }
        val container = dependencyModuleContainer
        container.a("", FetchCardOptionsUseCase::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    FetchCardOptionsUseCase::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", FetchCardOptionsUseCase::class.java),
            this@CardTypeCrabModule
        )
    }

    @JvmField
    val setCardTypeOutputUseCase = run {
        // Gathers the flow-state, logger, payment and common-data repositories from four other
        // modules. paymentRepository is also an input of PaymentOptionsUseCase, and
        // flowStateRepository of GetFeesInformationUseCase.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> SetCardTypeOutputUseCase = {
            SetCardTypeOutputUseCase(
                TtpFlowEngineModuleV2.flowStateRepository.b(),
                MpocLoggingModule.loggerRepository.b(),
                SoftposPaymentModule.paymentRepository.b(),
                CommonDataCrabModule.commonDataRepository.b()
            )
        }
        val container = dependencyModuleContainer
        container.a("", SetCardTypeOutputUseCase::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    SetCardTypeOutputUseCase::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", SetCardTypeOutputUseCase::class.java),
            this@CardTypeCrabModule
        )
    }

    @JvmField
    val getMinCreditAmountUseCase = run {
        // End of the payment-options chain. It takes no arguments, and paymentOptionsUseCase is
        // the only definition in this object that refers to it.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> GetMinCreditAmountUseCase = {
            GetMinCreditAmountUseCase()
        }
        val container = dependencyModuleContainer
        container.a("", GetMinCreditAmountUseCase::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    GetMinCreditAmountUseCase::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", GetMinCreditAmountUseCase::class.java),
            this@CardTypeCrabModule
        )
    }

    @JvmField
    val getPaymentExtraInfoUseCase = run {
        // Depends on paymentOptionsUseCase, which is declared after it, and on the installments
        // use case from CommonsInstallmentsCrabModule. In this object, the FetchCardOptionsUseCase
        // definition refers to this field, this one refers to paymentOptionsUseCase, and that one
        // refers to getMinCreditAmountUseCase.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> GetPaymentExtraInfoUseCase = {
            GetPaymentExtraInfoUseCase(
                paymentOptionsUseCase.b(),
                CommonsInstallmentsCrabModule.getInstallmentsUseCase.b()
            )
        }
        val container = dependencyModuleContainer
        container.a("", GetPaymentExtraInfoUseCase::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    GetPaymentExtraInfoUseCase::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", GetPaymentExtraInfoUseCase::class.java),
            this@CardTypeCrabModule
        )
    }

    @JvmField
    val paymentOptionsUseCase = run {
        // Reads the minimum-credit use case into a local before construction, then pairs it with
        // the payment repository from SoftposPaymentModule. getMinCreditAmountUseCase is its only
        // input from this object.
        val definition: com.quanerex.android.crab_di_android.core.resolvers.b.() -> PaymentOptionsUseCase = {
            val minCreditAmountUseCase = getMinCreditAmountUseCase.b()
            PaymentOptionsUseCase(
                SoftposPaymentModule.paymentRepository.b(),
                minCreditAmountUseCase
            )
        }
        val container = dependencyModuleContainer
        container.a("", PaymentOptionsUseCase::class.java) {
            val qualifier = org.koin.core.qualifier.b("")
            val instanceFactory = com.facebook.z.u(
                BeanDefinition(
                    org.koin.core.registry.c.f,
                    PaymentOptionsUseCase::class,
                    qualifier,
                    { _ -> definition(com.quanerex.android.crab_di_android.core.resolvers.b(container)) },
                    Kind.Factory,
                    emptyList()
                ),
                this
            )
            Pair(this, instanceFactory)
        }
        com.quanerex.android.crab_di_android.core.delegate.a(
            com.quanerex.android.crab_di_android.core.keys.a("", PaymentOptionsUseCase::class.java),
            this@CardTypeCrabModule
        )
    }
    // endregion
}
