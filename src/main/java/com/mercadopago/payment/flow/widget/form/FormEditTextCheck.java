/*
 * Extends the underlined text field with a check icon, a hint setter and a callback that passes
 * text and focus changes to outside code. It inflates its own layout, finds the icon after the
 * parent setup, and draws its default line thicker and in another color.
 */
package com.mercadopago.payment.flow.widget.form;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.mercadopago.payment.flow.AppResources;

public class FormEditTextCheck extends FormEditText {

    public interface Callback {
        void onTextChanged(String text);
        void onFocusChanged(boolean focused);
    }

    private ImageView icon;
    private Callback callback;

    public FormEditTextCheck(Context context) {
        super(context);
    }

    public FormEditTextCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditTextCheck(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void inflateLayout(Context context) {
        final LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(AppResources.Layout.core_view_form_edit_text_check, this);
    }

    /**
     * Runs from the parent constructor, before this class's field initializers would run; icon and
     * callback have none, so the value assigned here is kept. updateState then draws the starting
     * line.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        icon = findViewById(AppResources.Id.tilde);
        updateState();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onTextChanged(Editable text) {
        // The parent step runs first, so any error is already cleared when the callback receives
        // the new text.
        super.onTextChanged(text);
        if (callback != null) {
            callback.onTextChanged(text.toString());
        }
    }

    @Override
    protected void onFocusChanged(boolean focused) {
        super.onFocusChanged(focused);
        if (callback != null) {
            callback.onFocusChanged(focused);
        }
    }

    public void setIconVisible (boolean visible) {
        // INVISIBLE keeps the icon's space in the layout, so the row does not shift when it is
        // hidden.
        icon.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void showDefaultLine() {
        applyLineStyle(AppResources.Color.text_2, 2);
    }

    @Override
    public void setInputType(int type) {
        editText.setInputType(type);
    }
}
