/*
 * Exception subclass; callers may pass a message or keep the default.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.exceptions

class ApiResponseStatusNotHandledException(message: String = "Api Response Status Not Handled") : Exception(message)
