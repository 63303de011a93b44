/*
 * Wraps an inflated bank card layout, keeping references to its number, number-type, account-type,
 * bank image and bank name views, plus the bank number, agency number, bank id and account type as
 * plain strings. Call inflateInParent before initializeControls, because the latter looks up
 * children in the inflated view and builds the text watcher that setInput later attaches. setInput
 * and getInput route string keys to the matching views, and setNumberValues and getNumberValues
 * route keys to the two number fields. The first number label passed in becomes the placeholder
 * that the watcher masks or restores.
 */
package com.mercadopago.withdraw.components;

import android.content.Context;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.withdraw.resources.R;
import com.mercadopago.design.text.TextWatcherAdapter;

/**
 * Receives the chosen account type from a HorizontalSelector through onAccountTypeSelected, which
 * writes the same field as setAccountType.
 */
public class BankCardView implements HorizontalSelector.OnAccountTypeSelected {
    private final Context mContext;
    private View mView;

    private FrameLayout mCardContainer;
    private TextView mCardNumberTextView;
    private TextView mCardNumberTypeTextView;
    private TextView mAccountTypeTextView;
    private ImageView mBankImage;
    private TextView mBankName;
    private TextWatcherAdapter textWatcher;

    /**
     * Set once, by the first account_number_label passed to setInput. Later labels update the text
     * and bankNumber but leave this value as it is.
     */
    private String numberPlaceholder;

    private String bankNumber;
    private String agencyNumber;
    private String bankId;
    private String accountType;

    public BankCardView(final Context context) {
        mContext = context;
    }

    /**
     * Keeps the inflated root for initializeControls and getView. With attachToRoot true,
     * LayoutInflater returns the parent rather than the card root, but lookups of the card's
     * children still work through it.
     */
    public View inflateInParent(final ViewGroup parent, final boolean attachToRoot) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.bank_card_layout, parent, attachToRoot);
        return mView;
    }

    /**
     * Needs inflateInParent to have run first, otherwise mView is null. It must also run before
     * any setInput call with showTextWatcher true, because that call registers the watcher created
     * here.
     */
    public void initializeControls() {
        mCardContainer = mView.findViewById(R.id.mpsdkIdentificationCardContainer);
        mCardNumberTypeTextView = mView.findViewById(R.id.bank_number_type);
        mCardNumberTextView = mView.findViewById(R.id.bank_number_input);
        mAccountTypeTextView = mView.findViewById(R.id.bank_account_type);
        mBankImage = mView.findViewById(R.id.bank_card_image);
        mBankName = mView.findViewById(R.id.bank_card_name);

        // Masks the number while it shows the placeholder, reveals it once the user types something else
        textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable s) {
                super.afterTextChanged(s);
                final String text = s.toString();
                // Example: with placeholder "1234", typing "5" shows the text in plain form. Text
                // equal to the placeholder, or empty text, takes the masked branch.
                if (text.length() > 0 && !text.contentEquals(numberPlaceholder)) {
                    mCardNumberTextView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // Clearing the field puts the placeholder back. That setText runs this watcher
                    // again, which then takes the masked branch without calling setText a second
                    // time, because the text is no longer empty.
                    if (text.length() == 0) {
                        mCardNumberTextView.setText(numberPlaceholder);
                    }
                    mCardNumberTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        };
    }

    public View getView() {
        return mView;
    }

    public TextView getCardNumberType() {
        return mCardNumberTypeTextView;
    }

    public TextView getCardNumber() {
        return mCardNumberTextView;
    }

    public TextView getCardAccountType() {
        return mAccountTypeTextView;
    }

    public ImageView getBankImage() {
        return mBankImage;
    }

    public TextView getBankName() {
        return mBankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(final String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getAgencyNumber() {
        return agencyNumber;
    }

    public void setAgencyNumber(final String agencyNumber) {
        this.agencyNumber = agencyNumber;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(final String bankId) {
        this.bankId = bankId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(final String accountType) {
        this.accountType = accountType;
    }

    @Override
    public void onAccountTypeSelected(final String accountType) {
        this.accountType = accountType;
    }

    /**
     * Only the two listed keys change anything; any other key, including account_type_label, is
     * ignored here even though getInput handles it.
     */
    public void setInput(final String key, final String text, final boolean showTextWatcher) {
        switch (key) {
            case "account_number_title":
                getCardNumberType().setText(text);
                break;
            case "account_number_label":
                getCardNumber().setText(text);
                this.bankNumber = text;
                // Only the first label call sets up masking. With showTextWatcher false the
                // placeholder is still recorded, but no mask or watcher is added.
                if (numberPlaceholder == null) {
                    numberPlaceholder = text;
                    if (showTextWatcher) {
                        mCardNumberTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // The watcher is added after setText, so the initial label does not pass
                        // through it.
                        mCardNumberTextView.addTextChangedListener(textWatcher);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any key other than the three listed returns the bank name view, so this method never falls
     * through without a view.
     */
    public TextView getInput(final String key) {
        switch (key) {
            case "account_number_title":
                return getCardNumberType();
            case "account_number_label":
                return getCardNumber();
            case "account_type_label":
                return getCardAccountType();
            default:
                return getBankName();
        }
    }

    /**
     * Only the exact key bank_account_number writes bankNumber. Every other key writes the agency
     * number. setInput with account_number_label also writes bankNumber.
     */
    public void setNumberValues(final String key, final String text) {
        if (key.contentEquals("bank_account_number")) {
            setBankNumber(text);
        } else {
            setAgencyNumber(text);
        }
    }

    /**
     * Uses the same split as setNumberValues: any key other than bank_account_number reads the
     * agency number.
     */
    public String getNumberValues(final String key) {
        return key.contentEquals("bank_account_number") ? getBankNumber() : getAgencyNumber();
    }

    /**
     * Returns {width, height} as 90% of the container width and 32% of its height, truncated. For
     * example, a 400x250 container gives {360, 80}. Before the container is laid out, both values
     * are 0.
     */
    public int[] getMaxLogoSizes() {
        final int maxWidth = (int) (mCardContainer.getWidth() * 0.9f);
        final int maxHeight = (int) (mCardContainer.getHeight() * 0.32f);

        return new int[]{maxWidth, maxHeight};
    }

    /**
     * Detaches the watcher added in setInput. numberPlaceholder stays set, so a later label call
     * to setInput will not attach the watcher again.
     */
    public void removeTextWatcher() {
        mCardNumberTextView.removeTextChangedListener(textWatcher);
    }
}
