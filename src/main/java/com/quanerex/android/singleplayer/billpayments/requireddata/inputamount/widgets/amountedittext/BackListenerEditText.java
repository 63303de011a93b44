/*
 * Edit text whose one- and two-argument constructors force numeric input and accept only the
 * digits 0 to 9, so separators and signs cannot be typed. The three-argument constructor keeps
 * whatever the XML or style sets. setBackListener stores nothing.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class BackListenerEditText extends AppCompatEditText {

    public BackListenerEditText(final Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    public BackListenerEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    public BackListenerEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchKeyEventPreIme(final KeyEvent event) {
        // The superclass result is discarded and false is returned, so the event still reaches the
        // input method.
        super.dispatchKeyEventPreIme(event);
        return false;
    }

    public void setBackListener(BackListener backListener) {
    }
}
