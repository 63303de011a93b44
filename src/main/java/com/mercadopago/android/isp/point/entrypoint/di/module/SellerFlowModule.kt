/*
 * Fills the flow dependency container for a seller. It first binds lazy providers for the keeper
 * configuration service, the job repository and the device-init, interoperability, QR,
 * readers-config and session-history components. It then builds one FlowIdentifiable, chosen by
 * the seller's flow name, binds it as a ready instance, and finally binds the error activity made
 * by SellerErrorActivityFactory. Providers resolve their dependencies from the container only when
 * invoked, whereas the flow and the error activity are created while inject runs and take their
 * dependencies from ServiceLocator. The flow name is read once per inject call, so the bound flow
 * changes only if inject runs again.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import android.content.Context
import com.mercadopago.android.isp.nopos.qr.repositories.QRRepository
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.android.isp.nopos.qr.usecase.InteroperabilityFlagsUseCase
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowIdentifiable
import com.mercadopago.android.isp.point.commons.domain.repository.PaymentRepository
import com.mercadopago.android.isp.point.commons.utils.tee.TEEValidator
import com.mercadopago.android.isp.point.entrypoint.di.flows.ChooserPaymentFlow
import com.mercadopago.android.isp.point.entrypoint.di.flows.SubscriptionsUrlFlow
import com.mercadopago.android.isp.point.entrypoint.di.flows.UrlFlow
import com.mercadopago.android.isp.point.entrypoint.di.flows.WebviewTicketFlow
import com.mercadopago.android.isp.point.entrypoint.presentation.features.error.SellerErrorActivityFactory
import com.mercadopago.android.isp.point.softpos.commons.NfcSoftposFlowImpl
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.mpos.fcu.commons.NewReadersFlowHolder
import com.mercadopago.mpos.fcu.datasources.remote.services.KeeperConfigurationService
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetReadersConfigUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.NewReadersFlowUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SessionHistoryUseCase
import com.mercadopago.mpos.fcu.flows.IdealFtuPointFlow
import com.mercadopago.mpos.fcu.flows.MposFtuCashFlow
import com.mercadopago.mpos.fcu.flows.MposFtuCaixaFlow
import com.mercadopago.mpos.fcu.flows.PointFlow
import com.mercadopago.mpos.fcu.flows.QrFlow
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.module.error.activity.ViewErrorActivity
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import com.mercadopago.payment.flow.fcu.core.di.bindService

/**
 * sellerRepository supplies the flow name that decides which FlowIdentifiable gets bound.
 */
