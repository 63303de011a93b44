/*
 * An edit text that, while a back listener is set, hands the release of the back key to that
 * listener before the input method handles it; every constructor also installs a
 * DoneActionListener on this field.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Custom EditText for Point. This custom EditText will listen to the {@link KeyEvent#KEYCODE_BACK}
 * key and notify the back listener when it is released.
 */
public class CustomPointBackListenerEditText extends AppCompatEditText {

    public OnEditTextBackPressedListener backListener;

    public CustomPointBackListenerEditText(Context context) {
        super(context);
        setupEditorActionListener();
    }

    public final void setupEditorActionListener() {
        setOnEditorActionListener(new DoneActionListener(this));
    }


    public CustomPointBackListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupEditorActionListener();
    }

    public CustomPointBackListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupEditorActionListener();
    }

    @Override
    public final boolean dispatchKeyEventPreIme(final KeyEvent event) {
        // Only the key-up is intercepted, so the key-down still goes through the normal pre-IME
        // path; returning true consumes the release.
        if (backListener != null && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backListener.onEditTextBackPressed();
            return true;
        }
        // For every other event the superclass still runs, but its result is dropped and false is
        // returned.
        super.dispatchKeyEventPreIme(event);
        return false;
    }

    public void setBackListener(final OnEditTextBackPressedListener backListener) {
        this.backListener = backListener;
    }

}
