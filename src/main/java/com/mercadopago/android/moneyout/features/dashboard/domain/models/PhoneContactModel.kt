/*
 * Holds one phone contact. Name and initials are required, while isHidden defaults to false and
 * badgeText defaults to null.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.models

data class PhoneContactModel(
    val id: Int?,
    val mpId: String?,
    val name: String,
    val initials: String,
    val email: String?,
    val phoneNumber: String?,
    val isHidden: Boolean? = false,
    val badgeText: String? = null
)
