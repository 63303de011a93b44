/*
 * Input validator for a birth date. isValid counts the digits typed and stores the text to keep in
 * errorMessage, capping input at eight digits. submitValue then checks that stored text with
 * DateRule. On success it replaces the text with the yyyy-MM-dd form and signals the fragment;
 * otherwise it shows the rule's error.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.rules.DateRule;
import com.quanerex.android.remedy.validators.remedy.rules.ValidationRule;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

import java.util.ArrayList;

public class BirthDateValidator extends BaseValidator {
    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final int getRuleType() {
        return 0;
    }

    public BirthDateValidator(Context context, Input input, InputStateListener inputStateListener) {
        super(context, input, inputStateListener);
    }

    @Override
    public final boolean isValid(int i, String str) {
        // Only digits count, so "01/01/2000" has 8: the full date is stored and false returned.
        // Fewer than 8 returns true without storing anything; a ninth digit stores the text minus
        // its last character, so "01/01/20001" keeps "01/01/2000".
        int length = str.replaceAll("[^\\d]", "").length();
        if (length == 8) {
            this.errorMessage = str;
            return false;
        } else if (length <= 8) {
            return true;
        } else {
            this.errorMessage = str.substring(0, str.length() - 1);
            return false;
        }
    }

    @Override
    public final void submitValue(String str) {
        ArrayList<ValidationRule> rules = new ArrayList<>();
        rules.add(new DateRule());
        for (ValidationRule validationRule : rules) {
            // Validates errorMessage, the text last stored by isValid, rather than the str
            // argument, so isValid must have seen a full eight-digit entry first.
            if (validationRule.validate(this.context, this.errorMessage)) {
                this.errorMessage = validationRule.getText();
                ((ItemManualInputFragment) this.listener).onAccessoryTapped();
                return;
            }
            ((ItemManualInputFragment) this.listener).showError(validationRule.getError());
        }
    }
}
