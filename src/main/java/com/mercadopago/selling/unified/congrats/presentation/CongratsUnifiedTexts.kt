/*
 * Supplies the congrats screen texts by resolving each string resource through the context when
 * the object is constructed. All values are computed by property initializers, which run in
 * declaration order, so later locale or configuration changes are not reflected. Only three
 * strings are exposed through CongratsTexts; subclasses can override those properties to change
 * them.
 */
package com.mercadopago.selling.unified.congrats.presentation

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.i5
import com.mercadopago.selling.clientinformation.ClientInformationService
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.unified.congrats.CongratsStringIds
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts

internal open class CongratsUnifiedTexts(
    val context: Context,
    val clientInformation: ClientInformationSource
) : CongratsTexts {

    /**
     * Each string is read from resources during construction, so the context must be able to
     * resolve resources at that moment.
     */
    private val startNewPaymentText = resolveString(CongratsStringIds.isp_sf_congrats_unified_start_new_payment)
    private val totalText = resolveString(CongratsStringIds.isp_sf_congrats_unified_total)
    private val planZText = resolveString(CongratsStringIds.isp_sf_congrats_unified_plan_z)
    private val promocionBancariaText = resolveString(CongratsStringIds.isp_sf_congrats_unified_promocion_bancaria)
    private val sodexoVoucherText = resolveString(CongratsStringIds.isp_sf_congrats_unified_voucher_sodexo)
    private val sellingDataErrorText = resolveString(CongratsStringIds.isp_sf_congrats_unified_error_in_selling_data)
    private val receiptText = resolveString(CongratsStringIds.isp_sf_congrats_unified_print_ticket)
    private val chargeText = resolveString(CongratsStringIds.isp_sf_congrats_unified_charge)
    private val interestText = resolveString(CongratsStringIds.isp_sf_congrats_unified_interest_your_client)
    private val goToActivityText = resolveString(CongratsStringIds.isp_sf_congrats_unified_go_to_activity)
    private val titleText = resolveString(CongratsStringIds.isp_sf_congrats_unified_title)
    private val shareText = resolveString(CongratsStringIds.isp_sf_congrats_unified_share)
    private val detailText = resolveString(CongratsStringIds.isp_sf_congrats_unified_detail)
    private val summaryCaptionText = resolveString(CongratsStringIds.isp_sf_congrats_unified_summary_caption)
    // Both branches resolve the same separator string.
    private val installmentsSeparatorText = if (i5.e((clientInformation as ClientInformationService).a().f())) {
        // The condition still runs, and its cast makes construction throw ClassCastException when
        // clientInformation is any ClientInformationSource other than ClientInformationService.
        resolveString(CongratsStringIds.isp_sf_congrats_unified_installments_separator)
    } else {
        resolveString(CongratsStringIds.isp_sf_congrats_unified_installments_separator)
    }
    private val salesInvoiceText = resolveString(CongratsStringIds.isp_sf_congrats_unified_sales_invoice)
    private val shareTicketFromQrText = resolveString(CongratsStringIds.isp_sf_congrats_unified_share_qr_smart)
    private val dccCaptionText = resolveString(CongratsStringIds.isp_sf_congrats_unified_dynamic_currency_conversion_caption)


    /**
     * These are stored values fixed at construction: primary is the charge text, secondary the
     * title, footer the start-new-payment text.
     */
    override val primaryText: String = chargeText

    override val secondaryText: String = titleText

    override val footerText: String = startNewPaymentText

    /**
     * context is a primary-constructor property, so it is already set when the initializers above
     * call this.
     */
    private fun resolveString(resId: Int): String = context.getString(resId)
}
