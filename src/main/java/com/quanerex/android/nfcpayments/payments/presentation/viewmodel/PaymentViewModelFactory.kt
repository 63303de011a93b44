/*
 * Builds the PaymentViewModel and all the collaborators it needs from one Android Context, for use
 * through ViewModelProvider. The destination string decides which event translator the contactless
 * authenticator receives, and the authentication handler is passed through unchanged. Each create
 * call assembles a new object graph, while PaymentStateTopicImpl is referenced as one shared
 * instance by the view model and by every translator built here. Apart from the constructor
 * arguments, nothing is kept between calls.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationContract
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.FlavorRepositoryImpl
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.newpayment.NewPaymentLauncher
import com.quanerex.android.nfcpayments.core.newpayment.authentication.ContactlessAuthenticator
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentStateTopicImpl
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTracker
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTrackerV2
import com.quanerex.android.nfcpayments.core.newpayment.translator.AuthenticationEventTranslator
import com.quanerex.android.nfcpayments.core.newpayment.translator.BasePaymentEventTranslator
import com.quanerex.android.nfcpayments.core.newpayment.translator.PaymentEventTranslator
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.userFlavor.UserFlavorStorage
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.payments.data.datasource.local.NfcPaymentsLocalDatasourceImpl
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.UserLocalStorage
import com.quanerex.android.nfcpayments.payments.data.repository.RepositoryFactory
import com.quanerex.android.nfcpayments.payments.domain.actions.PaymentsActionsHandler
import com.quanerex.android.nfcpayments.payments.domain.actions.custom.ActionCustomHandlerFactory
import com.quanerex.android.nfcpayments.payments.domain.usecase.CardFlavorProvider
import com.quanerex.android.nfcpayments.payments.domain.usecase.FlavorConfigProvider
import com.quanerex.android.nfcpayments.payments.domain.usecase.PaymentEntryUseCase
import com.quanerex.android.nfcpayments.payments.presentation.mapper.NfcPaymentsPresentationMapperImpl

/**
 * context, authenticationHandler and destination are read again on every create call; a null
 * destination selects the payment translator.
 */
class PaymentViewModelFactory(
    val context: Context,
    val authenticationHandler: AuthenticationContract,
    val destination: String?
) : ViewModelProvider.Factory {

    /**
     * Returns a new ContactlessAuthenticator on each call. create calls it twice, so the view
     * model and the custom action handler factory each hold their own instance.
     */
    fun createAuthenticationInitializer(): ContactlessAuthenticator {
        val nfcPaymentTracker = NfcPaymentTracker.create(context)
        // Payment destinations use the authentication translator, any other one the payment translator
        val paymentEventTranslator: BasePaymentEventTranslator =
            if (destination == "/payment" || destination == "/pay") {
                // Only an exact, case-sensitive match counts, so "/payment/" or "/Pay" fall
                // through to the payment translator.
                AuthenticationEventTranslator(PaymentStateTopicImpl, context)
            } else {
                PaymentEventTranslator(PaymentStateTopicImpl, context)
            }
        // The authenticator gets the context, the tracker created above and the chosen translator;
        // nothing is cached, so repeated calls also build fresh trackers.
        return ContactlessAuthenticator(context, nfcPaymentTracker, paymentEventTranslator)
    }

    /**
     * modelClass is never read, so every request yields a PaymentViewModel cast to T without a
     * check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // FlavorRepositoryImpl over UserFlavorStorage and SemaphoreConfigurationLocalRepository
        // are each constructed more than once here, so every consumer gets its own instance. The
        // GetCardUseCase cast throws ClassCastException if the provider returns another type. A
        // null AuthenticationInstance.userId is replaced before UserLocalStorage is built.
        return PaymentViewModel(
            authenticationInitializer = createAuthenticationInitializer(),
            authenticationHandler = authenticationHandler,
            repository = RepositoryFactory.createRepository(context),
            paymentStateTopic = PaymentStateTopicImpl,
            newPaymentValidator = NfcActivatedConstraintValidator.create(context),
            newPaymentLauncher = NewPaymentLauncher(context = context),
            paymentsActionsHandler = PaymentsActionsHandler(
                ActionCustomHandlerFactory(
                    context,
                    createAuthenticationInitializer()
                )
            ),
            presentationMapper = NfcPaymentsPresentationMapperImpl(
                cardFlavorProvider = CardFlavorProvider(
                    CardEnvironmentRepositoryProvider(CardEnvironmentImpl(context)),
                    FlavorRepositoryImpl(UserFlavorStorage(context))
                ),
                flavorConfigProvider = FlavorConfigProvider(FlavorRepositoryImpl(UserFlavorStorage(context))),
                scoreConfigurationRepository = SemaphoreConfigurationLocalRepository(),
                getCardUseCase = UseCaseModule.getCardUseCase.provide() as GetCardUseCase
            ),
            trackerV2 = NfcPaymentTrackerV2.create(context),
            coreUtils = CoreUtilsImpl(),
            paymentEntryUseCase = PaymentEntryUseCase(
                context,
                NfcPaymentsLocalDatasourceImpl(
                    storage = SharedPreferencesStorage(context),
                    semaphoreConfigurationLocalRepository = SemaphoreConfigurationLocalRepository(),
                    userStorage = UserLocalStorage(AuthenticationInstance.userId ?: ""),
                    context = context
                )
            )
        ) as T
    }
}
