/*
 * Holds the payload and status code of a successful network result as a NetworkModel.
 */
package com.mercadopago.selling.network.data.model

data class Success2(
    val data: Any?,
    val code: Int
) : NetworkModel {
    override fun toString(): String = "Success(data=$data, code=$code)"
}
