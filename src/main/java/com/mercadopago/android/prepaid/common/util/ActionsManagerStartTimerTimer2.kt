/*
 * Timer completion callback that emits the timer id on the timerFinished of the timer's view
 * model.
 */
package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.interfaces.ITimer
import com.mercadopago.android.prepaid.common.mvvm.TimerViewModel

internal class ActionsManagerStartTimerTimer2(private val iTimer: ITimer?, private val timerId: String) : () -> Unit {

    override fun invoke() {
        // Does nothing for a null timer; a non-null timer that is not a TimerViewModel makes the
        // cast throw.
        iTimer?.let {
            (it as TimerViewModel).viewModel.timerFinished.emit(timerId)
        }
    }
}
