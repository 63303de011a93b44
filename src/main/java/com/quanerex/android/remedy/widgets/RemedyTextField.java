/*
 * A compound input widget that inflates its own layout and wraps a RemedyEditText inside a
 * RemedyTextInputLayout, with a label, accessory options and an optional prefix. setPrefix picks
 * the prefix mode: a fixed text, or a dropdown filled from the prefix items. getType reads that
 * choice back, so for a dropdown it depends on setPrefix having stored the items first. The public
 * inputModel supplies the fallback error message for setError and the accessory state that
 * setAccessory checks against. setDisabled and enableField switch the edit text's look, and
 * enableField restores the background captured at construction.
 */
package com.quanerex.android.remedy.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.core.utils.StringUtils;
import com.quanerex.android.remedy.dtos.InputModel;
import com.quanerex.android.remedy.dtos.Mask;
import com.quanerex.android.remedy.dtos.Prefix;
import com.quanerex.android.remedy.dtos.PrefixItem;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;

import java.util.ArrayList;
import java.util.List;

public class RemedyTextField extends FrameLayout {
    private final TextView label;

    protected final RemedyTextFieldOption inputOptions;

    private final TextView fixedPrefix;

    private boolean hasDropdown;

    private final TextView dropdownLabel;

    protected final TextView dropdownSubLabel;

    private final ConstraintLayout dropdownContainer;

    protected final RemedyAutoComplete dropdownAutoComplete;

    private List<PrefixItem> prefixItems;

    public InputModel inputModel;

    private final RemedyTextInputLayout inputLayout;

    private final RemedyEditText editText;
    /**
     * Captured before anything can replace it, so enableField can put it back after setDisabled
     * has swapped in the dotted line.
     */
    private final Drawable defaultBackground;

    public RemedyTextField(final Context context) {
        this(context, null);
    }

    public RemedyTextField(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemedyTextField(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the layout to this view, so it must run before the findViewById calls below or
        // they would return null.
        inflate(getContext(), R.layout.remedy_component_text_field, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inputLayout = findViewById(R.id.remedy_component_text_field_input_layout);
        editText = findViewById(R.id.remedy_component_text_field_edit_text);
        defaultBackground = editText.getBackground();
        label = findViewById(R.id.remedy_component_text_field_label);
        inputOptions = findViewById(R.id.remedy_component_text_field_input_options);
        fixedPrefix = findViewById(R.id.remedy_component_text_field_fixed_prefix);
        dropdownLabel = findViewById(R.id.remedy_component_text_field_dropdown_label);
        dropdownSubLabel = findViewById(R.id.remedy_component_text_field_dropdown_sub_label);
        dropdownContainer = findViewById(R.id.remedy_component_text_field_dropdown_container);
        dropdownAutoComplete = findViewById(R.id.remedy_component_text_field_dropdown_autocomplete);

        // hintAnimation defaults to false when the attribute is absent; the value is read out
        // before recycle, so using it afterwards is fine.
        final TypedArray attrArray = getContext().obtainStyledAttributes(attrs, R.styleable.Remedy_Text_Field, defStyleAttr, 0);
        final boolean hintAnimation = attrArray.getBoolean(R.styleable.Remedy_Text_Field_hintAnimation, false);
        attrArray.recycle();
        inputLayout.setHintAnimationEnabled(hintAnimation);
    }

    public boolean hasError() {
        return inputLayout.getError() != null;
    }

    public void setMask(final Mask mask) {
        editText.setMask(mask);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setLabel(final String label) {
        this.label.setHint(label);
        this.invalidate();
    }

    public void setInputType(final int inputType) {
        editText.setInputType(inputType);
    }

    public void setEditTextFont(final Font font) {
        FontHelper.setTypeface(editText, font);
    }

    public void setAccessory(final String type, final String value, final boolean isChecked) {
        // The accessory is skipped only when the model has an unchecked checkbox accessory and the
        // options view disagrees with it. For example, if the model's checkbox isChecked is false
        // and isAccessoryChecked() is true, the call is ignored; if both are false, it is applied.
        if(inputModel == null || inputModel.accessory == null || inputModel.accessory.isChecked || !inputModel.accessory.viewType.equalsIgnoreCase("checkbox") || inputOptions.isAccessoryChecked() == inputModel.accessory.isChecked) {
            inputOptions.setAccessory(type, value, isChecked);
        }
    }

    public void clearAccessory() {
        // Resets the options view with the "none" type, an empty value and an unchecked state.
        inputOptions.setAccessory("none", "", false);
    }

    public void setAccesoryListener(final RemedyTextFieldOption.AccessoryListener listener) {
        inputOptions.setListener(listener);
    }

    public String getText() {
        return editText.getUserIpunt();
    }

    public void setMaxCharacters(final int maxCharacters) {
        // Zero or a negative number leaves the current filters untouched; a positive number
        // replaces the whole filter array with one length filter.
        if (maxCharacters > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacters)});
        }
    }

