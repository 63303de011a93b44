/*
 * One bank as reported to analytics; its name may be null.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model

data class SelectBankTrackDataModel(
    val id: String,
    val name: String?,
    val isUndefined: Boolean
)
