/*
 * Digit-only edit field that reports two events to a BackListener: the back key, caught before the
 * IME handles it, and the IME Previous action.
 */
package com.mercadopago.instore.miniapps.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

/**
 * Class to be aware of the time in which back is clicked
 */
public class BackListenerEditText extends AppCompatEditText {
    private BackListener backListener;

    public BackListenerEditText(final Context context) {
        super(context);
        configureDigitsInput();
    }

    public BackListenerEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        configureDigitsInput();
    }

    private void configureDigitsInput() {
        // Numeric keyboard plus a key listener that accepts only 0 to 9; the three-argument
        // constructor does not call this.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    public BackListenerEditText(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param event to be caught in the method preIme
     * @return true back is caught, false otherwise
     */
    @Override
    public boolean dispatchKeyEventPreIme(final KeyEvent event) {
        // Back is caught on key release and consumed before the IME sees it; with no listener set,
        // back passes on to the normal handling.
        if (backListener != null && event.getAction() == KeyEvent.ACTION_UP &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backListener.onBack();
            return true;
        } else {
            super.dispatchKeyEventPreIme(event);
            return false;
        }
    }

    public void setBackListener(final BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public void onEditorAction(final int actionCode) {
        // The default handling runs first, then Previous is also reported as back.
        super.onEditorAction(actionCode);

        if (backListener != null && actionCode == EditorInfo.IME_ACTION_PREVIOUS) {
            backListener.onBack();
        }
    }

    public interface BackListener {
        void onBack();
    }
}
