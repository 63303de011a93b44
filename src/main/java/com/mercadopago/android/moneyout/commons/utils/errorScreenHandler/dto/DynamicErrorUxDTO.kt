/*
 * Holds an optional error header and origin, both nullable strings.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.dto

data class DynamicErrorUxDTO(
    val errorUxHeader: String?,
    val errorUxOrigin: String?
)
