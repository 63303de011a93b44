/*
 * Routes clicks on the copy-paste screen by a fixed item type: 0 goes back, 1 submits the current
 * data text to the view model, and any other value pastes clipboard text.
 */
package com.quanerex.android.instore.commons.view.ui

import android.view.View
import com.quanerex.android.instore.copypaste.ui.CopyPasteActivity
import com.quanerex.android.instore.copypaste.ui.CopyPasteViewModel

class CopyPasteClickListener(private val activity: CopyPasteActivity, private val itemType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (itemType) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                (activity.viewModel as CopyPasteViewModel).onContinueButtonPressed(activity.getDataText())
            }
            else -> {
                // If the clipboard has no text, nothing happens. Otherwise the field is filled
                // before the view model is told about the paste.
                activity.getClipboardText()?.let{
                    activity.dataTextField.setText(it)
                    (activity.viewModel as CopyPasteViewModel).onDataPastedFromButton(it)
                }
            }
        }
    }
}
