/*
 * Response body of the activity search, holding the found activity's id as text.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.service

data class DetailActivityResponse(
    val id: String
)
