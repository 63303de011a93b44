/*
 * Names two form fields by the string identifier each carries in value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.genericForm.domain

enum class Fields(val value: String) {
    USER_NAME("username_field"),
    CLABE("clabe_field")
}
