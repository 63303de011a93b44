package com.quanerex.android.instore.selling.pdv.congrats.presentation.congrats

import com.quanerex.android.commons.core.model.SiteId
import java.math.BigDecimal

/**
 * Data used in congrats screen.
 *
 * @property amount amount used on payment.
 * @property installmentsViewData the view data of installments.
 * @property siteId the site id of payment.
 * @property paymentType the payment type.
 * @property hasPrinterProductsAvailable true if printing products is available.
 * @property hasProductsInCart true if the cart has products.
 * @property dccContent true to show the conversion section.
 */
data class CongratsViewData(
    val amount: BigDecimal,
    val siteId: SiteId,
    val paymentType: String,
    val hasPrinterProductsAvailable: Boolean,
    val hasProductsInCart: Boolean,
    val tipAmount: BigDecimal? = null,
    val totalPaidAmount: BigDecimal,
    val installmentsViewData: InstallmentsViewData? = null,
    val dccContent: Boolean = false
)
