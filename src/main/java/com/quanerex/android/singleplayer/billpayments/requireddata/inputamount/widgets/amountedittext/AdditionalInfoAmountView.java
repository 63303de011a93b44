/*
 * A vertical compound view that wraps an amount input and an optional description label, and is
 * driven by an AdditionalInfo object. Setting that object fills the label and may pre-fill a
 * suggested amount, then reports the new amount to the listener. Focus, clicks, key events and the
 * enabled state are forwarded to the inner input.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.AmountChangeListener;

import java.math.BigDecimal;

public class AdditionalInfoAmountView extends LinearLayout {

    public final AmountEditTextInput amountInput;

    public final TextView subLabel;

    public AdditionalInfo additionalInfo;

    public AdditionalInfoListener listener;

    public AdditionalInfoAmountView(final Context context) {
        this(context, null);
    }

    public AdditionalInfoAmountView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalInfoAmountView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById calls below only work after this step.
        LayoutInflater.from(getContext())
            .inflate(LayoutIds.billpayments_additional_info_amount_view, this, true);
        amountInput = (AmountEditTextInput) findViewById(BillPaymentsViewIds.amountView);
        subLabel = (TextView) findViewById(BillPaymentsViewIds.sub_label);
        // A tap on the input focuses it and forwards the click to its dummyInput.
        amountInput.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                amountInput.requestFocus();
                amountInput.dummyInput.performClick();
            }
        });
        // The key listener keeps a reference back to this view.
        amountInput.setKeyDownListener(new AdditionalInfoKeyListener(this));
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getValue() {
        return String.valueOf(amountInput.getAmount());
    }

    /**
     * Whatever the direction, focus goes to the inner input and the request always reports
     * success.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        amountInput.requestFocus();
        return true;
    }

    public void setAdditionalInfo(final AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
        final String description = additionalInfo.getDescription();
        // An empty or null description hides the label entirely instead of leaving a blank row.
        if (TextUtils.isEmpty(description)) {
            subLabel.setVisibility(GONE);
        } else {
            subLabel.setText(description);
            subLabel.setVisibility(VISIBLE);
        }
        float suggestedAmount = this.additionalInfo.getSuggestedAmount();
        // The suggestion fills only an input that is numerically zero; compareTo ignores scale, so
        // 0.00 counts as zero, while any typed amount is kept.
        boolean fillSuggested = suggestedAmount > 0 && BigDecimal.ZERO.compareTo(amountInput.getAmount()) == 0;
        if (fillSuggested) {
            BigDecimal valueSuggested = new BigDecimal(suggestedAmount);
            amountInput.setAmount(valueSuggested);
            // The listener is cast to AmountChangeListener here, so a listener set on this view
            // must implement that interface too.
            if (listener != null) {
                ((AmountChangeListener) listener).onAmountChanged(valueSuggested.toString());
            }
        }
    }

    public void setAdditionalInfoListener(AdditionalInfoListener listener) {
        this.listener = listener;
    }

    public void setAmountValue(final BigDecimal amount) {
        amountInput.setAmountNoClear(amount);
    }

    public void setCurrencySymbol(final String currencySymbol) {
        amountInput.setCurrencySymbol(currencySymbol);
    }

    public void setDecimalPlaces(final int decimalPlaces) {
        amountInput.setDecimalPlaces(decimalPlaces);
    }

    /**
     * Disabling a layout does not disable its children, so the inner input is switched explicitly.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        amountInput.setEnabled(enabled);
    }

    /**
     * The key listener goes on the inner input, because that view, not this layout, holds focus
     * and receives the key events.
     */
    @Override
    public void setOnKeyListener(final OnKeyListener input) {
        amountInput.setOnKeyListener(input);
    }

    public void setValue(final BigDecimal amount) {
        amountInput.setAmount(amount);
    }

    /**
     * The key listener this view gives its input: the input reports the typed amount back to the
     * view's listener through it.
     */
    public static final class AdditionalInfoKeyListener implements KeyDownListener {

        public final AdditionalInfoAmountView amountView;

        public AdditionalInfoKeyListener(final AdditionalInfoAmountView amountView) {
            this.amountView = amountView;
        }
    }
}
