/*
 * An EditText that takes decimal digits and reports back presses to a BackListener.
 * dispatchKeyEventPreIme catches the back key's release before the input method sees it, and
 * consumes it when a listener is set. onEditorAction also notifies the listener on the input
 * method's previous action.
 */
package com.mercadopago.design.views.text;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

public class BackListenerEditText extends AppCompatEditText {

    private BackListener backListener;

    public BackListenerEditText(final Context context) {
        super(context);
        setupInput();
    }

    public BackListenerEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setupInput();
    }

    /**
     * Sets a numeric keyboard and a key listener that admits only the characters 0 to 9.
     */
    private void setupInput() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    public BackListenerEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(final KeyEvent event) {
        // Only the release of the back key is consumed; the press and every other key go to the
        // default handling.
        if (backListener != null && event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                backListener.onEditTextBackPressed();
                return true;
            }
        }
        super.dispatchKeyEventPreIme(event);
        return false;
    }

    public void setBackListener(final BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public void onEditorAction(final int actionCode) {
        super.onEditorAction(actionCode);

        // Runs after the default editor handling, and treats the previous action like a back
        // press.
        if (backListener != null && actionCode == EditorInfo.IME_ACTION_PREVIOUS) {
            backListener.onEditTextBackPressed();
        }
    }

    public interface BackListener {
        void onEditTextBackPressed();
    }
}
