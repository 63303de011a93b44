/*
 * Phone number validator built around the input's first prefix label and its placeholder. isValid
 * strips the placeholder from the field text and trims the field to ten characters; otherwise it
 * returns true only for fewer than six characters. submitValue accepts 6 to 10 characters through
 * CellphoneRule.validatePartial and shows the rule's error otherwise.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.PrefixItem;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.rules.CellphoneRule;
import com.quanerex.android.remedy.validators.remedy.rules.ValidationRule;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

import java.util.ArrayList;

public class PrefixedPhoneValidator extends BaseValidator {
    public final String prefixLabel;
    public final String placeholder;

    @Override
    public final boolean isOptional() {
        return true;
    }

    @Override
    public final int getRuleType() {
        return 0;
    }

    /**
     * Needs at least one prefix item, since get(0) on an empty list throws.
     */
    public PrefixedPhoneValidator(Context context, Input input, InputStateListener inputStateListener) {
        super(context, input, inputStateListener);
        this.prefixLabel = ((PrefixItem) input.getPrefix().getPrefixItemList().get(0)).getLabel();
        this.placeholder = input.getPlaceholder();
    }

    @Override
    public final boolean isValid(int i, String str) {
        // Text equal to the label followed by the placeholder returns true without touching the
        // field.
        String prefixed = this.prefixLabel + this.placeholder;
        if (prefixed.equals(str)) {
            return true;
        }
        // Every occurrence of the placeholder is removed and the field is rewritten; contains
        // throws if the placeholder is null.
        if (str.contains(this.placeholder)) {
            String replace = str.replace(this.placeholder, "");
            ((ItemManualInputFragment) this.listener).editText.setText(replace.toString());
            return true;
        }
        // Text longer than 10 characters is cut to its first 10 in the field and false is
        // returned, so a 12-character entry keeps its first 10.
        if (str.length() > 10) {
            ((ItemManualInputFragment) this.listener).editText.setText(str.substring(0, 10).toString());
            return false;
        }
        // For example, "12345" returns true and "1234567" returns false.
        return str.length() < 6;
    }

    @Override
    public final void submitValue(String str) {
        ArrayList<ValidationRule> rules = new ArrayList<>();
        rules.add(new CellphoneRule());
        for (ValidationRule validationRule : rules) {
            // validatePartial is the CellphoneRule method that applies the 6-to-10 length check;
            // on success errorMessage holds the raw text.
            if (validationRule.validatePartial(this.context, str)) {
                this.errorMessage = validationRule.getText();
                ((ItemManualInputFragment) this.listener).onAccessoryTapped();
                return;
            }
            ((ItemManualInputFragment) this.listener).showError(validationRule.getError());
        }
    }
}
