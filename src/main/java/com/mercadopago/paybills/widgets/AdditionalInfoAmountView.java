/*
 * Collects an amount for an additional-info field through an AmountEditTextInput set up with the
 * session country's decimal places and currency symbol. Each amount change is reported to the
 * AdditionalInfoListener and restores the grey that showError replaces with coral on the sub
 * label. setAdditionalInfo shows the description and may prefill a suggested amount. isValid
 * checks a numeric string against the min and max of that same AdditionalInfo, so
 * setAdditionalInfo must run before validation.
 */
package com.mercadopago.paybills.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.design.views.text.AmountEditTextInput;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.AdditionalInfo;
import com.mercadopago.paybills.listeners.AdditionalInfoListener;
import com.mercadopago.paybills.views.AdditionalInfoInput;
import com.mercadopago.sdk.utils.CurrencyProvider;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.math.BigDecimal;

public class AdditionalInfoAmountView extends LinearLayout implements AdditionalInfoInput {
    private final TextView subLabel;
    private final AmountEditTextInput amountView;
    private AdditionalInfoListener listener;
    private AdditionalInfo additionalInfo;

    public AdditionalInfoAmountView(final Context context) {
        this(context, null);
    }

    public AdditionalInfoAmountView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalInfoAmountView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        String country = AuthSession.getCountry();
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(PaybillsResources.Layout.additional_info_amount_view, this, true);

        amountView = (AmountEditTextInput) findViewById(PaybillsResources.Id.amountView);
        subLabel = (TextView) findViewById(PaybillsResources.Id.sub_label);

        // Configure amount view
        amountView.setDecimalPlaces(CurrencyProvider.forCountry(country).getCurrency().getDecimalPlaces());
        amountView.setCurrencySymbol(CurrencyUtils.getCurrency(country).getSymbol());
        // Show keyboard when clicking on the amount
        amountView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                amountView.showKeyboard();
            }
        });
        // Use keydown listener to detect when amount changes and propagate the event
        amountView.setKeyDownListener(new AmountEditTextInput.KeyDownListener() {
            @Override
            public boolean onDonePressed() {
                return false;
            }

            @Override
            public void onAmountChanged() {
                if (listener != null) {
                    // Reports the float form, so 12.50 arrives as "12.5"; getValue returns the
                    // BigDecimal's own string instead, which may be written differently.
                    listener.onAdditionalInfo(String.valueOf(amountView.getAmount().floatValue()));
                }
                resetLabelColor();
            }
        });
    }

    @Override
    public void setLabel(final String label) {
        // No label; the description is shown in the sub label
    }

    @Override
    public void setAdditionalInfo(final AdditionalInfo info) {
        additionalInfo = info;
        String description = getDescriptionText(info);

        // An empty description hides the sub label entirely instead of leaving a blank row.
        if (StringUtils.isEmpty(description)) {
            subLabel.setVisibility(GONE);
        } else {
            subLabel.setText(description);
            subLabel.setVisibility(VISIBLE);
        }

        float suggestedAmount = additionalInfo.getSuggestedAmount();

        // Prefills only when the suggestion is positive and the field still reads zero, so a
        // repeated call does not overwrite an amount the user typed. A suggestion of 250f is set
        // and reported as "250".
        if ((suggestedAmount > 0) && (BigDecimal.ZERO.compareTo(amountView.getAmount()) == 0)) {
            BigDecimal amount = new BigDecimal(suggestedAmount);
            amountView.setAmount(amount);
            if (listener != null) {
                listener.onAdditionalInfo(amount.toString());
            }
        }
    }

    private String getDescriptionText(final AdditionalInfo info) {
        return info.getDescription();
    }

    @Override
    public void setOnKeyListener(final OnKeyListener onEnterListener) {
        amountView.setOnKeyListener(onEnterListener);
    }

    @Override
    public String getValue() {
        return String.valueOf(amountView.getAmount());
    }

    @Override
    public boolean isValid(final String value) {
        // Non-numeric input is invalid. With min and max both 0, any number passes. A positive max
        // gives an inclusive range: min 10 and max 100 accept 10, 50 and 100 but not 150.
        // Otherwise only the minimum applies, so min 10 and max 0 accept 150.
        if (StringUtils.isNumeric(value)) {
            BigDecimal bigValue = new BigDecimal(value);
            float floatValue = bigValue.floatValue();
            float minAmount = additionalInfo.getMinAmount();
            float maxAmount = additionalInfo.getMaxAmount();

            if (minAmount == 0.0f && maxAmount == 0.0f) {
                return true;
            }

            if (maxAmount > 0) {
                return floatValue >= minAmount && floatValue <= maxAmount;
            } else {
                return floatValue >= minAmount;
            }
        } else {
            return false;
        }
    }

    /**
     * Moves focus to the inner amount field and always reports success.
     */
    @Override
    public boolean requestFocus(final int direction, final Rect previouslyFocusedRect) {
        // Forward focus to the amount view
        amountView.requestFocus();
        return true;
    }

    /**
     * Only opens the keyboard; the current amount is left as it is.
     */
    public void clearAmount() {
        amountView.showKeyboard();
    }

    /**
     * The coral sub label marks the error until the next amount change calls resetLabelColor.
     */
    @Override
    public void showError() {
        subLabel.setTextColor(getResources().getColor(PaybillsResources.Color.design_coral_pink));
        clearAmount();
    }

    @Override
    public void setAdditionalInfoListener(final AdditionalInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }


    private void resetLabelColor() {
        subLabel.setTextColor(getResources().getColor(PaybillsResources.Color.design_mp_light_medium_grey));
    }
}
