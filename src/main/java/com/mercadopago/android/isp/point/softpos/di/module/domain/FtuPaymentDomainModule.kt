/*
 * Wires this flow's payment domain objects into a DependencyModule. Each entry is declared with
 * single or factory and builds its object from entries of CommonsRepositoryModule or of this
 * object through resolve(). Eleven use cases built around the shared paymentServiceRepository feed
 * one PaymentUseCase. That PaymentUseCase, together with several repositories and a
 * UifInitiativeProvider, is then passed to OnboardingStateModel. Only offlineDeclineCardMapper,
 * softPosFaqUrlUseCase and onBoardingModel are non-private; the other entries exist for
 * composition inside this object.
 */
package com.mercadopago.android.isp.point.softpos.di.module.domain

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetFaqUrlUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentServicesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentRepositoryUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesAdapterUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesGatewayUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesHolderUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesWrapperUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSessionUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostIntegratorPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentDelayUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.SetApiHeaderParametersUseCase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.DefaultUifInitiative
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeProvider
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapperImpl

/**
 * Being a Kotlin object, the module has one instance per process, and other modules reach its
 * public entries as FtuPaymentDomainModule members.
 */
object FtuPaymentDomainModule : DependencyModule() {

    private val setApiHeaderParametersUseCase = single {
        // Built with emptyApiHeaders set explicitly to null; its only consumer in this module is
        // postPaymentUseCase.
        SetApiHeaderParametersUseCase(
            emptyApiHeaders = null,
        )
    }

    val offlineDeclineCardMapper = single<OfflineDeclineMapperImpl> {
        // The mapper receives a new Card() created inside this lambda, not a Card resolved from
        // the container.
        OfflineDeclineMapperImpl(Card())
    }

    // Payment

    private val deletePaymentAttemptUseCase = single {
        // Property names here differ from the classes they build: deletePaymentAttemptUseCase
        // holds a PaymentRepositoryUseCase, and the entries below follow the same pattern.
        // PaymentUseCase receives each entry through the parameter of the same name, so swapping a
        // class here changes which object fills which parameter.
        PaymentRepositoryUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }
    private val searchPaymentMethodsUseCase = single {
        PaymentServicesGatewayUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }
    private val postPaymentUseCase = single {
        // The only payment entry that also takes a dependency from this module, the header use
        // case above. Every entry from deletePaymentAttemptUseCase to clearTransactionDataUseCase
        // resolves paymentServiceRepository.
        PostPaymentUseCase(
            paymentServiceRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
            setApiHeaderParameters = setApiHeaderParametersUseCase.resolve(),
        )
    }
    private val postPaymentDelayUseCase = single {
        PostPaymentDelayUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }
    private val postIntegratorPaymentUseCase = single {
        PostIntegratorPaymentUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }
    private val postIntegratorPaymentDelayUseCase = single {
        // Besides paymentServiceRepository, this entry resolves sessionRepository, which
        // softPosFaqUrlUseCase below uses as well.
        PaymentSessionUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
            sessionInfoRepo = CommonsRepositoryModule.sessionRepository.resolve()
        )
    }
    private val getMasterKeyUseCase = single {
        GetPaymentServicesUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }
    private val sendAdviceUseCase = single {
        PaymentServicesAdapterUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }
    private val refundUseCase = single {
        PaymentServicesHolderUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }
    private val reverseUseCase = single {
        PaymentServicesWrapperUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }
    private val clearTransactionDataUseCase = single {
        PaymentServicesUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository.resolve(),
        )
    }

    val softPosFaqUrlUseCase = single {
        GetFaqUrlUseCase(
            sessionInfoRepo = CommonsRepositoryModule.sessionRepository.resolve()
        )
    }

    private val paymentUseCase = single {
        // All eleven arguments are named, so their order here need not match the constructor's.
        // Each resolve() call runs inside this lambda, at the moment this entry is built.
        PaymentUseCase(
            deletePaymentAttemptUseCase = deletePaymentAttemptUseCase.resolve(),
            searchPaymentMethodsUseCase = searchPaymentMethodsUseCase.resolve(),
            postPaymentUseCase = postPaymentUseCase.resolve(),
            postPaymentDelayUseCase = postPaymentDelayUseCase.resolve(),
            postIntegratorPaymentUseCase = postIntegratorPaymentUseCase.resolve(),
            postIntegratorPaymentDelayUseCase = postIntegratorPaymentDelayUseCase.resolve(),
            getMasterKeyUseCase = getMasterKeyUseCase.resolve(),
            sendAdviceUseCase = sendAdviceUseCase.resolve(),
            refundUseCase = refundUseCase.resolve(),
            reverseUseCase = reverseUseCase.resolve(),
            clearTransactionDataUseCase = clearTransactionDataUseCase.resolve()
        )
    }

    /**
     * Declared with factory rather than single, the only such entry in this object. It is typed as
     * UifInitiativeProvider, so consumers see the interface rather than DefaultUifInitiative.
     */
    private val getUifInitiative = factory<UifInitiativeProvider> {
        DefaultUifInitiative(
            sellerRepo = CommonsRepositoryModule.sellerRepository.resolve()
        )
    }

    val onBoardingModel = single {
        // The lookup is given the resolution scope this. checkNotNull throws IllegalStateException
        // when the context is null, and its contract lets context pass as non-null into the
        // constructor below.
        val context = ApplicationContextResolver.applicationContext(this)
        // checkNotNull runs on the resolved context before OnboardingStateModel is built; keep that order
        // when editing.
        checkNotNull(context)
        // Seven repositories, paymentUseCase and the UIF provider are resolved for this model.
        // sellerRepository reaches it twice: once directly and once through getUifInitiative.
        OnboardingStateModel(
            context = context,
            paymentHistoryRepository = CommonsRepositoryModule.paymentHistoryRepository.resolve(),
            posRepository = CommonsRepositoryModule.posRepository.resolve(),
            adviceRepository = CommonsRepositoryModule.adviceRepository.resolve(),
            paymentRepository = CommonsRepositoryModule.paymentRepository.resolve(),
            flowRepository = CommonsRepositoryModule.flowRepository.resolve(),
            sellerRepository = CommonsRepositoryModule.sellerRepository.resolve(),
            paymentUseCase = paymentUseCase.resolve(),
            uifInitiative = getUifInitiative.resolve(),
        )
    }
}
