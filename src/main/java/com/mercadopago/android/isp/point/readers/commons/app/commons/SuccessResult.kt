/*
 * Wraps any payload, possibly null, as the success case of CommonsContract.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons

data class SuccessResult(val data: Any?) : CommonsContract {
    override fun toString(): String = "Success(data=$data)"
}
