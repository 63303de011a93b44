/*
 * Wraps the generic error data source that NavigateToError casts and writes through.
 */
package com.mercadopago.selling.navigation_framework.domain.usecase

import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource

class SetGenericError(
    val genericErrorRepository: GenericErrorDataSource
)
