/*
 * A vertical input row that inflates a layout holding a text field, a title, a hint and an
 * optional pair of dropdowns, where the second list depends on the option picked in the first.
 * Each edit moves the cursor and copies the text into an optional outside TextView, whose colour
 * and size follow the field's focus. setDropdown binds the spinners and shows the dropdown block,
 * and only a later setEnabled call attaches their selection listeners. Picking a main option looks
 * up its sub-options by id, fills the linked spinner, and reports both labels through
 * OnSpinnerSelected.
 */
package com.mercadopago.withdraw.components;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.core.functions.Predicate;
import com.mercadopago.app.resources.R;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.withdraw.dto.InputField;
import com.mercadopago.withdraw.dto.LinkedOption;
import com.mercadopago.withdraw.dto.ValueInput;

import java.util.List;

@KeepName
public class HorizontalInput extends LinearLayout {

    /*  Controls  */
    private BackListenerEditText editText;
    private TextView title;
    private TextView hint;
    private LinearLayout dropdownLayout;

    private LinearLayout linkedDropdownLayout;

    private LinearLayout dropdownLeftLayout;
    private Spinner spinner;
    private Spinner linkedSpinner;
    private TextView mirrorTextView;

    /*  Variables  */
    private OnSpinnerSelected onSpinnerSelected;
    /**
     * Only stored and returned for callers; nothing in this class reads it.
     */
    private String regex;
    /**
     * Set to true the first time the linked spinner gets an adapter and never cleared; it decides
     * whether a sub-option label is reported at all.
     */
    private boolean hasLinkedSpinnerAdapter = false;
    /**
     * Sub-option lists keyed by main option id, kept from setDropdown; null or empty means the
     * linked dropdown is never shown.
     */
    private List<LinkedOption> mSubOptions;

    public HorizontalInput(Context context) {
        super(context);
        init();
    }

    /**
     * Called only from the constructor, so every view field below is bound before any public
     * method can run.
     */
    private void init() {
        inflate(getContext(), R.layout.horizontal_input_component, this);
        this.setOrientation(LinearLayout.VERTICAL);

        editText = findViewById(R.id.horizontal_input_edit);
        title = findViewById(R.id.horizontal_input_title);
        hint = findViewById(R.id.horizontal_input_hint);

        dropdownLayout = findViewById(R.id.horizontal_input_dropdown);
        linkedDropdownLayout = findViewById(R.id.horizontal_input_linked_dropdown_layout);
        dropdownLeftLayout = findViewById(R.id.horizontal_input_dropdown_layout);

        // Vertical padding only, taken from a dimension resource so it scales with screen density.
        int padding = this.getResources().getDimensionPixelSize(R.dimen._1m);
        this.setPadding(0, padding, 0, padding);
        this.setGravity(Gravity.CENTER_VERTICAL);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * Moves the cursor after the inserted text and mirrors the input.
             * @param s - char sequence
             * @param start - start position
             * @param before - count of replaced chars
             * @param count - count of chars
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs after the change, so length() is already the new length.
                // Inserting "x" at start 1 of "abc" gives length 4; 1 < 3, so the cursor goes to
                // 1+1=2, right after the x. Appending "d" at start 3 gives 3 >= 3, so the cursor
                // goes to the end, 4.
                int position;
                if (start >= editText.length() - 1) {
                    position = editText.length();
                } else {
                    position = start + count;
                }
                editText.setSelection(position);

                // The mirror is optional, so plain use without setMirrorTextView still works.
                if (mirrorTextView != null) {
                    mirrorTextView.setText(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reapplied after every edit, which replaces any masking transformation set on the
                // field elsewhere and shows carriage returns as zero-width spaces.
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {

                // Focus only restyles the mirror; the field itself is left as it is.
                if (mirrorTextView != null) {
                    changeMirrorStyle(hasFocus);
                }
            }
        });
    }

    /**
     * Change style of mirror textView
     * @param active whether it's active or not
     */

