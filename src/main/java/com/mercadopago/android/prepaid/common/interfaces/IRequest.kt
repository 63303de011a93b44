/*
 * Supplies optional callbacks for a component fetch, one for the response, one for the error.
 */
package com.mercadopago.android.prepaid.common.interfaces

import com.mercadopago.android.prepaid.common.dto.ComponentResponse

interface IRequest {

    fun onComponentFetchSuccess(): ((ComponentResponse) -> Unit)?
    fun onComponentFetchError(): ((Throwable) -> Unit)?
}
