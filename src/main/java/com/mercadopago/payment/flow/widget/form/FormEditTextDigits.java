/*
 * Wraps a digit-entry field shown in password mode inside a vertical form row, mapping the
 * FormView status onto the field's own error display. Constructors inflate the layout and register
 * an internal watcher. setError marks the status and calls showError, reset clears it, and the
 * watcher calls reset on the first change made while in error. The remaining methods forward
 * watchers, listeners, digit count and text to the inner field.
 */
package com.mercadopago.payment.flow.widget.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.widget.CustomPointBackListenerEditText;
import com.mercadopago.payment.flow.widget.PointDigitsEditText;

public class FormEditTextDigits extends FormView {

    private PointDigitsEditText digitsEditText;

    public FormEditTextDigits(Context context) {
        super(context);
        init(context);
    }

    public FormEditTextDigits(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FormEditTextDigits(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        digitsEditText.addDigitsWatcher(textWatcher);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        digitsEditText.removeDigitsWatcher(textWatcher);
    }

    /**
     * Valid means the inner field reports all its digits entered, with the count set through
     * setDigitsQty.
     */
    public boolean isValid() {
        return digitsEditText.isComplete();
    }

    public void setDigitsQty(int qty) {
        digitsEditText.setDigitsQty(qty);
    }

    public String getText() {
        return digitsEditText.getText();
    }

    @Override
    public void setSaveEnabled (boolean enabled) {
        // Passed on to the inner field as well, so its saved state follows this view's setting.
        digitsEditText.setSaveEnabled(enabled);
        super.setSaveEnabled(enabled);
    }

    public void setDigitsListener(PointDigitsEditText.DigitsListener digitsListener, CustomPointBackListenerEditText.BackListener backListener) {
        digitsEditText.setListeners(digitsListener, backListener);
    }

    @Override
    public void setError(int id) {
        setError(getResources().getString(id));
    }

    @Override
    public void setError(CharSequence text) {
        super.setError(text);
        digitsEditText.showError();
    }

    @Override
    public void reset() {
        super.reset();
        digitsEditText.clearError();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        digitsEditText.setEnabled(false);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(AppResources.Layout.view_form_edit_text_digits, this);
        // The container itself is not focusable, which leaves focus to the inner digits field.
        setFocusable(false);
        digitsEditText = findViewById(AppResources.Id.form_edit_text_digits);
        digitsEditText.setIsPassword(true);

        digitsEditText.addDigitsWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            // Only this callback acts: any change while in error calls reset, which sets OK and
            // clears the field's error display.
            @Override
            public void afterTextChanged(Editable editable) {
                if (status == Status.ERROR) {
                    reset();
                }
            }

        });
    }


    public void setAnimateOrNot(boolean animateOrNot) {
        digitsEditText.setAnimateOrNot(animateOrNot);
    }
}
