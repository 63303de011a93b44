/*
 * Error payload carried by ProcessFailure.DynamicFeature; Generic holds the error as plain text.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process

internal sealed class ProcessError {
    data class Generic(val error: String): ProcessError()
}
