/*
 * Wraps ProcessingQrActivity in a no-argument function whose action is fixed by the type code
 * chosen at construction, so one class can serve as several of the activity's lambdas.
 */
package com.quanerex.android.cashout.presentation.processing

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.CashoutProcessingQrActivityBinding

/**
 * Callbacks of [ProcessingQrActivity]: 0 sends the back event, 1 the close event,
 * any other value inflates the activity's view binding.
 */
internal class ProcessingQrActivityInvoker(
    private val activity: ProcessingQrActivity,
    private val type: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (type) {
        0 -> {
            activity.viewModel.processUiEvent(ProcessingQrUiEvent.BackUiEvent)
            Unit
        }
        1 -> {
            activity.viewModel.processUiEvent(ProcessingQrUiEvent.CloseUiEvent)
            Unit
        }
        else -> {
            // Inflating against the content frame with attachToRoot false gives the root proper
            // layout params without adding it to that frame, so the caller must still attach
            // binding.root itself.
            CashoutProcessingQrActivityBinding.bind(
                activity.layoutInflater.inflate(
                    R.layout.cashout_processing_qr_activity,
                    activity.findViewById<View>(android.R.id.content) as ViewGroup,
                    false
                )
            )
        }
    }
}
