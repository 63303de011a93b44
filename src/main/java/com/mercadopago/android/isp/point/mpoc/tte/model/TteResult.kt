/*
 * Models a run's outcome as either Success or Failed. Every string field defaults to empty, and
 * Failed's error defaults to FlowErrors.NONE.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model

/**
 * Tokenization Sdk resulting classes.
 */
sealed class TteResult {
    data class Success(val token: String = "", val bin: String = "", val message: String = "") : TteResult()
    data class Failed(val token: String = "", val bin: String = "", val message: String = "", val error: FlowErrors = FlowErrors.NONE) : TteResult()
}
