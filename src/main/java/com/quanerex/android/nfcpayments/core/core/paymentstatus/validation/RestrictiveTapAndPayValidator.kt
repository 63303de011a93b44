package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.PaymentStatusHelper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.TapAndPayHelperImpl
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.StatusPublisher

/**
 *  This class is used to validate if the Tap and Pay is not restrictive
 *  It inherits from [StatusPublisher] class
 *
 *  @param tapAndPayHelper [PaymentStatusHelper] : it is used to check if Tap and Pay is restrictive.
 *  It is used in the [StatusPublisher] class as a constructor parameter
 */
class RestrictiveTapAndPayValidator(
    private val tapAndPayHelper: PaymentStatusHelper
) : StatusPublisher() {

    /**
     * This method is used to get the name of the Payment Status Validator
     * @return a [String] that indicates the name of the Payment Status Validator
     */
    override val name: String = "RestrictiveTapAndPayApp"

    /**
     * This method is used to get the description of the Payment Status Validator
     * @return a [String] that indicates the description of the Payment Status message
     */
    override val description: String = "is_restrictive"

    /**
     * This method is used to validate if the Tap and Pay is not restrictive
     * It inherits from the [StatusPublisher] class
     * @return a [PaymentStatus] that indicates if the Tap and Pay is restrictive
     */
    override suspend fun validate(): PaymentStatus =
        statusOf(tapAndPayHelper.hasForegroundPreferenceConflict())

    /**
     * There is one instance per process. The helper keeps the context from the first call, and
     * later calls ignore their context argument.
     */
    companion object {
        @Volatile
        private var INSTANCE: RestrictiveTapAndPayValidator? = null
        fun getInstance(context: Context): RestrictiveTapAndPayValidator {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: RestrictiveTapAndPayValidator(
                    TapAndPayHelperImpl(context)
                ).also { INSTANCE = it }
            }
        }
    }
}
