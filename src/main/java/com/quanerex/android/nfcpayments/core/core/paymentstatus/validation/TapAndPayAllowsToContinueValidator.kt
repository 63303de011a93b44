package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationLocalRepository
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigurationRepository
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.PaymentStatusHelper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.TapAndPayHelperImpl
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.StatusPublisher

/**
 *  This class is used to validate if the Tap and Pay allows the user to continue
 *  It inherits from the [StatusPublisher] class
 *
 *  @param tapAndPayHelper [PaymentStatusHelper] : it is used to check if Tap and Pay is supported
 *  @param semaphoreConfigurationRepository [SemaphoreConfigurationRepository] : it is used to get the semaphore configuration
 *  It is used in the [StatusPublisher] class as a constructor parameter
 */
class TapAndPayAllowsToContinueValidator(
    private val tapAndPayHelper: PaymentStatusHelper,
    private val semaphoreConfigurationRepository: SemaphoreConfigurationRepository
) : StatusPublisher() {

    /**
     *  This method is used to get the name of the Payment Status Validator
     *  @return a [String] that indicates the name of the Payment Status Validator
     */
    override fun getName() = "TapAndPayAllowsToContinue"

    /**
     *  This method is used to get the description of the Payment Status Validator
     *  @return a [String] that indicates the description of the Payment Status message
     */
    override fun getDescription() = "is_tap_n_pay_admitted_to_pay"

    override fun getReadinessCheckPriority(): Int = defaultLimit

    /**
     * This returns null when no semaphore configuration is stored or the configuration has no
     * limit, and checkSatisfied then passes.
     */
    override fun getPriorityOverride(): Int? {
        return semaphoreConfigurationRepository.getSemaphoreConfigurationData()?.appDefaultReadinessLimit
    }

    private val defaultLimit: Int = 2

    /**
     * If Tap and Pay is supported, this passes. If it is not supported and there is a foreground
     * conflict, it fails. Otherwise it passes when no limit is configured or the stored count has
     * reached the limit. For example, with a limit of 3, a count of 2 fails and a count of 3
     * passes.
     */
    override suspend fun checkSatisfied(): Boolean {
        return if (!tapAndPayHelper.isTapAndPaySupported()) {
            if (!tapAndPayHelper.hasForegroundPreferenceConflict()) {
                // Not allowed while the stored access count is still below the configured limit
                getPriorityOverride()?.let {
                    val storedCount =
                        semaphoreConfigurationRepository.getButtonAccessCount("TapAndPayAllowsToContinue")
                    storedCount >= it
                } ?: true
            } else {
                false
            }
        } else {
            true
        }
    }

    /**
     * The re-check looks only at Tap and Pay support. It ignores the foreground conflict and the
     * access count.
     */
    override suspend fun checkSatisfiedAgain(): Boolean {
        return tapAndPayHelper.isTapAndPaySupported()
    }

    /**
     *  This method is used check if the Tap and Pay allows the user to continue
     *  @return a [PaymentStatus] that indicates the status of the Payment status
     */
    override suspend fun validate(): PaymentStatus {
        // Unlike checkSatisfied, this applies no access-count limit. An unsupported Tap and Pay
        // passes whenever there is no foreground conflict.
        return statusOf(
            tapAndPayHelper.isTapAndPaySupported() || !tapAndPayHelper.hasForegroundPreferenceConflict()
        )
    }
    companion object {
        @Volatile
        private var INSTANCE: TapAndPayAllowsToContinueValidator? = null
        /**
         * There is one instance per process, built with the context from the first call. The
         * second null check inside the lock prevents a duplicate instance under concurrent first
         * calls.
         */
        fun getInstance(context: Context): TapAndPayAllowsToContinueValidator {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: TapAndPayAllowsToContinueValidator(
                    TapAndPayHelperImpl(context),
                    SemaphoreConfigurationLocalRepository()
                ).also { INSTANCE = it }
            }
        }
    }
}
