/*
 * Collects a prepaid card's holder name, key and last four digits and returns them to the calling
 * activity as a Recipient extra. The submit button and the keyboard's Go action on the key field
 * both call submitRecipient. submitRecipient runs validateFields first and only builds the result,
 * sets RESULT_OK and finishes when every check passes. Validation stops at the first failing
 * field, so the user sees one error at a time.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.design.widgets.MPTextInputLayout;
import com.mercadopago.dto.rechargeprepaid.Card;
import com.mercadopago.dto.rechargeprepaid.Recipient;
import com.mercadopago.sdk.activities.BaseActivity;

public class AddPrepaidCardActivity extends BaseActivity {

    /**
     * The three layouts wrap the EditTexts that validateFields and submitRecipient read, so they
     * must be looked up in onCreateActivity before either method can run.
     */
    private MPTextInputLayout holderLayout;
    private MPTextInputLayout keyLayout;
    private MPTextInputLayout lastFourLayout;
    private EditText keyEditText;
    private Button submitButton;

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        holderLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_prepaid_card_holder);
        keyLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_prepaid_key);
        lastFourLayout = (MPTextInputLayout) findViewById(R.id.ml_input_layout_prepaid_last_four_digits);
        keyEditText = (EditText) findViewById(R.id.prepaid_key);

        submitButton = (Button) findViewById(R.id.button);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                submitRecipient();
            }
        });

        // Only the key field submits from the keyboard; the other fields keep their normal editor
        // actions.
        keyEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                return handleEditorAction(v, actionId);
            }
        });

        holderLayout.initialize();
        keyLayout.initialize();
        lastFourLayout.initialize();
    }

    /**
     * Returns true only for IME_ACTION_GO, which marks the action as consumed; any other action id
     * returns false and the system applies its default handling.
     */
    private boolean handleEditorAction(final TextView v, final int actionId) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitRecipient();
            handled = true;
        }
        return handled;
    }

    /**
     * The raw field text is used without trimming. The extra key is the Recipient class's
     * qualified name, so the caller must read the extra with that same string. When validation
     * fails nothing is set and the screen stays open.
     */
    private void submitRecipient() {
        if (validateFields()) {
            Intent data = new Intent();
            data.putExtra("com.mercadopago.dto.rechargeprepaid.Recipient",
                new Recipient.Builder()
                    .withCard(new Card.Builder()
                        .withHolder(holderLayout.getEditText().getText().toString())
                        .withKey(keyLayout.getEditText().getText().toString())
                        .withLastFourDigits(lastFourLayout.getEditText().getText().toString())
                        .build())
                    .build());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Checks run in a fixed order: last four digits, then key, then holder. The first failure
     * shows an error on its layout and returns false without checking later fields. For example,
     * "1234" with a 17-character key fails at the key-length check. Errors are cleared on all
     * three layouts only when everything passes.
     */
    private boolean validateFields() {
        if (TextUtils.isEmpty(lastFourLayout.getEditText().getText().toString())) {
            StatusBarUtils.showError(lastFourLayout, getString(R.string.value_required));
        } else if (lastFourLayout.getEditText().getText().toString().length() != 4) {
            StatusBarUtils.showError(lastFourLayout, getString(R.string.value_required));
        } else if (TextUtils.isEmpty(keyLayout.getEditText().getText().toString())) {
            StatusBarUtils.showError(keyLayout, getString(R.string.value_required));
        } else if (keyLayout.getEditText().getText().toString().length() != 18) {
            StatusBarUtils.showError(keyLayout, getString(R.string.prepaid_key_length, 18));
        } else if (TextUtils.isEmpty(holderLayout.getEditText().getText().toString())) {
            StatusBarUtils.showError(holderLayout, getString(R.string.value_required));
        } else {
            StatusBarUtils.clearErrors(lastFourLayout);
            StatusBarUtils.clearErrors(keyLayout);
            StatusBarUtils.clearErrors(holderLayout);
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_prepaid_card;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "ADD_RECIPIENT";
    }
}
