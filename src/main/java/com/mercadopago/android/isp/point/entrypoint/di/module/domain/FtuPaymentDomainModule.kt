/*
 * Assembles the payment domain layer for the Ftu flow as one dependency module object. Eleven
 * use-case providers each wrap FtuDataModule.paymentServiceRepository(), and paymentUseCase
 * combines all eleven into one PaymentUseCase. That PaymentUseCase, six FtuDataModule
 * repositories, a DefaultUifInitiative and the application context then build
 * OnboardingStateModel. Providers are resolved by calling them as functions, so each provider's
 * lambda pulls in its dependencies when it runs. onBoardingModel also needs the application
 * context resolver to hold a context.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.domain

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.entrypoint.di.module.data.FtuDataModule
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
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapperImpl

object FtuPaymentDomainModule : DependencyModule() {

    /**
     * Built with a null argument. Of the use cases here, only postPaymentUseCase receives it.
     */
    private val setApiHeaderParametersUseCase = single { SetApiHeaderParametersUseCase(null) }

    /**
     * Public, so code outside this object can resolve it. The mapper is constructed around a new
     * Card instance.
     */
    val offlineDeclineCardMapper = single { OfflineDeclineMapperImpl(Card()) }

    /**
     * This provider and the next ten, down to clearTransactionDataUseCase, each wrap
     * FtuDataModule.paymentServiceRepository(). Resolving any of them resolves that repository
     * first.
     */
    private val deletePaymentAttemptUseCase = single {
        PaymentRepositoryUseCase(FtuDataModule.paymentServiceRepository())
    }

    private val searchPaymentMethodsUseCase = single {
        PaymentServicesGatewayUseCase(FtuDataModule.paymentServiceRepository())
    }

    /**
     * Unlike its siblings, it takes a second argument: the resolved SetApiHeaderParametersUseCase,
     * passed after the repository.
     */
    private val postPaymentUseCase = single {
        PostPaymentUseCase(FtuDataModule.paymentServiceRepository(), setApiHeaderParametersUseCase())
    }

    private val postPaymentDelayUseCase = single {
        PostPaymentDelayUseCase(FtuDataModule.paymentServiceRepository())
    }

    private val postIntegratorPaymentUseCase = single {
        PostIntegratorPaymentUseCase(FtuDataModule.paymentServiceRepository())
    }

    /**
     * The only provider here that needs two repositories: the payment service repository first,
     * then FtuDataModule.sessionRepository().
     */
    private val postIntegratorPaymentDelayUseCase = single {
        PaymentSessionUseCase(
            FtuDataModule.paymentServiceRepository(),
            FtuDataModule.sessionRepository()
        )
    }

    private val getMasterKeyUseCase = single {
        GetPaymentServicesUseCase(FtuDataModule.paymentServiceRepository())
    }

    private val sendAdviceUseCase = single {
        PaymentServicesAdapterUseCase(FtuDataModule.paymentServiceRepository())
    }

    private val refundUseCase = single {
        PaymentServicesHolderUseCase(FtuDataModule.paymentServiceRepository())
    }

    private val reverseUseCase = single {
        PaymentServicesWrapperUseCase(FtuDataModule.paymentServiceRepository())
    }

    private val clearTransactionDataUseCase = single {
        PaymentServicesUseCase(FtuDataModule.paymentServiceRepository())
    }

    /**
     * All eleven arguments are positional, so their order must stay aligned with the
     * PaymentUseCase constructor. Swapping two of the same type would still compile.
     */
    private val paymentUseCase = single {
        // Resolving this provider resolves all eleven use-case providers above. They are passed in
        // declaration order, from the PaymentRepositoryUseCase first to the PaymentServicesUseCase
        // last.
        PaymentUseCase(
            deletePaymentAttemptUseCase(), searchPaymentMethodsUseCase(), postPaymentUseCase(),
            postPaymentDelayUseCase(),
            postIntegratorPaymentUseCase(), postIntegratorPaymentDelayUseCase(),
            getMasterKeyUseCase(), sendAdviceUseCase(), refundUseCase(),
            reverseUseCase(), clearTransactionDataUseCase()
        )
    }

    // A new instance is created on every resolution.
    private val getUifInitiative = factory { DefaultUifInitiative(FtuDataModule.sellerRepository()) }

    /**
     * Resolution throws IllegalStateException when ApplicationContextResolver.applicationContext(this) returns null, so this model can only
     * be resolved after the DI configurator named in the message is set up. Each resolution also
     * pulls in paymentUseCase and a new getUifInitiative instance.
     */
    val onBoardingModel = single {
        // The lookup takes this provider's resolution scope as its argument. The elvis branch
        // stops resolution before OnboardingStateModel is built, instead of passing a null context
        // into it.
        val context = ApplicationContextResolver.applicationContext(this)
            ?: throw IllegalStateException("Application context is null, you need to initialize the CrabDIConfigurator")
        // The arguments are positional: the context first, then six FtuDataModule repositories in
        // this order, then the composed PaymentUseCase. The initiative from getUifInitiative comes
        // last.
        OnboardingStateModel(context,
            FtuDataModule.paymentHistoryRepository(), FtuDataModule.posRepository(),
            FtuDataModule.adviceRepository(), FtuDataModule.paymentRepository(),
            FtuDataModule.flowRepository(), FtuDataModule.sellerRepository(),
            paymentUseCase(), getUifInitiative())
    }
}
