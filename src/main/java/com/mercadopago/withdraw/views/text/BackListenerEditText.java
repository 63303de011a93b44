/*
 * Digit-only EditText that reports the back key and every editor action to a single BackListener.
 */
package com.mercadopago.withdraw.views.text;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class BackListenerEditText extends EditText {

    private BackListener backListener;

    public BackListenerEditText(Context context) {
        super(context);
        configureDigits();
    }

    public BackListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureDigits();
    }

    /**
     * Called only by the one- and two-argument constructors: it sets a numeric keyboard and
     * accepts only 0 to 9.
     */
    private void configureDigits() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    public BackListenerEditText(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Notifies on release of the back key, before the IME handles it. The event still goes to
        // super, but false is returned whatever super decides.
        if ((backListener != null) && ((event.getAction() == KeyEvent.ACTION_UP))
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            backListener.onBack();
        }
        super.dispatchKeyEventPreIme(event);
        return false;
    }

    public void setBackListener(BackListener listener) {
        backListener = listener;
    }

    @Override
    public void onEditorAction(int actionCode) {
        // Each editor action is also reported as onBack, after the default handling.
        super.onEditorAction(actionCode);

        if (backListener != null) {
            backListener.onBack();
        }
    }

    public interface BackListener {
        void onBack();
    }
}
