/*
 * Holds the payment-cancelled screen's string ids as @JvmField constants, so Java callers read
 * them as plain static fields rather than through getters.
 */
package com.mercadopago.selling.extensions.errors.errors_public

/**
 * The string resources of the payment cancelled feedback screen.
 */
object ErrorsPublicStringIds {
    /**
     * R is not imported, so it resolves to this package's generated R, and these ids are this
     * module's own resources.
     */
    @JvmField val isp_sf_errors_public_payment_cancelled_description_inactivity =
        R.string.isp_sf_errors_public_payment_cancelled_description_inactivity
    @JvmField val isp_sf_errors_public_payment_cancelled_exit = R.string.isp_sf_errors_public_payment_cancelled_exit
    @JvmField val isp_sf_errors_public_payment_cancelled_title = R.string.isp_sf_errors_public_payment_cancelled_title
    @JvmField val isp_sf_errors_public_payment_cancelled_title_inactivity =
        R.string.isp_sf_errors_public_payment_cancelled_title_inactivity
}
