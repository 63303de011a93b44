/*
 * Input validator for an 11-digit document number. isValid reformats the field through the input's
 * mask when there is one, caps the digit count at eleven and keeps the text in errorMessage.
 * submitValue checks the submitted text with CuilRule. On success it keeps the rule's digits-only
 * text and signals the fragment; otherwise it shows the rule's error.
 */
package com.quanerex.android.remedy.validators.remedy.validators;

import android.content.Context;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;
import com.quanerex.android.remedy.dtos.Input;
import com.quanerex.android.remedy.dtos.Mask;
import com.quanerex.android.remedy.validators.remedy.InputStateListener;
import com.quanerex.android.remedy.validators.remedy.rules.CuilRule;
import com.quanerex.android.remedy.validators.remedy.rules.ValidationRule;
import com.quanerex.android.remedy.validators.remedy.validators.bases.BaseValidator;

import java.util.ArrayList;
import java.util.Iterator;

public class DocumentNumberValidator extends BaseValidator {
    public final Input input;
    /**
     * Passed to CuilRule as its flow argument, so a value of "kyc" here forces the check-digit
     * test.
     */
    public final String documentType;

    @Override
    public final int getRuleType() {
        return 0;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    public DocumentNumberValidator(Context context, Input input, InputStateListener inputStateListener, String str) {
        super(context, input, inputStateListener);
        this.input = input;
        this.documentType = str;
    }

    @Override
    public final boolean isValid(int i, String str) {
        // Writing the masked text back into the field needs the listener to be an
        // ItemManualInputFragment; without a mask the field is left as typed.
        Mask mask = this.input.getMask();
        if (mask != null) {
            ((ItemManualInputFragment) this.listener).editText.setText(mask.apply(str).toString());
        }
        // Digits are counted on str as passed in, not on the masked text. "20-12345678-6" has 11
        // digits, so it is stored and false returned; 12 digits store str minus its last
        // character.
        int length = str.replaceAll("[^\\d]", "").length();
        if (length == 11) {
            this.errorMessage = str;
            return false;
        } else if (length <= 11) {
            return true;
        } else {
            this.errorMessage = str.substring(0, str.length() - 1);
            return false;
        }
    }

    @Override
    public final void submitValue(String str) {
        ArrayList<ValidationRule> rules = new ArrayList<>();
        // CuilRule takes (documentType, flow), so helperText from the base class becomes the
        // rule's document type, used in its error text, and this.documentType becomes its flow.
        rules.add(new CuilRule(this.helperText, this.documentType));
        Iterator<ValidationRule> it = rules.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ValidationRule next = it.next();
            if (next.validate(this.context, str)) {
                // On success errorMessage holds the rule's digits-only text of at most 11 digits.
                this.errorMessage = next.getText();
                ((ItemManualInputFragment) this.listener).onAccessoryTapped();
                break;
            }
            ((ItemManualInputFragment) this.listener).showError(next.getError());
        }
    }
}
