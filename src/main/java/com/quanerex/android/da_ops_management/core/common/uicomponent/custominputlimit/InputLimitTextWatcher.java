/*
 * Reformats each edit of a CustomInputLimit's amount field and reports whether an amount is
 * present. afterTextChanged strips dots and commas, parses the rest as a BigDecimal, writes back
 * the amountFormatter output, switches prefix and placeholder by whether the text is empty, then
 * passes that result to the owner's onEnableButton callback. The updating flag is raised around
 * the rewrite because setText fires this watcher again.
 */
package com.quanerex.android.da_ops_management.core.common.uicomponent.custominputlimit;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Formats the amount typed into a {@link CustomInputLimit} and enables or disables its action button
 */
public final class InputLimitTextWatcher implements TextWatcher {

    // Guards against re-entry while the text is being rewritten
    public boolean updating = false;
    /**
     * Shown again, with the prefix cleared, whenever the field becomes empty.
     */
    public final String placeholder;
    /**
     * Applied only while the field holds text; a null prefix leaves whatever prefix is set
     * untouched.
     */
    public final String prefix;
    public final CustomInputLimit customInputLimit;

    public InputLimitTextWatcher(String prefix, CustomInputLimit customInputLimit, String placeholder) {
        this.prefix = prefix;
        this.customInputLimit = customInputLimit;
        this.placeholder = placeholder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing to do
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (updating) return;

        String text = (editable != null) ? editable.toString() : "";

        updating = true;

        if (text.length() > 0) {
            if (prefix != null) {
                customInputLimit.textfield.setPrefix(prefix);
            }
            // Drop the separators before parsing the raw amount
            String cleanedString = text
                .replace(".", "")
                .replace(",", "");

            // For example "1.234,5" becomes "12345" and parses as 12345, so neither separator acts
            // as a decimal point; text BigDecimal cannot parse throws NumberFormatException.
            BigDecimal parsed = new BigDecimal(cleanedString);
            String formatted = customInputLimit.amountFormatter.format(parsed);

            customInputLimit.textfield.setPlaceholder("");
            customInputLimit.textfield.setText(formatted);
            // Moves the cursor to the end, since the formatted text can differ in length from what
            // was typed.
            customInputLimit.textfield.setSelection(formatted.length());

            Function1<Boolean, Unit> onEnableButton = customInputLimit.getOnEnableButton();
            if (onEnableButton != null) {
                onEnableButton.invoke(true);
            }
        } else {
            customInputLimit.textfield.setPlaceholder(placeholder);
            customInputLimit.textfield.setPrefix("");
            Function1<Boolean, Unit> onEnableButton = customInputLimit.getOnEnableButton();
            if (onEnableButton != null) {
                onEnableButton.invoke(false);
            }
        }

        // Runs after both branches, so every handled edit resets the field to IDLE and clears its
        // helper text.
        AndesTextfield textfield = customInputLimit.textfield;
        textfield.setState(AndesTextfieldState.IDLE);
        textfield.setHelper("");

        updating = false;
    }

}
