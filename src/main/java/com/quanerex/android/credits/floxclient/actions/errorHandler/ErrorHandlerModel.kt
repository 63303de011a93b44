package com.quanerex.android.credits.floxclient.actions.errorHandler

import java.io.Serializable

/**
 * Model that carries error data.
 * * *errorCatalog* is a map of status code and its error;
 * @param errorTeam team responsible for the error
 * @param defaultError default error
 * @param errorCatalog map of status code and error
 * @param moduleName name of the module
 * @param statusCode current status code error
 * @param throwable cause of the error
 */
data class ErrorHandlerModel(
    val errorTeam: String? = null,
    val defaultError: String? = null,
    val errorCatalog: Map<Int, String>? = emptyMap(),
    val moduleName: String,
    val statusCode: Int? = null,
    val throwable: Throwable? = null
): Serializable
