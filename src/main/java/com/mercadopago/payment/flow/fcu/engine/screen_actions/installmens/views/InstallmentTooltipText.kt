/*
 * Maps each tooltip variant of the installments screen to the string resource it shows, and one
 * variant also carries an installment count.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views

import androidx.annotation.StringRes
import com.mercadopago.payment.flow.fcu.FcuStringIds

/**
 * Text resource shown in the installments tooltip balloon.
 */
sealed class InstallmentTooltipText(@StringRes val textResId: Int) {
    object PcjText : InstallmentTooltipText(FcuStringIds.payment_flow_fcu_installments_interests_pcj)
    /**
     * Only this variant carries data: installments holds a count, while its resource id stays the
     * same for every count.
     */
    data class PSJAndPCJText(val installments: Int) : InstallmentTooltipText(FcuStringIds.payment_flow_fcu_installments_interests_pcj_balloon_text)
    object BalloonText : InstallmentTooltipText(FcuStringIds.payment_flow_fcu_installments_interests_balloon_text)
    object SimpleBalloonText : InstallmentTooltipText(FcuStringIds.payment_flow_fcu_installments_interests_cuota_simple_balloon_text)
}
