/*
 * Marks the free-entry tip option, which has zero percent and zero amount.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model

import java.math.BigDecimal

internal class CustomTip(description: String) : Tip(BigDecimal.ZERO, BigDecimal.ZERO, description)
