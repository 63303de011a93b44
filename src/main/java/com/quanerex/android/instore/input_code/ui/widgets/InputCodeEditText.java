/*
 * Reports backspaces that arrive through the input method connection to a registered listener,
 * including soft keyboards that delete text instead of sending key events. onCreateInputConnection
 * wraps the platform connection in DeleteKeyConnection, which turns one-character backward
 * deletions into DEL key events and notifies the listener of each DEL press before passing it on.
 */
package com.quanerex.android.instore.input_code.ui.widgets;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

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

    /**
     * Set through setOnDeleteEventListener; read by the inner connection on each DEL press.
     */
    OnDeleteEventListener onDeleteListener;

    public class DeleteKeyConnection extends InputConnectionWrapper {

        DeleteKeyConnection(final InputConnection target, final boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(final KeyEvent event) {

            // Only ACTION_DOWN is matched, so a down/up pair notifies once; the event is still
            // forwarded either way.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                //backspace
                onDeleteListener.onDelete();
            }
            return super.sendKeyEvent(event);
        }


        @Override
        public boolean deleteSurroundingText(final int beforeLength, final int afterLength) {

            // A single character removed before the cursor is replayed as a DEL down/up pair
            // through sendKeyEvent so the listener fires; because of the short-circuit, the up
            // event is not sent if the down event returns false.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);

        }
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        final InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Without a platform connection there is nothing to wrap.
        if (connection == null) {
            return null;
        }
        return new DeleteKeyConnection(connection, true);
    }

    public void setOnDeleteEventListener(final OnDeleteEventListener onDeleteEventListener) {
        this.onDeleteListener = onDeleteEventListener;
    }

    public interface OnDeleteEventListener {
        void onDelete();
    }

}
