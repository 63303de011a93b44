/*
 * Implements View.OnKeyListener so that pressing delete moves focus back to the previous EditText
 * and clears it, either on every press or only once the current field is empty, depending on
 * checkCurrentEmpty.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.commons

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class BackspaceFocusListener(
    private val currentEditText: EditText,
    private val previousEditText: EditText,
    private val checkCurrentEmpty: Boolean
) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            if (checkCurrentEmpty) {
                if (currentEditText.text.isEmpty()) {
                    previousEditText.requestFocus()
                    previousEditText.setText("")
                }
            } else {
                previousEditText.requestFocus()
                previousEditText.setText("")
            }
        }

        // Returning false leaves the key event unconsumed, so the current field still handles the
        // delete itself.
        return false
    }
}
