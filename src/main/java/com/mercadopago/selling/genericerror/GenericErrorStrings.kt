package com.mercadopago.selling.genericerror

/**
 * The string resources of the generic error screen.
 */
object GenericErrorStrings {
    @JvmField val generic_error_retry = R.string.isp_sf_generic_error_retry
}
