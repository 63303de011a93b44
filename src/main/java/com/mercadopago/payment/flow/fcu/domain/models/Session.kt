/*
 * Pairs a device profile and site with a login flag and the AccountData.
 */
package com.mercadopago.payment.flow.fcu.domain.models

data class SessionInfo(
    val deviceProfileId: String,
    val siteId: String,
    val isUserLogged: Boolean,
    val accountData: AccountData
)
