/*
 * Bundles a Throwable, its ErrorContext, the matching FlowErrors code and a data string into one
 * value, so these four travel together as a single error record.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors

public final data class ErrorInfo2(
        open val errorContext: ErrorContext,
        open val error: Throwable,
        open val flowError: FlowErrors,
        open val data: String
) {

    /**
     * Logs and debug output show this value under the name ErrorHandlerInfo.
     */
    override fun toString(): String =
        "ErrorHandlerInfo(errorContext=$errorContext, error=$error, flowError=$flowError, data=$data)"
}
