/*
 * Groups one account's ids, email, operator flag and access token; SessionInfo embeds it.
 */
package com.mercadopago.payment.flow.fcu.domain.models

data class AccountData(
    val userId: String,
    val email: String,
    val rootId: String,
    val isOperatorAccount: Boolean,
    val accessToken: String
)
