/*
 * Extends the support-library TextInputLayout with helpers that hook text watchers onto its inner
 * EditText. Its error setter also swaps the EditText background for a fresh drawable, on API
 * levels 21 and 22 only.
 */
package com.mercadopago.design.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.mercadopago.design.utils.DimensionUtils;

public class MPTextInputLayout extends TextInputLayout implements TextWatcher {

    public MPTextInputLayout(Context context) {
        super(context);
    }

    public MPTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MPTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getEditText() is null until an EditText child is added, so calling this or attachTextWatcher
     * earlier throws NullPointerException.
     */
    public void setTextWatcher(TextWatcher textWatcher) {
        getEditText().addTextChangedListener(textWatcher);
    }

    public void attachTextWatcher() {
        getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        DimensionUtils.clearErrors(new TextInputLayout[]{});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        // The superclass applies the error first. The background is then replaced by a new
        // drawable built from the old one's constant state, and only when an EditText with a
        // background exists.
        if (getEditText() != null && getEditText().getBackground() != null && (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)) {
            Drawable original = getEditText().getBackground();
            Drawable newDrawable = original.getConstantState().newDrawable();
            getEditText().setBackgroundDrawable(newDrawable);
        }
    }

}
