/*
 * Serializable bundle describing an error to handle, where only moduleName must be given,
 * errorCatalog maps integer codes to strings and statusCode defaults to 0.
 */
package com.quanerex.android.creditcard.paymentflow.actions.error.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ErrorHandlerModel(
    val errorTeam: String? = null,
    val defaultError: String? = null,
    val errorCatalog: Map<Int, String>? = emptyMap(),
    val moduleName: String,
    val statusCode: Int? = 0,
    val throwable: Throwable? = null
) : Serializable
