/*
 * Holds an internal error for the error screen: the screen action plus its full ErrorContext.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

/**
 * Internal errors
 */
internal data class InternalErrorModel2(
    override val action: ErrorScreenAction,

    /** Complete data about the error */
    val code: ErrorContext

) : ErrorScreen2 {
    /**
     * Prints with the short tag Internal instead of the class name.
     */
    override fun toString(): String = "Internal(action=$action, code=$code)"
}
