/*
 * Registers six domain use cases with a DI container and exposes a delegate for each, so other
 * modules can resolve them. Each definition is a lambda with a DependencyResolver receiver. It
 * builds its use case from delegates of the repository, flow-engine and Softpos modules, and two
 * definitions also use this module's own delegates. The init block runs before the delegate fields
 * below it are assigned. The definitions work only because Koin runs single and factory bodies
 * when the type is resolved, not while this object is being built.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.EnableMppLogsUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.GetSiteCurrencyConfigUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.IsMppLogEnabledUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.ResetTransientFlowStateUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.paymentamount.PaymentAmountUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPaymentUseCase
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import org.koin.core.qualifier.StringQualifier

/**
 * Callers use only the delegate fields; init merely records how to build each type.
 */
object CommonDomainCrabModule : CrabDiModule() {

    // Each use case is registered in the Koin module of this container: the payment use case as a single, the rest as factories.
    init {
        // Builds the card reader payment use case from the flow engine's flow manager and flow
        // state repository, plus the payment, point of sale and session repositories.
        val paymentUseCaseDefinition: DependencyResolver.() -> CardReaderPaymentUseCase = {
            CardReaderPaymentUseCase(
                flowManager = TtpFlowEngineModuleV2.flowManager.resolve(),
                flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.resolve(),
                paymentRepository = CommonsRepositoryModule.paymentRepository.resolve(),
                pointOfSaleRepository = CommonsRepositoryModule.pointOfSaleRepository.resolve(),
                sessionRepository = CommonsRepositoryModule.sessionRepository.resolve()
            )
        }
        // Every container local in init points at the same dependencyModuleContainer, and each
        // definition runs with a DependencyResolver that wraps that container.
        val paymentUseCaseContainer = dependencyModuleContainer
        paymentUseCaseContainer.addDefinition("", CardReaderPaymentUseCase::class.java) {
            // Because this is single, Koin creates one CardReaderPaymentUseCase on the first
            // lookup and returns that same object on every later lookup.
            single(StringQualifier("")) {
                paymentUseCaseDefinition(DependencyResolver(paymentUseCaseContainer))
            }
        }

        // Depends on paymentUseCase from this module; by the time Koin runs this body, the field
        // declared below has been assigned.
        val paymentAmountUseCaseDefinition: DependencyResolver.() -> PaymentAmountUseCase = {
            PaymentAmountUseCase(
                cardPaymentUseCase = CommonDomainCrabModule.paymentUseCase.resolve(),
                sessionRepository = CommonsRepositoryModule.sessionRepository.resolve(),
                flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.resolve()
            )
        }
        val paymentAmountUseCaseContainer = dependencyModuleContainer
        paymentAmountUseCaseContainer.addDefinition("", PaymentAmountUseCase::class.java) {
            // As a factory, each lookup builds a new PaymentAmountUseCase; for example, two
            // lookups give two PaymentAmountUseCase objects that wrap the one shared
            // CardReaderPaymentUseCase.
            factory(StringQualifier("")) {
                paymentAmountUseCaseDefinition(DependencyResolver(paymentAmountUseCaseContainer))
            }
        }

        // Needs only the flow state repository, resolved from the same delegate the payment use
        // cases use.
        val resetTransientFlowStateUseCaseDefinition: DependencyResolver.() -> ResetTransientFlowStateUseCase = {
            ResetTransientFlowStateUseCase(
                flowStateRepository = TtpFlowEngineModuleV2.flowStateRepository.resolve()
            )
        }
        val resetTransientFlowStateUseCaseContainer = dependencyModuleContainer
        resetTransientFlowStateUseCaseContainer.addDefinition("", ResetTransientFlowStateUseCase::class.java) {
            factory(StringQualifier("")) {
                resetTransientFlowStateUseCaseDefinition(DependencyResolver(resetTransientFlowStateUseCaseContainer))
            }
        }

        // Built from the session repository alone.
        val getSiteCurrencyConfigUseCaseDefinition: DependencyResolver.() -> GetSiteCurrencyConfigUseCase = {
            GetSiteCurrencyConfigUseCase(
                sessionRepository = CommonsRepositoryModule.sessionRepository.resolve()
            )
        }
        val getSiteCurrencyConfigUseCaseContainer = dependencyModuleContainer
        getSiteCurrencyConfigUseCaseContainer.addDefinition("", GetSiteCurrencyConfigUseCase::class.java) {
            factory(StringQualifier("")) {
                getSiteCurrencyConfigUseCaseDefinition(DependencyResolver(getSiteCurrencyConfigUseCaseContainer))
            }
        }

        // Built from the MPP log repository of the commons repository module.
        val isMppLogEnabledUseCaseDefinition: DependencyResolver.() -> IsMppLogEnabledUseCase = {
            IsMppLogEnabledUseCase(mppLogRepository = CommonsRepositoryModule.mppLogRepository.resolve())
        }
        val isMppLogEnabledUseCaseContainer = dependencyModuleContainer
        isMppLogEnabledUseCaseContainer.addDefinition("", IsMppLogEnabledUseCase::class.java) {
            factory(StringQualifier("")) {
                isMppLogEnabledUseCaseDefinition(DependencyResolver(isMppLogEnabledUseCaseContainer))
            }
        }

        // Each creation gets a fresh IsMppLogEnabledUseCase from this module's factory. It takes
        // the loggerRepository property of the logger use case resolved from SoftposModule, and
        // always passes initializedInApp as false.
        val enableMppLogsUseCaseDefinition: DependencyResolver.() -> EnableMppLogsUseCase = {
            EnableMppLogsUseCase(
                isMppLogEnabledUseCase = CommonDomainCrabModule.isMppLogEnabledUseCase.resolve(),
                loggerRepository = SoftposModule.loggerUseCase.resolve().loggerRepository,
                initializedInApp = false
            )
        }
        val enableMppLogsUseCaseContainer = dependencyModuleContainer
        enableMppLogsUseCaseContainer.addDefinition("", EnableMppLogsUseCase::class.java) {
            factory(StringQualifier("")) {
                enableMppLogsUseCaseDefinition(DependencyResolver(enableMppLogsUseCaseContainer))
            }
        }
    }

    @JvmField
    val paymentUseCase = DependencyDelegate(
        DependencyKey("", CardReaderPaymentUseCase::class.java), this
    )

    /**
     * Resolving this builds a new PaymentAmountUseCase each time, and each one holds the shared
     * payment use case.
     */
    @JvmField
    val paymentAmountUseCase = DependencyDelegate(
        DependencyKey("", PaymentAmountUseCase::class.java), this
    )

    @JvmField
    val resetTransientFlowStateUseCase = DependencyDelegate(
        DependencyKey("", ResetTransientFlowStateUseCase::class.java), this
    )

    @JvmField
    val getSiteCurrencyConfigUseCase = DependencyDelegate(
        DependencyKey("", GetSiteCurrencyConfigUseCase::class.java), this
    )

    /**
     * Also resolved inside the EnableMppLogsUseCase definition, so each EnableMppLogsUseCase gets
     * its own instance.
     */
    @JvmField
    val isMppLogEnabledUseCase = DependencyDelegate(
        DependencyKey("", IsMppLogEnabledUseCase::class.java), this
    )

    /**
     * Resolving this also resolves isMppLogEnabledUseCase and SoftposModule.loggerUseCase.
     */
    @JvmField
    val enableMppLogsUseCase = DependencyDelegate(
        DependencyKey("", EnableMppLogsUseCase::class.java), this
    )
}
