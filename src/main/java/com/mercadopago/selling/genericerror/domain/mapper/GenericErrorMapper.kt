/*
 * Mapper that holds a resource provider; its companion object is empty.
 */
package com.mercadopago.selling.genericerror.domain.mapper

import com.mercadopago.selling.genericerror.presentation.provider.ResourceProvider

class GenericErrorMapper(
    private val resourceProvider: ResourceProvider,
) {

    companion object {

    }
}
