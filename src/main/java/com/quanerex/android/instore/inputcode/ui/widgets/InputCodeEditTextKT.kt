/*
 * Extends an EditText so the delete key can move focus back to the previous empty digit box. The
 * box wraps its input connection, turns a one-character backspace into a DEL key event, and passes
 * DEL presses to its DigitTextWatcher.
 */
package com.quanerex.android.instore.inputcode.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

internal class InputCodeEditTextKT : AppCompatEditText {
    /**
     * sendKeyEvent casts this to DigitTextWatcher, so any other InputCodeValidator here would
     * fail.
     */
    var onDeleteEventListener: InputCodeValidator? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        // When the superclass returns no connection, this also returns null and nothing is
        // wrapped.
        return super.onCreateInputConnection(editorInfo)?.let {
            DeleteKeyInputConnection(it, true)
        }
    }

    inner class DeleteKeyInputConnection(target: InputConnection?, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {

        // A single-character backward deletion is sent as a DEL key press so it reaches sendKeyEvent
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            return if (beforeLength == 1 && afterLength == 0) {
                // The ACTION_UP event is sent only if the ACTION_DOWN event returned true.
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                    sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else {
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            // Only ACTION_DOWN is checked, so one press moves focus back once and not twice.
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                onDeleteEventListener?.let { digitWatcher ->
                    val watcher = digitWatcher as DigitTextWatcher
                    val currentEditText = watcher.currentEditText
                    // A box that still holds a digit just deletes it. Pressing DEL again on the
                    // now-empty box enables and focuses the previous box and disables this one.
                    if (currentEditText.text.toString() == "") {
                        watcher.previousEditText?.apply {
                            isEnabled = true
                            requestFocus()
                            currentEditText.isEnabled = false
                        }
                    }
                }
            }
            // The event is always forwarded, whether or not focus moved.
            return super.sendKeyEvent(event)
        }
    }
}
