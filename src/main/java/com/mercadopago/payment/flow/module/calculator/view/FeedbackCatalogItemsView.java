/*
 * Shows a cart summary in the payment-concept layout: a description line plus a formatted amount.
 * The view starts with a blank description and a hidden amount. setCart stores the cart, rebuilds
 * the description from it, then shows the cart's total. refreshDescription and showProductSummary
 * read the stored cart, so calling them before setCart dereferences a null cart.
 */
package com.mercadopago.payment.flow.module.calculator.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.commons.utils.CollectionUtils;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;
import java.util.Locale;

public class FeedbackCatalogItemsView extends ConstraintLayout {

    private TextView descriptionView;
    private TextView amountView;
    private Cart cart;

    public FeedbackCatalogItemsView(Context context) {
        super(context);
        initViews();
    }

    public FeedbackCatalogItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FeedbackCatalogItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), AppResources.Layout.feedback_payment_concept, this);
        descriptionView = findViewById(AppResources.Id.et_description);
        // Removes every compound drawable from the description field, so the inherited layout
        // shows plain text with no icon around it.
        descriptionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        amountView = findViewById(AppResources.Id.transaction_amount);
        descriptionView.setText("");
        amountView.setVisibility(View.GONE);
    }

    public void showAmount(BigDecimal amount) {
        // Formatting uses the site id of the current AuthSession, so the currency format follows
        // the logged-in site rather than the device.
        final String amountText = CurrencyUtils.formatAmount(amount, AuthSession.getSiteId());
        amountView.setText(amountText);
        amountView.setVisibility(View.VISIBLE);
    }

    public void refreshDescription() {
        // An empty product list blanks the description and hides the amount; any other list gets a
        // summary.
        if (CollectionUtils.isEmpty(cart.getProducts())) {
            descriptionView.setText("");
            amountView.setVisibility(View.GONE);
        } else {
            showProductSummary();
        }
    }

    // A single item shows its title, several items show their count
    private void showProductSummary() {
        final int quantity = cart.getProductsQuantity();
        // A quantity of exactly 1 shows the first product's title. Any other value, including 0,
        // takes the count branch; for example, 3 becomes "3 " followed by the products string.
        if (quantity == 1) {
            descriptionView.setText(cart.getProducts().get(0).getTitle());
        } else {
            // Locale.getDefault() makes the digits follow the device locale.
            String description = String.format(Locale.getDefault(), "%d %s", quantity, getContext().getResources().getString(AppResources.StringIds.products));
            descriptionView.setText(description);
        }
    }

    public void setCart(Cart cart) {
        // The cart must be stored before refreshDescription runs, because that method reads the
        // field.
        this.cart = cart;
        refreshDescription();
        showAmount(cart.getBigDecimalAmount());
    }
}