    private void changeMirrorStyle(boolean active) {
        // Callers must make sure mirrorTextView is set; both callers in this class check for it or
        // assign it just before.
        mirrorTextView.setTextColor(active ? ContextCompat.getColor(getContext(), R.color.design_mp_grey20) : ContextCompat.getColor(getContext(), R.color.design_mp_mid_grey));
        mirrorTextView.setTextSize(active ? getContext().getResources().getDimensionPixelSize(R.dimen.ui_fontsize_xsmall) : getContext().getResources().getDimensionPixelSize(R.dimen.ui_fontsize_xxsmall));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * The style is applied at once, so the mirror matches the field's current focus even before
     * the first focus change.
     */
    public void setMirrorTextView(TextView view) {
        this.mirrorTextView = view;
        changeMirrorStyle(editText.hasFocus());
    }

    public BackListenerEditText getEditText() {
        return editText;
    }

    /**
     * Returns null until setDropdown has bound the spinner or while nothing is selected; otherwise
     * it returns the selected item's toString().
     */
    public String getDropDownValue() {
        if (spinner != null) {
            Object spinnerItem = spinner.getSelectedItem();

            if (spinnerItem != null) {
                return spinnerItem.toString();
            }
        }
        return null;
    }

    /**
     * Makes the dropdown block visible and fills the main spinner, but attaches no selection
     * listeners; setEnabled does that, and only while this block is visible.
     */
    public void setDropdown(String label, List<ValueInput> items, List<LinkedOption> subOptions) {
        mSubOptions = subOptions;
        dropdownLayout.setVisibility(View.VISIBLE);
        TextView dropdownTitle = findViewById(R.id.horizontal_input_dropdown_title);
        dropdownTitle.setText(label);

        // Both spinner fields are looked up here, so they stay null if setDropdown is never
        // called.
        spinner = findViewById(R.id.horizontal_input_dropdown_spinner);
        linkedSpinner = findViewById(R.id.horizontal_input_linked_dropdown_spinner);

        ArrayAdapter<ValueInput> spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_item, items);
        spinner.setAdapter(spinnerAdapter);

        // Clicks on the wrapping layouts are forwarded, so tapping anywhere in either block opens
        // the matching spinner list.
        dropdownLeftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                spinner.performClick();
            }
        });

        linkedDropdownLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                linkedSpinner.performClick();
            }
        });
    }

    /**
     * Returns the options of the first LinkedOption whose id matches optionId ignoring case ("ABC"
     * matches "abc"). It returns null when nothing matches or the match has no options, never an
     * empty list.
     */
    private List<ValueInput> findSubOptions(final String optionId) {
        final LinkedOption option =
            CollectionUtils.find(mSubOptions, new Predicate<LinkedOption>() {
                @Override
                public boolean apply(final LinkedOption item) {
                    return optionId.equalsIgnoreCase(item.id);
                }
            });

        if (option != null && option.options != null && !option.options.isEmpty()) {
            return option.options;
        }
        return null;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);

        // Visibility is the sign that setDropdown ran, so the spinner fields are known to be bound
        // here. Each call installs fresh listeners in place of the old ones, and linkedSpinner's
        // own enabled state is not changed.
        if (dropdownLayout.getVisibility() == View.VISIBLE) {
            spinner.setEnabled(enabled);
            if ((mSubOptions != null) && !mSubOptions.isEmpty()){
                linkedDropdownLayout.setVisibility(View.VISIBLE);
            }
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                    // A new main choice always reports the first sub-option (index 0) as the
                    // paired value.
                    fetchSelection(i, 0);
                }

                @Override
                public void onNothingSelected(final AdapterView<?> adapterView) {
                }
            });

            linkedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                    // Reports the current main label with the chosen sub-option's label; both
                    // adapters' items are cast to InputField.
                    onSpinnerSelected.itemSelected(
                        ((InputField) spinner.getSelectedItem()).getLabel(),
                            hasLinkedSpinnerAdapter ? ((InputField) linkedSpinner.getAdapter().getItem(i)).getLabel() : null);
                }

                @Override
                public void onNothingSelected(final AdapterView<?> adapterView) {

                }
            });

        }
    }

    /**
     * Reads the main item at position. When its id has sub-options, the linked adapter is swapped
     * for them before reporting. When it has none, the previous adapter and the flag stay as they
     * are. In that case the label at suboptionPosition from the last list set is still reported.
     */
    private  void fetchSelection(int position, final int suboptionPosition) {
        final ValueInput item = (ValueInput) spinner.getAdapter().getItem(position);
        boolean hasSubOption = true;
        if (mSubOptions == null || mSubOptions.isEmpty()) {
            hasSubOption = false;
        }
        final List<ValueInput> subItems = findSubOptions(item.getId());
        if (hasSubOption && subItems != null && !subItems.isEmpty()) {
            ArrayAdapter<ValueInput> subSpinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_item, subItems);
            linkedSpinner.setAdapter(subSpinnerAdapter);
            hasLinkedSpinnerAdapter = true;
        }

        // No null check on the listener, so setOnSpinnerSelected must be called before any spinner
        // selection fires.
        onSpinnerSelected.itemSelected(item.getLabel(), hasLinkedSpinnerAdapter ? ((InputField) linkedSpinner.getAdapter().getItem(suboptionPosition)).getLabel() : null);
    }

    public void setOnSpinnerSelected(OnSpinnerSelected onSpinnerSelected) {
        this.onSpinnerSelected = onSpinnerSelected;
    }

    public String getTitle() {
        return title.getText().toString();
    }

    public TextView getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint.setText(hint);
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    /**
     * label is the main option's label; subOptionValue is the linked option's label, or null when
     * no linked adapter was ever set.
     */
    public interface OnSpinnerSelected {
        void itemSelected(String label, String subOptionValue);
    }
}
