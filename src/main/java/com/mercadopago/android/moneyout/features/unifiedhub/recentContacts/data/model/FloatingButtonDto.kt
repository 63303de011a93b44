/*
 * Pairs a nullable title with a nullable ActionDto2 for a floating button.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

data class FloatingButtonDto(
    val title: String?,
    val action: ActionDto2?
)
