/*
 * Holds a network error for the error screen: the screen action plus its full ErrorContext.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

/**
 * Network errors
 */
internal data class NetworkErrorModel2(
    override val action: ErrorScreenAction,

    /** Complete data about the error */
    val code: ErrorContext

) : ErrorScreen2 {
    /**
     * Prints with the short tag Network instead of the class name.
     */
    override fun toString(): String = "Network(action=$action, code=$code)"
}
