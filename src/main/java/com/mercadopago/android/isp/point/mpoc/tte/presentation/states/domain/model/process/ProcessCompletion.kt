/*
 * Outcome of a completed process: move on, or finish with result data.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process

internal sealed class ProcessCompletion {
    /**
     * Default payload of ProcessResult.Success.
     */
    data object NextProcess : ProcessCompletion()
    data class Finish(
        val token: String,
        val bin: String,
        val title: String,
        val message: String,
    ) : ProcessCompletion()
}
