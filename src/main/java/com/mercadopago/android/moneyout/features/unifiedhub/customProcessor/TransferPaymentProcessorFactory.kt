/*
 * Supplies objects to the activity through a zero-argument function, so one class serves two
 * creation sites told apart by index. The result is typed Any, so each caller must cast it to the
 * binding or permission manager it expects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.moneyout.databinding.TransferPaymentProcessorActivityBinding

import kotlin.jvm.functions.Function0

// Index 0 inflates the view binding, any other index creates the permission manager.
class TransferPaymentProcessorFactory(
    val activity: TransferPaymentProcessorActivity,
    val index: Int
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (index) {
            0 -> {
                TransferPaymentProcessorActivityBinding.inflate(this.activity.getLayoutInflater())
            }
            else -> {
                PermissionManager(activity)
            }
        }
    }
}
