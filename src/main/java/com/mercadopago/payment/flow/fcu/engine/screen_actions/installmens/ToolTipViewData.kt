/*
 * The defaults leave the tooltip off, since with show false no tooltip or help-button setup runs.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens

import androidx.annotation.Keep

@Keep
data class ToolTipViewData(
    val show: Boolean = false,
    val showBalloon: Boolean = false,
    val balloonText: String? = null
)
