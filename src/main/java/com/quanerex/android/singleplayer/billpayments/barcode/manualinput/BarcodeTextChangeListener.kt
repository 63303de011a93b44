/*
 * Reacts to each masked-text change in a barcode field by sending the text, passed through q.a, to
 * the screen's view model, then setting the field's right-side content to CLEAR while text exists
 * or ACTION once it is empty.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput

import com.google.android.gms.internal.mlkit_vision_common.q
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.maskTextField.TextFieldMaskWatcher

class BarcodeTextChangeListener(
    private val activity: BarcodeManualInputActivity,
    private val textfield: AndesTextfield
) : TextFieldMaskWatcher.OnTextChange {

    override fun a(text: String) {
        "${text}"?.also {
            (activity.viewModel as BarcodeManualInputViewModel).textChange(q.a(it))
        }
        // The view model is notified before this check, so an empty value reaches it too; emptying
        // the field also has the activity reconfigure it and then disables it.
        if (text.isNotEmpty()) {
            textfield.setRightContent(AndesTextfieldRightContent.CLEAR)
        } else {
            textfield.setRightContent(AndesTextfieldRightContent.ACTION)
            activity.configureTextfield(textfield)
            textfield.isEnabled = false
        }
    }
}
