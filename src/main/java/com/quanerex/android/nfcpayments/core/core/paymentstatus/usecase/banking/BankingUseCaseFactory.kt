/*
 * Builds a BankingUseCaseImpl by wiring its six collaborators from a single Android Context. The
 * three validators are obtained through getInstance(context). The constraints list manager and the
 * initialize wrapper are constructed anew on every call. The tracker comes from
 * ConstraintsTrackerFactory.create.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsListManager
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.initializewrapper.InitializeContextWrapper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.EnoughPaymentKeysConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentKeysExpiryValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.tracking.constraintsTracking.ConstraintsTrackerFactory

/**
 * Factory para crear instancias de BankingUseCaseImpl
 */
internal object BankingUseCaseFactory {

    /**
     * Crea una instancia del caso de uso bancario con todas sus dependencias
     *
     * @param context Contexto de la aplicación
     * @return Nueva instancia de BankingUseCaseImpl
     */
    fun createBankingUseCase(context: Context): BankingUseCaseImpl {
        // Named arguments bind each dependency to its constructor parameter, so reordering the
        // constructor's parameters does not silently swap them. The same context reaches every
        // dependency.
        return BankingUseCaseImpl(
            paymentConstraintsListManager = PaymentConstraintsListManager(context),
            tokenReadyValidator = TokenReadyValidator.getInstance(context),
            expirityDateValidator = PaymentKeysExpiryValidator.getInstance(context),
            enoughPaymentKeysValidator = EnoughPaymentKeysConstraintValidator.getInstance(context),
            constraintsTracker = ConstraintsTrackerFactory.create(context),
            initializeWrapper = InitializeContextWrapper(context),
        )
    }
}
