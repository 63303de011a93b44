/*
 * Handles a paste on the barcode field: the activity reconfigures inputBarcode, then the text of
 * the first clipboard item, if any, is reported to the view model as a paste event.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput

import android.content.ClipboardManager
import android.content.Context
import com.quanerex.android.andesui.textfield.m

class ClipboardPasteListener(private val activity: BarcodeManualInputActivity) : m {
    // Tracks the pasted clipboard text; the paste itself is never consumed here.
    override fun a(): Boolean {
        // A missing clipboard service, clip, item or text ends the chain, so nothing is tracked.
        activity.inputBarcode.also(activity::configureTextfield).let {
            (activity.applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                ?.primaryClip?.getItemAt(0)?.text
        }?.apply {
            (activity.viewModel as BarcodeManualInputViewModel).trackPasteEvent(this.toString())
        }
        return false
    }
}
