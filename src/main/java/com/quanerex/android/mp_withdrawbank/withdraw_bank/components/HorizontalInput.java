/*
 * Builds a labelled text field from an inflated layout, optionally paired with a dropdown and a
 * second, dependent dropdown whose entries follow the first one's choice. init inflates the
 * layout, looks up the child views and attaches a text watcher and a focus listener to the edit
 * field. setDropdown fills the main spinner and makes its container visible. When that container
 * is visible, setEnabled installs the selection listeners that swap the linked spinner's contents
 * and copy both chosen labels into the form held by the activity given to setOnSpinnerSelected. A
 * mirror text view, once set, is restyled to show whether the field has focus.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.ColorResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.DimenResources;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.AddBankAccountActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui.BackListenerEditText;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.InputField;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.LinkedOption;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ValueInput;

import java.util.List;

@KeepName
public class HorizontalInput extends LinearLayout {

    public BackListenerEditText editText;
    public TextView titleView;
    public TextView hintView;
    public LinearLayout dropdownContainer;
    public Spinner dropdownSpinner;
    public Spinner linkedDropdownSpinner;
    public TextView mirrorTextView;
    public LinearLayout linkedDropdownContainer;
    public String regex;
    public WithdrawBankComponent selectionListener;
    /**
     * Raw list of LinkedOption entries from setDropdown; each entry is matched to a main-dropdown
     * item by that item's id.
     */
    public List linkedOptions;
    public LinearLayout dropdownLayout;
    /**
     * Becomes true the first time a selection finds linked entries and is not reset anywhere here,
     * so later selections keep reading the linked spinner's current adapter even when they matched
     * nothing.
     */
    public boolean linkedOptionsShown = false;

    public HorizontalInput(Context context) {
        super(context);
        init();
    }

    public HorizontalInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HorizontalInput(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Focused text is black at the xsmall size and unfocused text is grey at xxsmall;
     * mirrorTextView must already be set because it is used without a null check.
     */
    public final void updateMirrorStyle(final boolean hasFocus) {
        final int textColor = hasFocus
            ? ContextCompat.getColor(getContext(), ColorResources.ui_components_black_color)
            : ContextCompat.getColor(getContext(), ColorResources.ui_components_grey_color);

        final int textSize = hasFocus
            ? getContext().getResources().getDimensionPixelSize(DimenResources.ui_fontsize_xsmall)
            : getContext().getResources().getDimensionPixelSize(DimenResources.ui_fontsize_xxsmall);

        mirrorTextView.setTextColor(textColor);
        // The size comes from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps it from being scaled
        // a second time.
        mirrorTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Called from every constructor. The child lookups below only find views after inflate has
     * attached the layout to this view.
     */
    public final void init() {
        inflate(getContext(), LayoutIds.mp_withdrawbank_withdraw_bank_horizontal_input_component, this);
        setOrientation(VERTICAL);

        editText = findViewById(WithdrawBankViewIds.horizontal_input_edit);
        titleView = findViewById(WithdrawBankViewIds.horizontal_input_title);
        hintView = findViewById(WithdrawBankViewIds.horizontal_input_hint);
        dropdownContainer = findViewById(WithdrawBankViewIds.horizontal_input_dropdown);
        linkedDropdownContainer = findViewById(WithdrawBankViewIds.horizontal_input_linked_dropdown_layout);
        dropdownLayout = findViewById(WithdrawBankViewIds.horizontal_input_dropdown_layout);

        final int margin1m = getResources().getDimensionPixelSize(DimenResources.ui_1m);
        setPadding(0, margin1m, 0, margin1m);
        setGravity(Gravity.CENTER_VERTICAL);

        // Both listeners receive this instance, which lets them reach the views found above.
        editText.addTextChangedListener(new HorizontalInputTextWatcher(this));
        editText.setOnFocusChangeListener(new HorizontalInputFocusListener(this));
    }

    public BackListenerEditText getEditText() {
        return editText;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public TextView getHint() {
        return hintView;
    }

    public String getRegex() {
        return regex;
    }

    public void setTitle(final String title) {
        titleView.setText(title);
    }

    public void setHint(final String hintText) {
        hintView.setText(hintText);
    }

    /**
     * Styles the new mirror right away to match the edit field's current focus state.
     */
    public void setMirrorTextView(final TextView textView) {
        mirrorTextView = textView;
        updateMirrorStyle(editText.hasFocus());
    }

    /**
     * Shows the dropdown and fills the main spinner but attaches no selection listeners; those
     * come from setEnabled, which must run afterwards for selections to reach the form. Taps on
     * the surrounding layouts open the matching spinner, which makes each touch target larger than
     * the spinner alone.
     */
    public void setDropdown(final String title, final List<ValueInput> options, final List<LinkedOption> linkedOptions) {
        this.linkedOptions = linkedOptions;
        dropdownContainer.setVisibility(VISIBLE);
        final TextView dropdownTitleView = findViewById(WithdrawBankViewIds.horizontal_input_dropdown_title);
        dropdownTitleView.setText(title);
        dropdownSpinner = findViewById(WithdrawBankViewIds.horizontal_input_dropdown_spinner);
        linkedDropdownSpinner = findViewById(WithdrawBankViewIds.horizontal_input_linked_dropdown_spinner);
        final ArrayAdapter<ValueInput> dropDownAdapter = new ArrayAdapter<>(getContext(), LayoutIds.mp_withdrawbank_withdraw_bank_dropdown_item,
            options);
        dropdownSpinner.setAdapter(dropDownAdapter);
        dropdownLayout.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(final View view) {
                dropdownSpinner.performClick();
            }
        });
        linkedDropdownContainer.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(final View view) {
                linkedDropdownSpinner.performClick();
            }
        });
    }

    @Override
    public void setEnabled(final boolean isEnabled) {
        super.setEnabled(isEnabled);
        editText.setEnabled(isEnabled);
        // setDropdown is what makes this container visible, so this block only runs for inputs
        // that have a dropdown, and each call replaces both selection listeners.
        if (dropdownContainer.getVisibility() == VISIBLE) {
            dropdownSpinner.setEnabled(isEnabled);
            // The linked container is only revealed here and never hidden again.
            if(linkedOptions != null && !linkedOptions.isEmpty()) {
                linkedDropdownContainer.setVisibility(VISIBLE);
            }

            dropdownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                    // Takes the first LinkedOption the predicate accepts for the chosen item's id.
                    // When nothing matches, or the match has a null or empty options list, the
                    // linked spinner keeps its previous adapter.
                    final ValueInput selectedItem = (ValueInput) dropdownSpinner.getAdapter().getItem(position);
                    final boolean hasLinkedOptions = linkedOptions != null && !linkedOptions.isEmpty();
                    final LinkedOptionPredicate predicate = new LinkedOptionPredicate(HorizontalInput.this, selectedItem.getId());
                    Object matchingOption = null;
                    if (linkedOptions != null) {
                        for (final Object candidate : linkedOptions) {
                            if (predicate.apply(candidate)) {
                                matchingOption = candidate;
                                break;
                            }
                        }
                    }
                    final LinkedOption linkedOption = (LinkedOption) matchingOption;
                    final List linkedOptionsInfo = linkedOption != null && linkedOption.options != null && !linkedOption.options.isEmpty()
                        ? linkedOption.options
                        : null;
                    if (hasLinkedOptions && linkedOptionsInfo != null && !linkedOptionsInfo.isEmpty()) {
                        final ArrayAdapter<InputField> newAdapter = new ArrayAdapter<>(getContext(),
                            LayoutIds.mp_withdrawbank_withdraw_bank_dropdown_item,
                            linkedOptionsInfo);
                        linkedDropdownSpinner.setAdapter(newAdapter);
                        linkedOptionsShown = true;
                    }
                    final String selectedLabel = selectedItem.getLabel();
                    // The linked label is taken from the linked spinner's first entry, not from
                    // its current selection.
                    final String linkedOptionLabel = linkedOptionsShown
                        ? ((InputField) linkedDropdownSpinner.getAdapter().getItem(0)).getLabel()
                        : null;
                    // selectionListener must be an AddBankAccountActivity set through
                    // setOnSpinnerSelected before any selection fires. The cast throws
                    // ClassCastException for any other WithdrawBankComponent, and a null listener
                    // fails when its form is read.
                    final BankAccountForm form = ((AddBankAccountActivity) selectionListener).bankAccountForm;
                    form.dropdownLabel = selectedLabel;
                    form.linkedDropdownLabel = linkedOptionLabel;
                }

                @Override
                public final void onNothingSelected(final AdapterView<?> parent) {
                }
            });

            linkedDropdownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                    // The main spinner holds ValueInput items, read here as InputField, so every
                    // linked choice rewrites both labels in the form together.
                    final String selectedLabel = ((InputField) dropdownSpinner.getSelectedItem()).getLabel();
                    final String linkedOptionLabel = linkedOptionsShown ? ((InputField) linkedDropdownSpinner.getAdapter().getItem(position)).getLabel()
                        : null;
                    final BankAccountForm form = ((AddBankAccountActivity) selectionListener).bankAccountForm;
                    form.dropdownLabel = selectedLabel;
                    form.linkedDropdownLabel = linkedOptionLabel;
                }

                @Override
                public final void onNothingSelected(final AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Returns the selected item's toString, or null when no dropdown was set up or nothing is
     * selected.
     */
    public String getDropDownValue() {
        if (dropdownSpinner != null && dropdownSpinner.getSelectedItem() != null) {
            return dropdownSpinner.getSelectedItem().toString();
        }
        return null;
    }

    public void setRegex(final String regex) {
        this.regex = regex;
    }

    public void setOnSpinnerSelected(final WithdrawBankComponent selectionListener) {
        this.selectionListener = selectionListener;
    }
}
