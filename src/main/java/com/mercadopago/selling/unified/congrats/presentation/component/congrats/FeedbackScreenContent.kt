/*
 * Gathers everything the congrats components read to build a screen. In the shown code, siteId,
 * platform, isMpos and hasPrintProductsAvailable decide the footer, and amountContent with
 * shouldShowDecimals decides the tip breakdown.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.InvoiceStatus
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel

internal data class FeedbackScreenContent(
    val contentStrings: StringsContent,
    val siteId: SiteId,
    val type: FeedbackScreenType2,
    val platform: SellingFrameworkPlatform,
    val hasPrintProductsAvailable: Boolean,
    val hasProductsInCart: Boolean,
    val amountContent: FeedbackScreenAmount,
    val installmentsContent: InstallmentsContent? = null,
    val dccCongrats: Boolean = false,
    val voucherAcquirer: String? = null,
    val tagType: FeedbackScreenTagType? = null,
    val invoiceInterface: InvoiceModel? = null,
    val invoiceStatus: InvoiceStatus? = null,
    val currencyId: String? = null,
    val isTipsQrForSeller: Boolean,
    val isMpos: Boolean,
    val shouldShowDecimals: Boolean,
    val operationMode: OperationMode
)
