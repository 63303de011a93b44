/*
 * Pastes clipboard text into the view's flagged field after tagging its paste tracking as manual
 * and notifying the listener, then switches to floating-paste mode and moves the cursor to the
 * end.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import com.quanerex.android.andesui.textfield.m

class PasteActionListener(val view: UnifiedInputView): m {
    override fun a(): Boolean {
        val clipboardText = UnifiedInputView.readClipboardText(view.requireBinding().flagged.context)
        clipboardText?.let { text ->
            view.inputData?.pasteTrack?.data?.put("type", "manual")
            view.notifyListener(view.inputData?.pasteTrack, null)
            view.settingType = UnifiedInputView.INPUT_SETTING_TYPE.FLOATING_PASTE
            view.requireBinding().flagged.text = text
            view.moveCursorToEnd()
        }
        // Returns true even when the clipboard held no text.
        return true
    }
}
