/*
 * Text for the installments section header, where a null title or subtitle hides that view.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens

import androidx.annotation.Keep

@Keep
data class InstallmentViewData(
    val title: String?,
    val subtitle: String?,
    val tooltip: ToolTipViewData
)
