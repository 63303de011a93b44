/*
 * Factory turning an ErrorContext into a Network screen; each create() call builds a new screen
 * with RetryAction as primary and null secondary and skip actions.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

internal data class NetworkErrorModel(val code: ErrorContext): ErrorScreenFactory {
    override fun create(): ErrorScreen =
        Network(ErrorScreenAction(primaryButton = RetryAction), code)

    override fun toString(): String = "Network(code=$code)"
}
