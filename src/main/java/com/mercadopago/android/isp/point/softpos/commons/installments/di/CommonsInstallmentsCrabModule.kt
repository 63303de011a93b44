/*
 * Wires the installments feature for dependency injection, building mappers, analytics,
 * calculation helpers and the installments use case from repositories exposed by other modules.
 * Each provider is declared with the factory delegate and reads its dependencies from sibling
 * properties or other modules' properties. The public getInstallmentsUseCase provider first reads
 * the private installmentsUseCaseFactory and then the current payment flow's site. It uses that
 * site to pick which use case class to build from that factory's fields.
 */
package com.mercadopago.android.isp.point.softpos.commons.installments.di

import com.quanerex.android.crab_di_android.core.module.CrabDiModule
import com.mercadopago.android.isp.point.softpos.commons.amountlimits.di.AmountLimitsCrabModule
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.analytics.CommonsInstallmentsAnalytics
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.mapper.InstallmentsMapper
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.usecase.CheckJurosResponsibilityUseCase
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.usecase.GetAmountLimitsUseCase
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.usecase.GetInstallmentsUseCase
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.usecase.InstallmentsUseCaseDefault
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.usecase.InstallmentsUseCaseFactory
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.usecase.InstallmentsUseCaseMlb
import com.mercadopago.android.isp.point.softpos.commons.installments.domain.usecase.calculate.InstallmentsCalculationFactory
import com.mercadopago.android.isp.point.softpos.core.flowengine.di.TtpFlowEngineModuleV2
import com.mercadopago.android.isp.point.softpos.di.module.BaseModuleCrabDI
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule

/**
 * As a Kotlin object, this module is a single shared instance, and its properties take their
 * repositories from CommonsRepositoryModule, AmountLimitsCrabModule, TtpFlowEngineModuleV2 and
 * BaseModuleCrabDI.
 */
object CommonsInstallmentsCrabModule : CrabDiModule() {

    val installmentsMapper by factory {
        InstallmentsMapper()
    }

    val installmentsAnalytics by factory {
        CommonsInstallmentsAnalytics(
            paymentRepository = CommonsRepositoryModule.paymentRepository,
            session = CommonsRepositoryModule.paymentSessionManager
        )
    }

    /**
     * Three consumers read this one provider: installmentsCalculationFactory,
     * installmentsUseCaseFactory and, through that factory, the chosen use case.
     */
    val checkJurosResponsibilityUseCase by factory {
        CheckJurosResponsibilityUseCase(CommonsRepositoryModule.paymentRepository)
    }

    val installmentsCalculationFactory by factory {
        InstallmentsCalculationFactory(
            CommonsRepositoryModule.installmentsRepository,
            CommonsRepositoryModule.paymentRepository,
            checkJurosResponsibilityUseCase
        )
    }

    /**
     * Private, so it reaches callers only through installmentsUseCaseFactory.amountLimitsUseCase.
     */
    private val getAmountLimitsUseCase by factory {
        GetAmountLimitsUseCase(
            amountRepository = CommonsRepositoryModule.amountRepository,
            amountLimitsUseCase = AmountLimitsCrabModule.getAmountLimitsUseCase,
            amountLimitsEnabledUseCase = AmountLimitsCrabModule.amountLimitsEnabledUseCase
        )
    }

    /**
     * Private, and getInstallmentsUseCase reads its fields to build the use case without ever
     * handing the factory itself out.
     */
    private val installmentsUseCaseFactory by factory {
        InstallmentsUseCaseFactory(
            installmentsCalculationFactory = installmentsCalculationFactory,
            amountLimitsUseCase = getAmountLimitsUseCase,
            checkJurosResponsibilityUseCase = checkJurosResponsibilityUseCase,
            installmentsRepository = CommonsRepositoryModule.installmentsRepository,
            flowStateRepository = TtpFlowEngineModuleV2.sessionStateRepository,
            installmentsModel = BaseModuleCrabDI.installmentsModel,
            appUserRepository = CommonsRepositoryModule.appUserRepository,
            installmentsMapper = installmentsMapper
        )
    }

    val getInstallmentsUseCase by factory {
        // Read once into a local so the site check and both branches use the fields of the same
        // factory instance.
        val useCaseFactory = installmentsUseCaseFactory
        // The site comes from the payment flow when this provider runs, and the comparison is
        // exact: "mlb" in lowercase or any other value takes the default branch.
        val isMLB = useCaseFactory.installmentsRepository.paymentFlow().site == "MLB"
        val calculationFactory = useCaseFactory.installmentsCalculationFactory
        // The MLB site has its own use case; every other site gets the default one
        val useCase: GetInstallmentsUseCase = if (isMLB) {
            // Takes five arguments and leaves out flowStateRepository, appUserRepository and
            // installmentsMapper, which only the default use case receives.
            InstallmentsUseCaseMlb(
                calculationFactory.create(),
                useCaseFactory.amountLimitsUseCase,
                useCaseFactory.checkJurosResponsibilityUseCase,
                useCaseFactory.installmentsRepository,
                useCaseFactory.installmentsModel
            )
        } else {
            // Takes all eight dependencies, including a freshly created calculation from
            // calculationFactory.create().
            InstallmentsUseCaseDefault(
                calculationFactory.create(),
                useCaseFactory.amountLimitsUseCase,
                useCaseFactory.checkJurosResponsibilityUseCase,
                useCaseFactory.installmentsRepository,
                useCaseFactory.flowStateRepository,
                useCaseFactory.installmentsModel,
                useCaseFactory.appUserRepository,
                useCaseFactory.installmentsMapper
            )
        }
        // Returned as the GetInstallmentsUseCase interface, so callers do not see which
        // site-specific class they got.
        useCase
    }
}
