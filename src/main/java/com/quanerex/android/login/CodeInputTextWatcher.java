/*
 * Watches the verification code field. After every edit it re-applies spacing spans between the
 * characters. Once the text reaches the expected code length, it submits the code, removes the
 * title and subtitle from accessibility and locks the form.
 */
package com.quanerex.android.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanerex.android.andesui.textfield.AndesTextfield;

public class CodeInputTextWatcher implements TextWatcher {

    public final PhoneValidationActivity activity;

    public final AndesTextfield textfield;

    public CodeInputTextWatcher(final PhoneValidationActivity activity, final AndesTextfield textfield)
    {
        this.activity = activity;
        this.textfield = textfield;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Old spans are cleared first so that repeated edits don't stack spacing on the same
        // characters.
        Object[] spans = editable.getSpans(0, editable.length(), CharacterSpacingSpan.class);
        for (Object span : spans) {
            editable.removeSpan(span);
        }

        int requestCode = PhoneValidationActivity.REQUEST_CODE;
        int length = editable.length();

        // one span per character, except after the last one
        for(int i = 1; i < length; ++i) {
            // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. Each span covers one character, so a
            // 4-character code gets spans on indices 0, 1 and 2.
            editable.setSpan(new CharacterSpacingSpan(), i - 1, i, 18);
        }

        // A code length of zero or less falls back to 6.
        int challengeLength = this.activity.getPhoneValidationResource().codeLength <= 0 ? 6 : this.activity.getPhoneValidationResource().codeLength;
        // This is an exact match against the text field's text, so submission fires when the text
        // reaches the length, not when it is longer.
        if(challengeLength == this.textfield.getText().length()) {
            String code = this.textfield.getText();
            this.activity.submitChallenge(new ChallengeAnswer(code));
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 4 is
            // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS.
            this.activity.titleView.setImportantForAccessibility(2);
            this.activity.subtitleView.setImportantForAccessibility(2);
            this.activity.identifierTag.setImportantForAccessibility(4);
            this.activity.lockForm();
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
