/*
 * An EditText that hands a release of the Back key to a registered listener before the input
 * method sees it, and that consumes every editor action. Each constructor installs an
 * editor-action listener that returns true, so IME actions such as Done or Next get no default
 * handling. Back is only intercepted while a listener is set; otherwise key handling is left to
 * the base class.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

public class CustomPointBackListenerEditText extends AppCompatEditText {

    public interface BackListener {
        void onEditTextBackPressed();
    }

    /**
     * Null means no interception: Back then reaches the input method as usual.
     */
    private BackListener backListener;

    public CustomPointBackListenerEditText(Context context) {
        super(context);
        setupEditorAction();
    }

    public CustomPointBackListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupEditorAction();
    }

    public CustomPointBackListenerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupEditorAction();
    }

    private void setupEditorAction() {
        this.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                return true;
            }
        });
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the ACTION_UP of Back matches, so the DOWN event still goes to super and one press
        // fires the listener once.
        if(backListener != null && event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backListener.onEditTextBackPressed();
            // Consuming the event here keeps Back from reaching the input method.
            return true;
        }
        // The base result is discarded and false returned, so every other event continues on to
        // the input method.
        super.dispatchKeyEventPreIme(event);
        return false;
    }

    public void setBackListener(BackListener listener) {
        backListener = listener;
    }
}
