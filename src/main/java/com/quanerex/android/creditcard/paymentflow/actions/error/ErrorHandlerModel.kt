/*
 * Serializable error description carried in an intent extra: team, fallback error, status-to-error
 * catalog, module, status and cause.
 */
package com.quanerex.android.creditcard.paymentflow.actions.error

import java.io.Serializable

data class ErrorHandlerModel(
    val errorTeam: String? = null,
    val defaultError: String? = null,
    val errorCatalog: Map<Int, String>? = mapOf(),
    val moduleName: String,
    val statusCode: Int? = 0,
    val throwable: Throwable? = null
) : Serializable
