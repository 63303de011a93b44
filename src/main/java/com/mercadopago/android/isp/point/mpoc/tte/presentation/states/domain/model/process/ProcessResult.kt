/*
 * Outcome a process step reports: success with completion data, next or action by name, failure
 * with token, bin and a TteFailure, an error wrapping a ProcessFailure, or view.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process

import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.failure.TteFailure

internal sealed class ProcessResult {
    data class Success(
        val processData: ProcessCompletion = ProcessCompletion.NextProcess,
    ) : ProcessResult()
    data class Next(
        val name: String = "",
    ) : ProcessResult()
    /**
     * Unlike ProcessCompletion.Finish, title here may be null.
     */
    data class Failed(
        val token: String,
        val bin: String,
        val data: TteFailure,
        val title: String?
    ) : ProcessResult()

    data class Error(
        val error: ProcessFailure,
    ) : ProcessResult()

    data class Action(
        val name: String = "",
    ) : ProcessResult()

    data object View: ProcessResult()
}
