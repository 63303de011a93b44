/*
 * Digits-only EditText that reports two events to a BackPressListener: the back key, caught before
 * the keyboard handles it, and the keyboard's previous action.
 */
package com.mercadopago.payment.flow.fcu.core.common;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class BackListenerEditText extends AppCompatEditText {

    public BackPressListener backListener;

    public BackListenerEditText(final Context context) {
        super(context);

        initInput();
    }

    /**
     * Uses a numeric keyboard plus a key listener that allows only 0 to 9, so the amount watcher
     * sees plain digits.
     */
    public void initInput() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    @Override
    public boolean dispatchKeyEventPreIme(final KeyEvent event) {
        // When a listener is set, the back key release is consumed here, before the input method
        // sees it. Other events go to super, but false is returned whatever super returns.
        if (backListener != null && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backListener.onEditTextBackPressed();

            return true;
        } else {
            super.dispatchKeyEventPreIme(event);
        }

        return false;
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);

        // Runs after the default editor handling, so IME_ACTION_PREVIOUS is reported the same way
        // as back.
        if (backListener != null && actionCode == EditorInfo.IME_ACTION_PREVIOUS) {
            backListener.onEditTextBackPressed();
        }
    }

    public void setBackListener(BackPressListener listener) {
        this.backListener = listener;
    }

    public BackListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initInput();
    }

    public BackListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
