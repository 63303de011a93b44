/*
 * Wraps a ReadersError as the failure case of CommonsContract, printing as Error(error=...).
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons

import com.mercadopago.android.isp.point.readers.commons.app.data.models.ReadersError

data class ErrorResult2(val error: ReadersError) : CommonsContract {
    override fun toString(): String = "Error(error=$error)"
}
