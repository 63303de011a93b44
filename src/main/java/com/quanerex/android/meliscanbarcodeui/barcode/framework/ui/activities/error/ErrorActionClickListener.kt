package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.error

import android.view.View
import com.quanerex.android.meliscanbarcodeui.barcode.model.DynamicAction

/**
 * Listener class to handle element on error screen
 * @property action the action to handle
 * @property kind 0 for the primary action, any other value for the secondary one
 */
internal class ErrorActionClickListener(private val activity: BCErrorActivity, private val action: DynamicAction, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind reaches handleAction with the stored action, so kind alone does not change
        // what a click does.
        when (kind) {
            0 -> activity.viewModel.handleAction(action)
            else -> activity.viewModel.handleAction(action)
        }
    }
}
