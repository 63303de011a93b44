/*
 * An edit text that keeps the cursor at the end after setText and after focus changes. Its input
 * connection is wrapped so that each delete key-down reaches an inner listener. That inner
 * listener calls the outer listener's onValueWiped only when the field was already empty. A paste
 * from the context menu hands the newest clipboard text to the listener and returns false without
 * inserting anything.
 */
package com.mercadopago.paybills.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.google.android.gms.common.annotation.KeepName;

/**
 * An edit text that keeps the cursor at the end of its text,
 * reports a delete key press on empty input and hands pasted
 * text to a listener instead of pasting it.
 */
public class CustomEditText extends AppCompatEditText {

    /**
     * Used by both the wipe path and the paste path.
     */
    private OnValueWipedListener listener;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnValueWipedListener(OnValueWipedListener listener) {
        this.listener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // A fresh forwarder is made for each input connection. Its onTextPasted does nothing,
        // because pastes go through onTextContextMenuItem.
        OnValueWipedListener listener = new OnValueWipedListener() {
            @Override
            public void onValueWiped() {
                String text = getText().toString();
                // This runs before the delete is applied. With "a", the first delete does not
                // report, and the next delete on the now-empty field does.
                if (text.isEmpty() && CustomEditText.this.listener != null) {
                    CustomEditText.this.listener.onValueWiped();
                }
            }

            @Override
            public void onTextPasted(String text) {
                /* no-op */
            }
        };
        return new WipeInputConnection(super.onCreateInputConnection
            (outAttrs), true, listener);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Keep the cursor at the end of the text.
        super.setText(text, type);
        CharSequence textCopy = getText();
        // Moving the selection to the text length puts the cursor at the end, for example at 3 for
        // "abc".
        setSelection(textCopy.length());
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        CharSequence textCopy = getText();
        setSelection(textCopy.length());
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            ClipboardManager clip = (ClipboardManager) getContext().
                getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clip.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // Uses the last item of the primary clip.
                ClipData.Item item = clipData.
                    getItemAt(clipData.getItemCount()-1);
                CharSequence charSequence = item.getText();
                if (charSequence != null) {
                    String text = charSequence.toString();
                    listener.onTextPasted(text);
                }
            }
            // The pasted text goes to the listener only; the view itself is not changed.
            return false;
        } else {
            // Every other menu action uses the default handling.
            return super.onTextContextMenuItem(id);
        }
    }

    private final static class WipeInputConnection
        extends InputConnectionWrapper {

        private final OnValueWipedListener listener;

        public WipeInputConnection(InputConnection target,
                                   boolean mutable, OnValueWipedListener listener) {
            super(target, mutable);
            this.listener = listener;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A one-character backward delete becomes a DEL key-down, so it passes through
            // sendKeyEvent and reaches the wipe check. Other deletions pass straight through.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down DEL events notify. Every event is still forwarded.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                listener.onValueWiped();
            }
            return super.sendKeyEvent(event);
        }
    }


    @KeepName
    public interface OnValueWipedListener {
        /** Invoked on a press of the DELETE key. */
        void onValueWiped();
        /** Invoked with the text the user pastes. */
        void onTextPasted(String text);
    }
}