    public void setError(final String errorMessage) {
        // Error display is always switched on here; a null or empty message falls back to
        // inputModel.errorMessage, so inputModel must be set before that case.
        inputLayout.setErrorEnabled(true);

        if (StringUtils.isEmpty(errorMessage)) {
            inputLayout.setError(inputModel.errorMessage);
        } else {
            inputLayout.setError(errorMessage);
        }
    }

    /**
     * @param errorMessage error message
     */
    @Deprecated
    public void setLegacyError(final String errorMessage) {
        // Shows the message in the sub label with the error colour whether or not a dropdown
        // prefix exists, unlike setDropdownSubLabel.
        dropdownSubLabel.setVisibility(View.VISIBLE);
        dropdownSubLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_components_error_color));
        dropdownSubLabel.setText(errorMessage);
    }

    public void setPlaceHolderAndClearError(final String placeholder) {
        inputLayout.setErrorEnabled(false);
        setPlaceHolder(placeholder);
    }

    /**
     * @param dropdownSubLabel drop down sub label
     */
    @Deprecated public void setDropdownSubLabel(final String dropdownSubLabel) {
        // The sub label is only made visible once a dropdown prefix is set, but its text and grey
        // colour are always applied.
        if (hasDropdown) {
            this.dropdownSubLabel.setVisibility(View.VISIBLE);
        }
        this.dropdownSubLabel.setText(dropdownSubLabel);

        this.dropdownSubLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_components_grey_color));
    }

    public void setPlaceHolder(final String placeholder) {
        // A null placeholder is ignored, while an empty string is still set as the hint.
        if (placeholder != null) {
            getEditText().setHint(placeholder);
            RemedyTextField.this.invalidate();
        }
    }

    public void setText(final CharSequence text) {
        getEditText().setText(text);
    }

    public void setCursorPosition(final int position) {
        getEditText().setSelection(position);
    }

    public void setHintForDropdown(final String dropdownHint) {
        // Makes the sub label visible even without a dropdown and leaves its colour as last set,
        // grey or error.
        if (dropdownHint != null) {
            dropdownSubLabel.setVisibility(View.VISIBLE);
            dropdownSubLabel.setText(dropdownHint);
        }
    }

    public String getType() {
        // Checks in order: the fixed prefix text wins, then an empty dropdown gives null, then the
        // dropdown text is matched case-insensitively against the stored labels. For example,
        // labels "DNI" and "CI" with text "ci" return the CI item's type; text that matches no
        // label returns null.
        if (fixedPrefix.getVisibility() == View.VISIBLE) {
            return fixedPrefix.getText().toString();
        }
        if ("".equalsIgnoreCase(dropdownAutoComplete.getText().toString())) {
            return null;
        }
        for (PrefixItem item : prefixItems) {
            if (item.label.equalsIgnoreCase(dropdownAutoComplete.getText().toString())) {
                return item.type;
            }
        }
        return null;
    }

    public void setPrefix(final Prefix prefix) {
        if (prefix != null) {
            // Dropdown mode shows the container, keeps the items for getType and fills the adapter
            // with their labels in order.
            if ("dropdown".equalsIgnoreCase(prefix.viewType)) {
                dropdownContainer.setVisibility(View.VISIBLE);
                dropdownLabel.setText(prefix.title);
                hasDropdown = true;
                prefixItems = prefix.items;

                List<String> items = new ArrayList<>();

                for (final PrefixItem element : prefix.items) {
                    items.add(element.label);
                }
                final ArrayAdapter<String> adapter =
                        new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items);
                dropdownAutoComplete.setAdapter(adapter);
                // Preselects the first label so getType returns a type without any user choice;
                // the hidden cursor makes the field act as a picker.
                dropdownAutoComplete.setText(items.get(0));
                dropdownAutoComplete.setCursorVisible(false);
            }

            // Fixed mode shows only the first item's label, and getType returns that label itself
            // rather than the item's type.
            if ("fixed".equalsIgnoreCase(prefix.viewType) && !prefix.items.isEmpty()) {
                fixedPrefix.setVisibility(View.VISIBLE);
                fixedPrefix.setText(prefix.items.get(0).label);
            }
        }
    }

    public void enableField() {
        getEditText().setEnabled(true);
        getEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.remedy_black));
        // Undoes setDisabled: the field is enabled again, the black text colour is set and the
        // captured default background is put back.
        getEditText().setBackground(defaultBackground);
    }

    public void setDisabled(final String text, final boolean showLine) {
        setPlaceHolder(text);
        // While disabled, the given text shows only as the hint, and a false showLine keeps the
        // current background.
        getEditText().setEnabled(false);
        getEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.remedy_light_gray_line));
        if (showLine) {
            final Drawable dottedLine = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.remedy_dotted_line, getContext().getTheme());
            getEditText().setBackground(dottedLine);
        }
    }
}
