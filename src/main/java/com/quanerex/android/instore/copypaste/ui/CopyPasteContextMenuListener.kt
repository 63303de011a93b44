package com.quanerex.android.instore.copypaste.ui

import com.quanerex.android.andesui.textfield.m

/**
 * Handles the text field's paste action by filling it with the clipboard text.
 */

class CopyPasteContextMenuListener(
    private val activity: CopyPasteActivity
) : m {

    override fun a(): Boolean {
        // With no clipboard text the field and view model are left unchanged.
        activity.getClipboardText()?.let {
            activity.dataTextField.text = it
            (activity.getViewModel() as CopyPasteViewModel).onDataPastedFromFloatingAction(it)
        }
        // Reports true even when nothing was pasted.
        return true
    }
}
