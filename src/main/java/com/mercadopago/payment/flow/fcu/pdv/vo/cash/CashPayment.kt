/*
 * Holds one cash payment tied to a point of sale, store and working day.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.cash

import java.math.BigDecimal

/**
 * Every property has a default, so an empty instance can be built; amount starts at zero rather
 * than null.
 */
data class CashPayment(

    private var createdDate: String? = null,
    private var status: String? = null,
    private var amount: BigDecimal = BigDecimal.ZERO,

    var pointOfSale: Long = 0,
    var storeId: Long = 0,
    private var reason: String? = null,
    var workingDayId: Long = 0,
    private var cartId: Long? = null
)
