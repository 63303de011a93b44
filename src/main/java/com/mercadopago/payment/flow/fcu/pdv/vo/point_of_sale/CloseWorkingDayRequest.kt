package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale

import java.math.BigDecimal

/**
 * Body of the close-working-day call: the working day being closed and the cash counted in the
 * register when closing it.
 */
data class CloseWorkingDayRequest(
    val workingDayId: Long,
    val cashCount: BigDecimal
)
