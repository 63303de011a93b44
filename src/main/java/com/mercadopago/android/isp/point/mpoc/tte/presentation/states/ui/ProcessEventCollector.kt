/*
 * Turns each ProcessResult a process emits into animation states queued on the view model, and
 * skips a value equal to the view model's current result.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessResult
import com.mercadopago.android.isp.point.mpoc.tte.util.log.TteLog
import kotlinx.coroutines.flow.FlowCollector

class ProcessEventCollector(private val viewModel: LottieViewModelImpl) :
    FlowCollector<ProcessResult> {
    override suspend fun emit(value: ProcessResult) {
        TteLog.log()
        // The equality check runs outside the lock, so an emission equal to the current result
        // queues no animations.
        if (value != viewModel.currentProcess) {
            // Locking on the view model keeps the current result and the pending queue consistent
            // with each other.
            synchronized(viewModel) {
                viewModel.currentProcess = value
                // ErrorResult2 drops all queued animations first, so only its own states remain
                // pending.
                if (value is ProcessResult.ErrorResult2) {
                    viewModel.pendingAnimations.clear()
                }
                viewModel.pendingAnimations.addAll(
                    value.toAnimationStates(viewModel.getAlertModelErrorUseCase)
                )
            }
        }
    }
}
