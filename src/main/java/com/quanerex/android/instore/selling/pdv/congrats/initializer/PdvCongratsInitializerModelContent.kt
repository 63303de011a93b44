/*
 * Payment details for the congrats screen, which PdvCongratsInitializer.launch serializes to JSON.
 * Installments, voucher and the DCC flag have defaults; every other field must be supplied.
 */
package com.quanerex.android.instore.selling.pdv.congrats.initializer

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.instore.selling.pdv.congrats.data.model.InstallmentsInfo
import com.quanerex.android.instore.selling.pdv.congrats.data.model.PaymentAmount
import com.quanerex.android.instore.selling.pdv.congrats.data.model.PaymentType

data class PdvCongratsInitializerModelContent(
    val siteId: SiteId,
    val amount: PaymentAmount,
    val paymentType: PaymentType,
    val paymentId: Long,
    val hasPrintProductEnabled: Boolean,
    val hasProductsInCart: Boolean,
    val installmentsInfo: InstallmentsInfo? = null,
    val voucherModelContent: PdvCongratsVoucherModelContent? = null,
    val isDccPayment: Boolean = false,
    val paymentSystem: String
)
