/*
 * Reacts to every edit of the add-account form's current input, working on the activity's shared
 * state: inputContainer, currentIndex, inputKeys, cardInputs and cardView. It first removes a
 * character that makes the text fail the input's regex. It then calls updateInputState. When the
 * current key belongs to an account-number input, it copies the text into the card preview and
 * sets or clears the card's bank name against a length limit that depends on the site. The child
 * at currentIndex is expected to be a HorizontalInput; an index with no child ends the call at
 * once.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.BankAccountCardView;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.BaseTextWatcher;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.HorizontalInput;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui.BackListenerEditText;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.CardInput;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountNumberTextWatcher extends BaseTextWatcher {
    public final AddBankAccountActivity activity;

    public AccountNumberTextWatcher(AddBankAccountActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // getChildAt yields null when currentIndex is outside the container's children, so edits
        // made while no input is current are ignored.
        final View inputView = activity.inputContainer.getChildAt(activity.currentIndex);
        if (inputView == null) {
            return;
        }
        final BackListenerEditText editText;
        final HorizontalInput input = (HorizontalInput) inputView;
        editText = input.getEditText();

        // validation
        if (!TextUtils.isEmpty(input.getRegex()) && !TextUtils.isEmpty(s)) {
            // The whole text must match (matches, not find), and a failing edit loses only the
            // character at start. Example: with regex [0-9]*, text "12a" and start 2, the text
            // becomes "12" and the cursor goes back to 2. Any exception raised by this rewrite is
            // only logged.
            Pattern pattern = Pattern.compile(input.getRegex());
            Matcher matcher = pattern.matcher(s);
            if (!matcher.matches()) {
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append(s);
                    sb.replace(start, start + 1, "");
                    editText.setText(sb.toString());
                    editText.setSelection(start);
                }
                catch (Exception e) {
                    Log.c(e);
                }
            }
        }
        final int accountMaxLength;
        // The editable is read after the possible rewrite above, so the rest of the method sees
        // the corrected text.
        final Editable editable = editText.getEditableText();

        CardInput inputSelected = null;

        activity.updateInputState(editable);
        if (activity.cardView != null) {
            // first account number input matching the current key
            for (CardInput item : activity.cardInputs) {
                // inputKeys is indexed in step with the container's children, so it must hold an
                // entry at currentIndex or get throws.
                if (item.getOrderKey().contentEquals(activity.inputKeys.get(activity.currentIndex))
                        && item.getNameKey().contentEquals("account_number_label")) {
                    inputSelected = item;
                    break;
                }
            }
            if (inputSelected != null && inputSelected.getNameKey().contentEquals("account_number_label")) {
                final BankAccountCardView cardView = activity.cardView;
                final String orderKey = inputSelected.getOrderKey();
                final String value = editable.toString();
                // Only the order key bank_account_number fills the main number; any other
                // account-number key fills the secondary number.
                if (orderKey.contentEquals("bank_account_number")) {
                    cardView.accountNumber = value;
                } else {
                    cardView.secondaryAccountNumber = value;
                }
                // The site id picks the limit: 3 or 4 for the two listed sites, which is also
                // passed to applyMaxLength, and 0 for any other site, where applyMaxLength is not
                // called.
                if ("MLA".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                    accountMaxLength = 3;
                    activity.applyMaxLength(editable, accountMaxLength);
                } else if ("MLV".equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                    accountMaxLength = 4;
                    activity.applyMaxLength(editable, accountMaxLength);
                } else {
                    accountMaxLength = 0;
                }

                // set the card's bank
                if (editable.length() == accountMaxLength) {
                    activity.cardView.bankName = editable.toString();
                } else if (editable.length() < accountMaxLength) {
                    activity.updateInputState(editable);
                    activity.cardView.bankName = null;
                }
            }
        }
    }
}
