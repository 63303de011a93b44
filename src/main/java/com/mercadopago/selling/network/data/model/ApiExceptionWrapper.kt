/*
 * Wraps an ApiException as a NetworkModel, printed as Error(exception=…).
 */
package com.mercadopago.selling.network.data.model

data class ApiExceptionWrapper(val exception: ApiException) : NetworkModel {
    override fun toString(): String = "Error(exception=$exception)"
}
