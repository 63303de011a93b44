/*
 * Holds the views of a bank account card and fills them by string key. The caller assigns view,
 * then calls bindViews, which finds the child views and creates the watcher that reports back
 * through onValueChanged into selectedItem. setFieldText then writes the account number or its
 * title and may mask the number. getFieldView reaches the same views by key, and getCardSize
 * derives a size from the container.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;

public class BankAccountCardView implements ValueCallback2 {
    public TextView accountNumberInput;
    /**
     * Overwritten with the latest account number text on every setFieldText call for the number
     * key.
     */
    public String accountNumberInitialVisibleDigits;
    public PasswordToggleWatcher accountNumberWatcher;
    /**
     * Stays null until the first account number arrives, then holds that text; setFieldText uses
     * it as the set-once marker for masking.
     */
    public String accountNumberTextColor;
    public String accountTypeTextColor;
    public String accountNumberTitleText;
    public FrameLayout cardContainer;
    public ImageView cardImage;
    public TextView cardNameTextView;
    public final Context context;
    public TextView keyAccountNumber;
    public TextView labelAccountType;
    public String selectedItem;
    public View view;

    public BankAccountCardView(Context context) {
        this.context = context;
    }

    /**
     * Any key other than the three listed, unknown ones included, falls back to the card name
     * view.
     */
    public final TextView getFieldView(String str) {
        switch (str) {
            case "account_type_label":
                return this.labelAccountType;
            case "account_number_label":
                return this.accountNumberInput;
            case "account_number_title":
                return this.keyAccountNumber;
            default:
                return this.cardNameTextView;
        }
    }

    /**
     * Width and height are 90% and 32% of the container, truncated toward zero; a 1000 by 500
     * container gives 900 by 160.
     */
    public final int[] getCardSize() {
        return new int[]{(int) (this.cardContainer.getWidth() * 0.9f), (int) (this.cardContainer.getHeight() * 0.32f)};
    }

    /**
     * Needs view set first, since every lookup searches it.
     */
    public final void bindViews() {
        this.cardContainer = (FrameLayout) this.view.findViewById(WithdrawBankViewIds.mpsdkIdentificationCardContainer);
        this.keyAccountNumber = (TextView) this.view.findViewById(WithdrawBankViewIds.bank_number_type);
        this.accountNumberInput = (TextView) this.view.findViewById(WithdrawBankViewIds.bank_number_input);
        this.labelAccountType = (TextView) this.view.findViewById(WithdrawBankViewIds.bank_account_type);
        this.cardImage = (ImageView) this.view.findViewById(WithdrawBankViewIds.bank_card_image);
        this.cardNameTextView = (TextView) this.view.findViewById(WithdrawBankViewIds.bank_card_name);
        this.accountNumberWatcher = new PasswordToggleWatcher(this);
    }

    /**
     * Keys other than the two handled are ignored, and z2 only has an effect on the first account
     * number.
     */
    public final void setFieldText(String str, String str2, boolean z2) {
        if (str.equals("account_number_label")) {
            this.accountNumberInput.setText(str2);
            this.accountNumberInitialVisibleDigits = str2;
            // Masking is only set up the first time an account number is shown
            if (this.accountNumberTextColor == null) {
                this.accountNumberTextColor = str2;
                if (z2) {
                    this.accountNumberInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.accountNumberInput.addTextChangedListener(this.accountNumberWatcher);
                }
            }
        } else if (str.equals("account_number_title")) {
            this.keyAccountNumber.setText(str2);
        }
    }

    @Override // com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ValueCallback2
    public final void onValueChanged(String str) {
        this.selectedItem = str;
    }
}
