/*
 * Reports whether the tap-and-pay helper says this app is usable for contactless payment, as a
 * PaymentStatus. No card loading or user check is involved. getInstance keeps one instance, whose
 * helper is built from the first Context passed in.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.validation

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.PaymentStatusHelper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.TapAndPayHelperImpl
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.StatusPublisher

/**
 * Default tap and pay constraint validator responsible for checking if the device considers the contactless app as default.
 */
class DefaultTapAndPayConstraintValidator(
    private val tapAndPayHelper: PaymentStatusHelper
) : StatusPublisher() {

    override val name: String = "DefaultTapAndPayApp"

    override val description: String = "is_default_tap_n_pay"

    override suspend fun validate(): PaymentStatus =
        statusOf(tapAndPayHelper.isTapAndPaySupported())

    companion object {
        // Double-checked locking on the companion object; later contexts are ignored once the
        // instance exists.
        fun getInstance (context: Context): DefaultTapAndPayConstraintValidator = instance ?: synchronized(this){
            instance ?: DefaultTapAndPayConstraintValidator(
                TapAndPayHelperImpl(context)
            ).also {
                instance = it
            }
        }

        @Volatile
        private var instance: DefaultTapAndPayConstraintValidator? = null
    }
}
