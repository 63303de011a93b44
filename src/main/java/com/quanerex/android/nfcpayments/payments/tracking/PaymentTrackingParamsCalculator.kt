package com.quanerex.android.nfcpayments.payments.tracking

import android.app.Application
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.NfcStatusHelper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcPaymentsInitializedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator

/**
 * Utility object for calculating payment-related tracking parameters.
 * <p>
 * This object provides functionality to compute various payment statuses and attributes
 * used for tracking and analytics purposes.
 */
object PaymentTrackingParamsCalculator {

    /**
     * Defines constants for antenna status tracking keys.
     *
     * @property value The string representation of the antenna status.
     */
    @Suppress("EnumNaming")
    enum class KeyAntennaStatus(val value: String) {
        /**
         * Indicates that the NFC antenna is enabled.
         */
        ENABLED("enabled"),

        /**
         * Indicates that the NFC antenna is disabled.
         */
        DISABLED("disabled")
    }

    /**
     * Defines constants for pending task tracking keys.
     *
     * @property value The string representation of the pending task status.
     */
    @Suppress("EnumNaming")
    enum class KeyTaskPending(val value: String) {
        /**
         * Indicates that the app default task is pending.
         */
        APP_DEFAULT("app_default"),

        /**
         * Indicates that there are no pending tasks.
         */
        NONE("none")
    }

    /**
     * Defines constants for token status tracking keys.
     *
     * @property value The string representation of the token status.
     */
    @Suppress("EnumNaming")
    enum class KeyTokenStatus(val value: String) {
        /**
         * Indicates that the token is ready for use.
         */
        READY("ready"),

        /**
         * Indicates that the token is paused.
         */
        PAUSED("paused"),

        /**
         * Indicates that the token is not ready for use.
         */
        NOT_READY("not_ready")
    }

    /**
     * Calculates a map of payment-related tracking parameters.
     * <p>
     * This method evaluates various payment statuses and settings including:
     * - Antenna status (enabled/disabled)
     * - App default status
     * - Token status (ready/paused/not ready)
     * - Pending tasks
     *
     * @param application The application context used for status validation and checks.
     * @return A map containing the calculated payment tracking parameters.
     */
    suspend fun calculate(application: Application): Map<String, String> {
        // A new helper is created on every call; nothing is kept between calculations.
        val nfcStatusHelper = NfcStatusHelper(application)

        val isAntennaEnabled = nfcStatusHelper.isAntennaEnabled()

        // The app counts as default only when it is not blocked and is enabled; this one flag
        // feeds both app_default_status and task_pending.
        val isAppDefault = !nfcStatusHelper.isBlocked() && nfcStatusHelper.isEnabled()

        val isInitialized =
            NfcPaymentsInitializedConstraintValidator
                .paymentStatusCheck(application)
                .check()

        // This is evaluated whether or not payments are initialized; only the card check below
        // needs both conditions.
        val isTokenReady =
            TokenReadyValidator
                .paymentStatusCheck(application)
                .check()

        // Card activity is only checked when initialized with a ready token; otherwise the token is not paused.
        val isCardActive =
            if (isInitialized && isTokenReady) {
                CardActiveConstraintValidator
                    .paymentStatusCheck(application)
                    .check()
            } else {
                // Defaulting to true means PAUSED is only reported after the card validator
                // actually ran and returned false.
                true
            }

        val tokenStatus =
            when {
                // Order matters: NOT_READY takes precedence over PAUSED, so a token that is not
                // ready yields "not_ready" whatever the card state.
                !isTokenReady -> KeyTokenStatus.NOT_READY
                !isCardActive -> KeyTokenStatus.PAUSED
                else -> KeyTokenStatus.READY
            }

        // All values are lowercase strings; app_default_status becomes "true" or "false" through
        // Boolean.toString().
        return mutableMapOf(
            "token_status" to tokenStatus.value,
            "antenna_status" to
                if (isAntennaEnabled) {
                    KeyAntennaStatus.ENABLED.value
                } else {
                    KeyAntennaStatus.DISABLED.value
                },
            "app_default_status" to isAppDefault.toString(),
            "task_pending" to
                if (isAppDefault) {
                    KeyTaskPending.APP_DEFAULT.value
                } else {
                    KeyTaskPending.NONE.value
                }
        )
    }
}
