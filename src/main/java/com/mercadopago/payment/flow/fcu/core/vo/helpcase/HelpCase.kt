/*
 * Mutable help-case request data; every field is nullable and defaults to null.
 */
package com.mercadopago.payment.flow.fcu.core.vo.helpcase

data class HelpCase(
        var userId: String? = null,
        var siteId: String? = null,
        var message: String? = null,
        var queue: String? = null
)
