/*
 * Numeric edit field that passes the keyboard back key and the IME previous action to a
 * BackPressListener.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class BackListenerEditText extends AppCompatEditText {

    /**
     * When null, both back paths fall through to default handling.
     */
    public BackPressListener backListener;

    public BackListenerEditText(Context context) {
        super(context);
        // Restricts entry to the ten ASCII digits.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    public BackListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    public BackListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent event) {
        // A back-key release is consumed before the input method sees it, so only the listener
        // reacts. Other events go to the superclass, but false is returned for them.
        if (backListener != null && event.getAction() == KeyEvent.ACTION_UP &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backListener.onEditTextBackPressed();
            return true;
        }
        super.dispatchKeyEventPreIme(event);
        return false;
    }

    @Override
    public final void onEditorAction(final int actionCode) {
        // Default editor-action handling runs first; then the listener hears IME_ACTION_PREVIOUS.
        super.onEditorAction(actionCode);

        if (backListener != null && actionCode == EditorInfo.IME_ACTION_PREVIOUS) {
            backListener.onEditTextBackPressed();
        }
    }

    /**
     * Set listener to capture back press in keyboard
     * @param listener to notify
     */
    public void setBackListener(BackPressListener listener) {
        this.backListener = listener;
    }

}
