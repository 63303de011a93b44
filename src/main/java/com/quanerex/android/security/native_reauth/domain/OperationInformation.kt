package com.quanerex.android.security.native_reauth.domain

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.security.native_reauth.domain.businesscontext.ReauthBusinessContext
import com.quanerex.android.security.native_reauth.domain.crypto.CryptoData
import com.quanerex.android.security.native_reauth.domain.dataloader.DataLoader
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.quanerex.android.security.native_reauth.domain.px.PaymentExperience
import com.quanerex.android.security.native_reauth.domain.withdraw.Withdraw
import java.io.Serializable

/**
 * Will store the distinct id for operation
 * @param operationId Will store the distinct id for operation
 *
 */
class OperationInformation(val operationId: String) : Serializable {

    /**
     * Will store the preScoring ID
     */
    var preScoringId: String? = null

    /**
     * Will store the DataLoader information
     */
    var dataLoader: DataLoader? = null
        /**
         * Private setter: only the Builder assigns dataLoader, withdraw and payment, so its checks
         * are the only place they are compared.
         */
        private set

    /**
     * Will store the Withdraw information
     */
    var withdraw: Withdraw? = null
        private set

    /**
     * Will store the Payment information
     */
    var payment: Payment? = null
        private set

    /**
     * Will store the PX information
     */
    var paymentExperience: PaymentExperience? = null
        /**
         * Set through the Builder like the three contexts above, but never checked against them.
         */
        private set

    /**
     * Will store the CryptoData information
     */
    var cryptoData: CryptoData? = null

    /**
     * Will store the business context information
     */
    var reauthBusinessContext: ReauthBusinessContext? = null

    /**
     * Will store the isIgnoreWindowTime information
     */
    var ignoreWindowTime = false

    /**
     * OperationInformation builder
     *
     * @param operationId Will store the distinct id for operation
     */
    class Builder(operationId: String) {
        val operationInformation: OperationInformation

        /**
         * A blank operationId is only reported to monitoring; the instance is still created with
         * it.
         */
        init {
            if (operationId.isBlank()) {
                logError("Debe setear un operationId")
            }
            operationInformation = OperationInformation(operationId)
        }

        /**
         * @param dataLoader Will store the DataLoader information
         */
        fun setDataLoader(dataLoader: DataLoader) {
            // dataLoader, withdraw and payment are meant to exclude each other. A clash is only
            // logged and the new value is still stored, so more than one can end up set.
            if (operationInformation.withdraw != null || operationInformation.payment != null) {
                logError("No se puede setear otro context teniendo DataLoader")
            }

            operationInformation.dataLoader = dataLoader
        }

        /**
         * @param withdraw Will store the Withdraw information
         */
        fun setWithdraw(withdraw: Withdraw) {
            if (operationInformation.payment != null || operationInformation.dataLoader != null) {
                logError("No se puede setear otro context teniendo Payment")
            }
            operationInformation.withdraw = withdraw
        }

        /**
         * @param payment Will store the Payment information
         */
        fun setPayment(payment: Payment) {
            if (operationInformation.withdraw != null || operationInformation.dataLoader != null) {
                logError("No se puede setear otro context teniendo Withdraw")
            }
            operationInformation.payment = payment
        }

        /**
         * @param paymentExperience Will store the payment experience information
         */
        fun setPaymentExperience(paymentExperience: PaymentExperience) {
            // No exclusivity check, so a payment experience may sit alongside any other context.
            operationInformation.paymentExperience = paymentExperience
        }

        private fun logError(message: String) {
            AppMonitoring.logs.e(message)
        }
    }
}
