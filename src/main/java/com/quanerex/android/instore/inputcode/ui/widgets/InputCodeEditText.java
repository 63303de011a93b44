/*
 * Provides an AppCompatEditText whose input connection turns a soft keyboard's single-character
 * backward delete into a real DEL key press. Keyboards that delete through
 * deleteSurroundingText(1, 0) instead of key events would otherwise bypass key-event handling. The
 * wrapper makes both paths arrive as key events.
 */
package com.quanerex.android.instore.inputcode.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class InputCodeEditText extends AppCompatEditText {

    public InputCodeEditText(final Context context) {
        super(context);
    }

    public InputCodeEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public InputCodeEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        final InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // A null connection from super is passed through unchanged. Mutable true means the
        // wrapper's target may be replaced later with setTarget.
        return (inputConnection == null) ? null : new DeleteKeyConnection(inputConnection, true);
    }

    public void setOnDeleteEventListener(final OnDeleteEventListener onDeleteEventListener) {
    }

    /**
     * DeleteKeyConnection
     * intercepts backspace keys in the keyboard
     */
    public class DeleteKeyConnection extends InputConnectionWrapper {

        public DeleteKeyConnection(final InputConnection target, final boolean mutable) {
            super(target, mutable);
        }

        @Override
        public final boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
            // Only the exact 1-before, 0-after case is rewritten. deleteSurroundingText(1, 0)
            // becomes a DEL down followed by a DEL up, returning true only if both sends succeed,
            // and && skips the up event if the down fails. Any other pair, such as (2, 0) or (0,
            // 1), goes to the wrapped connection unchanged.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public final boolean sendKeyEvent(final KeyEvent event) {
            return super.sendKeyEvent(event);
        }
    }
}
