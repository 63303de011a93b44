/*
 * Input validator for a number typed into a mask. isValid counts the '#' placeholders in the mask
 * pattern, rewrites the field with the masked text, caps the digit count at that number and keeps
 * the text in errorMessage. submitValue checks the text with CuitRule and shows its error with the
 * first prefix label put in place of "%@". The input must have a mask, and showing an error needs
 * at least one prefix item.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.Mask;
import com.quanerex.android.remedy.dtos.PrefixItem;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.rules.CuitRule;
import com.quanerex.android.remedy.validators.remedy.rules.ValidationRule;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

import java.util.ArrayList;

public class MaskedNumberValidator extends BaseValidator {
    public final Input input;

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final int getRuleType() {
        return 0;
    }

    public MaskedNumberValidator(Context context, Input input, InputStateListener inputStateListener) {
        super(context, input, inputStateListener);
        this.input = input;
    }

    @Override
    public final boolean isValid(int i, String str) {
        Mask mask = this.input.getMask();
        String pattern = mask.getPattern();
        // Number of digit placeholders in the mask
        int digitCount = 0;
        // A blank pattern leaves the count at 0, so any typed digit then goes over it.
        if (!org.apache.commons.lang3.StringUtils.isBlank(pattern) && !org.apache.commons.lang3.StringUtils.isBlank("#")) {
            int index = 0;
            while (true) {
                // Each match moves index one past the '#' found, so a pattern such as
                // "##.###.###/####-##" counts 14.
                index = pattern.toString().indexOf("#", index);
                if (index == -1) {
                    break;
                }
                digitCount++;
                index++;
            }
        }
        String maskedString = mask.apply(str);
        ((ItemManualInputFragment) this.listener).editText.setText(maskedString.toString());
        mask.getCursorPosition(i);
        int length = str.replaceAll("[^\\d]", "").length();
        // Same capping as the other digit validators: reaching digitCount stores the text and
        // returns false, fewer returns true, and more stores the text minus its last character.
        // With 14 placeholders this matches the 14 digits CuitRule requires.
        if (length == digitCount) {
            this.errorMessage = str;
            return false;
        } else if (length <= digitCount) {
            return true;
        } else {
            this.errorMessage = str.substring(0, str.length() - 1);
            return false;
        }
    }

    @Override
    public final void submitValue(String str) {
        ArrayList<ValidationRule> rules = new ArrayList<>();
        rules.add(new CuitRule());
        for (ValidationRule validationRule : rules) {
            this.input.getType();
            // Validates the submitted str directly; on success errorMessage takes CuitRule's
            // digits-only text.
            if (validationRule.validate(this.context, str)) {
                this.errorMessage = validationRule.getText();
                ((ItemManualInputFragment) this.listener).onAccessoryTapped();
                return;
            }
            ((ItemManualInputFragment) this.listener).showError(validationRule.getError().replace("%@", ((PrefixItem) this.input.getPrefix().getPrefixItemList().get(0)).getLabel()));
        }
    }
}
