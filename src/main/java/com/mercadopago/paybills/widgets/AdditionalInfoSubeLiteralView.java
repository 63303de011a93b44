/*
 * Shows a labelled free-text field that implements AdditionalInfoInput. setAdditionalInfo fills
 * the field with the info's default value, sets a capitalised plain-text keyboard and takes the
 * label from the description. Every edit forwards the raw text to the registered listener, if
 * there is one, and then calls updateLayout. getValue returns the trimmed text, and validate
 * accepts anything.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.design.widgets.MPTextInputLayout;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.views.AdditionalInfoInput;

/**
 * Simple implementation of {@link AdditionalInfoInput}.
 * It holds a required simple text input meant for SUBE number.
 * No validations apply.
 */
public class AdditionalInfoSubeLiteralView extends LinearLayout implements AdditionalInfoInput {

    private TextView label;
    private MPTextInputLayout inputLayout;
    private AdditionalInfo additionalInfo;
    /**
     * May be null. The text watcher checks it before each call.
     */
    private AdditionalInfoListener listener;

    public AdditionalInfoSubeLiteralView(Context context) {
        this(context, null);
    }

    public AdditionalInfoSubeLiteralView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalInfoSubeLiteralView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Inflating with attachToRoot true makes the layout's views children of this view. The
        // findViewById lookups below depend on that, so this call must come first.
        LayoutInflater.from(getContext()).inflate(R.layout2.layout_sube_info_view, this, true);

        inputLayout = (MPTextInputLayout) findViewById(R.id2.sube_input_layout);
        label = (TextView) findViewById(R.id2.sube_label);

        // Also fires on the setText calls in setAdditionalInfo. A listener registered before
        // setAdditionalInfo therefore receives the default value, or an empty string.
        inputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                /* Invoked before text changed. */
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if(listener !=null) {
                    // Passes the untrimmed text, unlike getValue.
                    listener.onAdditionalInfo(s.toString());
                }
                updateLayout();
            }

            @Override
            public void afterTextChanged(final Editable s) {
                /* Invoked after text changed. */
            }
        });

    }

    @Override
    public void setLabel(String text) {
        label.setText(text);
    }

    @Override
    public void setAdditionalInfo(AdditionalInfo info) {
        this.additionalInfo = info;
        // info must not be null, since it is dereferenced here. A null or empty default clears the
        // field to "".
        String text = additionalInfo.getDefaultValue();
        if (text != null && !text.isEmpty()) {
            inputLayout.getEditText().setText(text);
        } else {
            inputLayout.getEditText().setText("");
        }
        // setFilters replaces the whole filter list, so an empty array removes any length or
        // character limit on the field.
        inputLayout.getEditText().setFilters(new InputFilter[] { /* no filter */ });

        inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        inputLayout.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        setLabel(info.getDescription());
    }

    @Override
    public boolean validate(final String text) {
        // Accepts every input, including an empty string.
        return true;
    }

    @Override
    public String getValue() {
        // Surrounding spaces are stripped, so "  ab " is returned as "ab".
        return inputLayout.getEditText().getText().toString().trim();
    }

    public void setOnEditorActionListener(final TextView.OnEditorActionListener listener){
        inputLayout.getEditText().setOnEditorActionListener(listener);
    }

    @Override
    public boolean requestFocus(final int direction, final Rect previouslyFocusedRect) {
        inputLayout.getEditText().requestFocus();
        return true;
    }

    @Override
    public void showError() {
        inputLayout.setError(getResources().getString(R.string.value_required));
    }

    @Override
    public void setAdditionalInfoListener(AdditionalInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    private void updateLayout() {
        DimensionUtils.updateTextInputLayouts(new TextInputLayout[]{});
    }

}
