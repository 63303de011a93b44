/*
 * Pairs a failure's exception with the load that produced it, either contacts or validation.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.models

data class FailureData(
    val exception: Exception,
    val apiType: ApiType
) {
    enum class ApiType {
        CONTACTS,
        VALIDATION;

        fun isContacts(): Boolean = this == CONTACTS
    }
}
