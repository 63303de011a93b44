/*
 * Edit field for numeric additional info, inflated from the same layout as the free-text version
 * with an icon, label, value field and error sub-label. A text watcher forwards each edit to the
 * listener and clears any error, so errors last only until the next keystroke. setAdditionalInfo
 * and setLabel both switch the field to a number keyboard with a Done action, and getValue returns
 * only the digits typed. setMaxNumbers, showKeyboard and showError(String) let callers cap the
 * length, open the keyboard and show a custom error.
 */
package com.mercadopago.paybills.transport.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.views.AdditionalInfoInput;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.widgets.EditTextLabel;

public class AdditionalInfoNumericView extends LinearLayout implements AdditionalInfoInput {

    /**
     * Final because it is bound once in the constructor, and its valueView holds all user input.
     */
    private final EditTextLabel editTextLabel;
    private ImageView cardIcon;
    /**
     * Null until setAdditionalInfoListener is called, so the watcher checks it before use.
     */
    private AdditionalInfoListener listener;
    private AdditionalInfo additionalInfo;

    public AdditionalInfoNumericView(Context context) {
        this(context, null);
    }

    public AdditionalInfoNumericView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalInfoNumericView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Attaching the layout to this view must happen before the findViewById calls that follow.
        LayoutInflater.from(getContext()).inflate(PaybillsResources.Layout2.additional_info_view, this, true);

        editTextLabel = (EditTextLabel) findViewById(PaybillsResources.Id.edit_text_label);
        cardIcon = (ImageView) findViewById(PaybillsResources.Id.cardIcon);

        // Fires for text set in code as well, so loading a default value in setAdditionalInfo
        // notifies the listener too.
        editTextLabel.valueView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onAdditionalInfo(s.toString());
                }

                clearError();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // attrs may be null from the shorter constructors, in which case the icon keeps its layout
        // drawable.
        applyImageAttribute(context, attrs);

        editTextLabel.labelView.setGravity(Gravity.LEFT);
        editTextLabel.valueView.setGravity(Gravity.LEFT);
        editTextLabel.subLabelView.setGravity(Gravity.LEFT);
        editTextLabel.subLabelView.setVisibility(GONE);
    }

    @Override
    public void setLabel(String label) {
        // Setting the label also switches to a number keyboard with a Done key, so a caller using
        // only setLabel still gets numeric entry.
        editTextLabel.valueView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_NUMBER);
        editTextLabel.valueView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editTextLabel.setLabel(label);
    }

    public void setIcon(int drawable) {
        cardIcon.setImageResource(drawable);
    }

    @Override
    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
        final String defaultValue = this.additionalInfo.getDefaultValue();
        // A null or empty default clears any earlier text, and the listener is told the new value.
        if (defaultValue != null && !defaultValue.isEmpty()) {
            editTextLabel.valueView.setText(defaultValue);
        } else {
            editTextLabel.valueView.setText("");
        }
        // Unlike the free-text view, filters are left as they are here, so a cap from
        // setMaxNumbers lasts across models.
        editTextLabel.valueView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_NUMBER);
        editTextLabel.valueView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        setLabel(additionalInfo.getDescription());
    }

    @Override
    public boolean validateInput(String value) {
        return false;
    }

    @Override
    public String getValue() {
        String value = editTextLabel.valueView.getText().toString();
        // Every non-digit is removed, so "12 34-5" gives "12345" and text with no digits gives "".
        return value.replaceAll("[^\\d]", "");
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editTextLabel.valueView.setOnEditorActionListener(listener);
    }

    @Override
    public boolean requestFocus(final int direction, final Rect previouslyFocusedRect) {
        // Focus goes straight to the value field, and the method always reports success.
        editTextLabel.valueView.requestFocus();
        return true;
    }

    @Override
    public void showError() {
        // This version shows the fixed invalid-number message, while showError(String) shows text
        // chosen by the caller.
        editTextLabel.setError(getResources().getString(PaybillsResources.String.transport_invalid_number));
    }

    @Override
    public void setAdditionalInfoListener(AdditionalInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Public here so callers can hide an error without typing, and the watcher also calls it on
     * every edit.
     */
    public void clearError() {
        editTextLabel.hideSubLabel();
    }

    private void applyImageAttribute(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, PaybillsResources.Styleable.AdditionalInfoView, 0, 0);
        int imageResId = ta.getResourceId(PaybillsResources.Styleable.AdditionalInfoView_image, 0);
        // The attribute falls back to 0 when missing, so only a positive ID changes the icon.
        if (imageResId > 0) {
            cardIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), imageResId));
        }
    }

    public boolean isValueEmpty() {
        // Checks the raw text trimmed, so spaces alone count as empty even before getValue strips
        // non-digits.
        return TextUtils.isEmpty(editTextLabel.valueView.getText().toString().trim());
    }

    public void showKeyboard() {
        editTextLabel.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks the input method to show the keyboard without marking it as an
        // explicit user request, and it is aimed at the value field focused just before.
        imm.showSoftInput(editTextLabel.valueView, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setMaxNumbers(int max) {
        // Replaces every existing filter with a single length cap that counts all characters, not
        // only digits, so with max 8 a ninth keystroke is dropped.
        editTextLabel.valueView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    public void showError(String errorMessage) {
        // Uses the given text directly as the error, and the next edit hides it again.
        editTextLabel.setError(errorMessage);
    }
}