internal class SellerFlowModule(
    private val sellerRepository: StatusRepo
) : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // Bound first because the JobRepository, QRRepository and GetReadersConfigUseCase
        // providers below read KeeperConfigurationService from the container.
        bindService(KeeperConfigurationService::class.java, container)
        // The container lookups inside this lambda run only when a JobRepository is requested, so
        // its six dependencies must be bound by then, not at this point.
        container.createBinder(JobRepository::class.java).bindProvider {
            JobRepository(
                container[KeeperService::class.java],
                container[BluetoothDeviceList::class.java],
                container[KeeperConfigurationService::class.java],
                container[SessionInfoSource::class.java],
                container[FirmwareChecker::class.java],
                container[SessionConfigurationsGetter::class.java]
            )
        }
        container.createBinder(DeviceInitUseCase::class.java).bindProvider {
            DeviceInitUseCase(container[ConnectivityService::class.java])
        }
        // This use case and GetInitiativeInteroperabilityUseCase take the same repository and task
        // inputs; QrFlow below asks ServiceLocator for both.
        container.createBinder(InteroperabilityFlagsUseCase::class.java).bindProvider {
            InteroperabilityFlagsUseCase(
                interoperabilityRepository = container[InteroperabilityRepository::class.java],
                taskManager = container[CoroutineTask::class.java]
            )
        }
        container.createBinder(GetInitiativeInteroperabilityUseCase::class.java).bindProvider {
            GetInitiativeInteroperabilityUseCase(
                interoperabilityRepository = container[InteroperabilityRepository::class.java],
                taskManager = container[CoroutineTask::class.java]
            )
        }
        container.createBinder(QRRepository::class.java).bindProvider {
            QRRepository(
                configurationService = container[KeeperConfigurationService::class.java],
                coroutineTask = container[CoroutineTask::class.java],
                userSD = container[UserSDWrapper::class.java]
            )
        }
        // The configuration service doubles as this use case's repository; QrFlow and PointFlow
        // both request the use case through ServiceLocator.
        container.createBinder(GetReadersConfigUseCase::class.java).bindProvider {
            GetReadersConfigUseCase(
                repository = container[KeeperConfigurationService::class.java]
            )
        }
        container.createBinder(SessionHistoryUseCase::class.java).bindProvider {
            SessionHistoryUseCase(
                repository = container[SessionHistoryService::class.java]
            )
        }
        // Binds the flow that matches the seller's configured flow name.
        container.createBinder(FlowIdentifiable::class.java).bindInstance(
            when (sellerRepository.getSellerFlow()) {
                "share_social" -> {
                    // The when compares strings with equals, so matching is case-sensitive: "QR"
                    // or "Point" matches no branch and falls through to ChooserPaymentFlow.
                    UrlFlow(
                        sessionRepository = ServiceLocator.get(SessionInfoSource::class.java, null)
                    )
                }
                "qr" -> {
                    // sessionInfoRepository here receives the SessionHistoryUseCase bound above,
                    // not a SessionInfoSource as in the other flows.
                    QrFlow(
                        onboardingStateModel = ServiceLocator.get(OnboardingStateModel::class.java, null),
                        configurationsRepository = ServiceLocator.get(GetReadersConfigUseCase::class.java, null),
                        amountUseCase = ServiceLocator.get(AmountUseCase::class.java, null),
                        getInitiativeInteroperability = ServiceLocator.get(GetInitiativeInteroperabilityUseCase::class.java, null),
                        interoperabilityFlagsUseCase = ServiceLocator.get(InteroperabilityFlagsUseCase::class.java, null),
                        sessionInfoRepository = ServiceLocator.get(SessionHistoryUseCase::class.java, null),
                        coroutineTask = ServiceLocator.get(CoroutineTask::class.java, null)
                    )
                }
                "ttp" -> {
                    // A new TEEValidator is built for this flow from the PaymentRepository, and
                    // the domain repository comes from CommonsRepositoryModule's
                    // userStatusRepository instead of the locator.
                    NfcSoftposFlowImpl(
                        onboardingStateModel = ServiceLocator.get(OnboardingStateModel::class.java, null),
                        context = ServiceLocator.get(Context::class.java, null),
                        sessionInfoRepository = ServiceLocator.get(SessionInfoSource::class.java, null),
                        teeValidator = TEEValidator(
                            flagRepository = ServiceLocator.get(PaymentRepository::class.java, null)
                        ),
                        domainRepository = CommonsRepositoryModule.userStatusRepository.domainRepository
                    )
                }
                "subscriptions" -> {
                    SubscriptionsUrlFlow(
                        sessionRepository = ServiceLocator.get(SessionInfoSource::class.java, null)
                    )
                }
                "point" -> {
                    // Feature modules are registered before NewReadersFlowUseCase is looked up,
                    // and only on the "point" path; the other flows skip this registration.
                    MposModuleRegistrar.registerFeatureModules()
                    val newReadersFlowUseCase = ServiceLocator.get(NewReadersFlowUseCase::class.java, null)
                    val isIdealFtuFlow = NewReadersFlowHolder(newReadersFlowUseCase).useCase.repository.isIdealFtuFlow()
                    // Example: a "point" seller whose repository reports the ideal FTU flow gets
                    // IdealFtuPointFlow, which needs no readers config, device init or amount use
                    // case; any other "point" seller gets PointFlow built with those three.
                    if (isIdealFtuFlow) {
                        IdealFtuPointFlow(
                            onboardingStateModel = ServiceLocator.get(OnboardingStateModel::class.java, null),
                            sessionInfoRepository = ServiceLocator.get(SessionInfoSource::class.java, null),
                            context = ServiceLocator.get(Context::class.java, null),
                            coroutineTask = ServiceLocator.get(CoroutineTask::class.java, null)
                        )
                    } else {
                        PointFlow(
                            onboardingStateModel = ServiceLocator.get(OnboardingStateModel::class.java, null),
                            configurationsRepository = ServiceLocator.get(GetReadersConfigUseCase::class.java, null),
                            deviceInitUseCase = ServiceLocator.get(DeviceInitUseCase::class.java, null),
                            amountUseCase = ServiceLocator.get(AmountUseCase::class.java, null),
                            coroutineTask = ServiceLocator.get(CoroutineTask::class.java, null)
                        )
                    }
                }
                "cashCharge" -> {
                    // The cash and caixa flows take only the onboarding state.
                    MposFtuCashFlow(
                        onboardingStateModel = ServiceLocator.get(OnboardingStateModel::class.java, null),
                    )
                }
                "caixa" -> {
                    MposFtuCaixaFlow(
                        onboardingStateModel = ServiceLocator.get(OnboardingStateModel::class.java, null),
                    )
                }
                "boleto" -> {
                    WebviewTicketFlow()
                }
                else -> {
                    // Reached for any flow name not matched above, including a differently cased
                    // one.
                    ChooserPaymentFlow()
                }
            }
        )
        // create() is called during inject, so the bound implementation is fixed at that point;
        // the factory takes its StatusRepo from ServiceLocator, not from sellerRepository.
        container.createBinder(ViewErrorActivity::class.java).bindImpl(
            SellerErrorActivityFactory(
                statusRepo = ServiceLocator.get(StatusRepo::class.java, null)
            ).create()
        )
    }
}
