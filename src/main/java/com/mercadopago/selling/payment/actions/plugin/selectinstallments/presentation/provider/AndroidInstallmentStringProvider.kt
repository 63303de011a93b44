/*
 * Supplies the select-installments texts by reading Android string resources through the given
 * Context. Every property is resolved once, while the object is built, in declaration order, so a
 * later configuration or locale change does not alter an existing instance; a new instance is
 * needed to pick it up.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider

import android.content.Context
import androidx.annotation.StringRes
import com.mercadopago.selling.payment.actions.PaymentActionsStringResources
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel

internal class AndroidInstallmentStringProvider(
    private val context: Context
) : SelectInstallmentsModel {
    /**
     * Resolving here works because context is a constructor property and is already set; a missing
     * resource id would make getString throw during construction.
     */
    override val screenTitle =
        resolveString(
            PaymentActionsStringResources.isp_sf_payment_actions_select_installments_title
        )
    override val cuotaSimpleTitle =
        resolveString(
            PaymentActionsStringResources.isp_sf_payment_actions_financing_scheme_cuota_simple
        )
    override val planZTitle =
        resolveString(
            PaymentActionsStringResources.isp_sf_payment_actions_financing_scheme_plan_z
        )
    override val promotionTitle =
        resolveString(
            PaymentActionsStringResources.isp_sf_payment_actions_financing_scheme_promotion
        )
    override val cftInterestText =
        resolveString(
            PaymentActionsStringResources
                .isp_sf_payment_actions_financing_scheme_interest_not_included
        )
    override val chargeWithPointText =
        resolveString(
            PaymentActionsStringResources.isp_sf_payment_actions_charge_with_point
        )
    override val onePurchaseText =
        resolveString(
            PaymentActionsStringResources.isp_sf_payment_actions_one_purchase
        )
    override val withoutInstallmentsText =
        resolveString(
            PaymentActionsStringResources.isp_sf_payment_actions_without_installments
        )
    override val installmentsTitle =
        resolveString(
            PaymentActionsStringResources.isp_sf_payment_actions_installments_title
        )

    /**
     * Thin wrapper over Context.getString so each property passes only the resource id.
     */
    private fun resolveString(@StringRes id: Int): String =
        context.getString(id)
}
