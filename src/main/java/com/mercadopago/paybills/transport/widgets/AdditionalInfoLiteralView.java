/*
 * Edit field for free-text additional info, built from a shared layout with an icon, a label, the
 * value field and an error sub-label. A text watcher sends every edit to the registered listener
 * and hides any error shown, so the error disappears as soon as the user types. setAdditionalInfo
 * loads the default value and label from the given model, and getValue returns the trimmed text.
 * setAlphabeticInput can later narrow the field to letters and spaces, and the next
 * setAdditionalInfo call drops that restriction again.
 */
package com.mercadopago.paybills.transport.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.views.AdditionalInfoInput;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.widgets.EditTextLabel;
import com.mercadopago.sdk.utils.StringUtils;

public class AdditionalInfoLiteralView extends LinearLayout implements AdditionalInfoInput{

    /**
     * Holds the label, value and sub-label views, and every read or write of user input goes
     * through its valueView.
     */
    private EditTextLabel editTextLabel;
    private ImageView cardIcon;
    /**
     * Stays null until setAdditionalInfoListener is called, which is why the watcher checks it
     * before calling it.
     */
    private AdditionalInfoListener listener;
    /**
     * Null until setAdditionalInfo runs, and getAdditionalInfo hands it back unchanged.
     */
    private AdditionalInfo additionalInfo;

    public AdditionalInfoLiteralView(Context context) {
        this(context, null);
    }

    public AdditionalInfoLiteralView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalInfoLiteralView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The layout is attached to this view, so the findViewById lookups below find its children
        // and must come after this line.
        LayoutInflater.from(getContext()).inflate(PaybillsResources.Layout2.additional_info_view, this, true);

        cardIcon = (ImageView) findViewById(PaybillsResources.Id.cardIcon);
        editTextLabel = (EditTextLabel) findViewById(PaybillsResources.Id.edit_text_label);
        // The watcher also fires for text set in code, such as the default value in
        // setAdditionalInfo, so a listener registered before that call hears the default as well.
        editTextLabel.valueView.addTextChangedListener(
            new TextWatcher() {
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

        // With the one-argument constructor attrs is null, so no image attribute is found and the
        // icon keeps the layout's drawable.
        applyImageAttribute(context, attrs);

        editTextLabel.labelView.setGravity(Gravity.LEFT);
        editTextLabel.valueView.setGravity(Gravity.LEFT);
        editTextLabel.subLabelView.setGravity(Gravity.LEFT);

        // The sub-label starts hidden and only shows an error after editTextLabel.setError.
        editTextLabel.subLabelView.setVisibility(GONE);
    }

    @Override
    public void setLabel(String label) {
        editTextLabel.setLabel(label);
    }

    public void setIcon(int drawable) {
        cardIcon.setImageResource(drawable);
    }

    @Override
    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
        // A null or empty default clears the field, so text left from an earlier model is removed
        // and the listener receives "".
        final String defaultValue = this.additionalInfo.getDefaultValue();
        if (defaultValue != null && !defaultValue.isEmpty()) {
            editTextLabel.valueView.setText(defaultValue);
        }
        else {
            editTextLabel.valueView.setText("");
        }
        // Removes any filter set by setAlphabeticInput, so each new model starts without character
        // restrictions.
        editTextLabel.valueView.setFilters(new InputFilter[]{});
        editTextLabel.valueView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        editTextLabel.valueView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        setLabel(additionalInfo.getDescription());
    }

    @Override
    public boolean validateInput(String value) {
        return false;
    }

    @Override
    public String getValue() {
        // Surrounding spaces are dropped, so " Ana " comes back as "Ana", and a field holding only
        // spaces gives "".
        return editTextLabel.valueView.getText().toString().trim();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editTextLabel.valueView.setOnEditorActionListener(listener);
    }

    /**
     * Focus always goes to the value field, and true is returned whatever the direction or
     * rectangle.
     */
    @Override public boolean requestFocus(final int direction, final Rect previouslyFocusedRect) {
        editTextLabel.valueView.requestFocus();
        return true;
    }

    @Override
    public void showError() {
        editTextLabel.setError(getResources().getString(PaybillsResources.String.value_required));
    }

    @Override
    public void setAdditionalInfoListener(AdditionalInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    private void clearError() {
        editTextLabel.hideSubLabel();
    }

    private void applyImageAttribute(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, PaybillsResources.Styleable.AdditionalInfoView, 0, 0);
        // 0 is the fallback when the attribute is missing, so only a positive resource ID replaces
        // the icon.
        int imageResId = ta.getResourceId(PaybillsResources.Styleable.AdditionalInfoView_image, 0);
        if(imageResId > 0) {
            cardIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), imageResId));
        }
    }

    /**
     * Writes the value field, not the label, and the watcher passes the new text on to the
     * listener.
     */
    public void setEditTextLabel(String value) {
        editTextLabel.valueView.setText(value);
    }

    /**
     * Does the same as setLabel and sets the label text above the field.
     */
    public void setTitle(String title) {
        editTextLabel.setLabel(title);
    }

    /**
     * The filter set at the end replaces the empty filter array set a few lines earlier, so only
     * the letter filter is active afterwards.
     */
    public void setAlphabeticInput(){
        editTextLabel.valueView.requestFocus();
        editTextLabel.valueView.setFilters(new InputFilter[]{});
        editTextLabel.valueView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_CLASS_TEXT);
        editTextLabel.valueView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Only letters and spaces pass, besides text accepted by StringUtils
        editTextLabel.valueView.setFilters(new InputFilter[] { new InputFilter() {

            @Override
            public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest,
                final int dstart, final int dend) {
                // Each inserted chunk is accepted or rejected as a whole, so pasting "ab1" adds
                // nothing unless StringUtils allows it.
                if (StringUtils.isAllowedText(source.toString())) {
                    return source;
                }

                if (source.toString().matches("[a-zA-Z ]+")) {
                    return source;
                }

                // Returning "" drops the insertion, which for a deletion (empty source) is
                // harmless because the removed text is replaced with nothing anyway.
                return "";
            }
        } });
    }

    /**
     * Whitespace-only text counts as empty, which matches getValue returning "" for it.
     */
    public boolean isValueEmpty() {
        return TextUtils.isEmpty(editTextLabel.valueView.getText().toString().trim());
    }
}
