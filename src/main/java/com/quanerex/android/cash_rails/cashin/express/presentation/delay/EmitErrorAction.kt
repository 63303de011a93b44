/*
 * Wraps a failure in DelayErrorState and emits it on the view model's errorEvents.
 */
package com.quanerex.android.cash_rails.cashin.express.presentation.delay

internal class EmitErrorAction(
    private val viewModel: DelayViewModel,
    private val error: Throwable,
) {

    suspend fun execute() {
        viewModel.errorEvents.emit(DelayErrorState(throwable = error))
    }

}
