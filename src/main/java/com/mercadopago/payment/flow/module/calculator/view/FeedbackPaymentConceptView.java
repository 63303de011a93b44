/*
 * Shows a payment concept and its amount, keeping the concept in FlowPreferences so that every new
 * instance starts with the last saved text. When no text has been saved, initialization falls back
 * to the core_concept string. setDescription saves and then displays the text. getDescription
 * reads back whatever the description field currently holds.
 */
package com.mercadopago.payment.flow.module.calculator.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;

public class FeedbackPaymentConceptView extends ConstraintLayout {

    private TextView descriptionView;
    private TextView amountView;

    public FeedbackPaymentConceptView(Context context) {
        super(context);
        initViews();
    }

    public FeedbackPaymentConceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeedbackPaymentConceptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), AppResources.Layout.feedback_payment_concept, this);
        descriptionView = findViewById(AppResources.Id.et_description);
        amountView = findViewById(AppResources.Id.transaction_amount);

        // Falls back to the default concept text when none was saved
        String concept = FlowPreferences.getConcept(getContext(), getResources().getString(AppResources.StringIds.core_concept));

        descriptionView.setText(concept);
    }

    public void showAmount(BigDecimal amount) {
        // Formats with the session's site id; unlike the catalog view, this view never changes the
        // amount field's visibility.
        final String amountText = CurrencyUtils.formatAmount(amount, AuthSession.getSiteId());
        amountView.setText(amountText);
    }

    public void setDescription(String description) {
        // Saving before display makes the next view that is created show this same concept.
        FlowPreferences.saveConcept(getContext(), description);
        descriptionView.setText(description);
    }

    public String getDescription() {
        // Returns the displayed text, which is the default concept when nothing was saved or set.
        return descriptionView.getText().toString();
    }
}
