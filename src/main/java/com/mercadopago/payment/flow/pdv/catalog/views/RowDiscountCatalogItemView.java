/*
 * Shows one discount as a row, with a description line and the discounted amount formatted in the
 * session's currency. init inflates the layout, applies full-width layout params and a background,
 * and caches both text views. bind fills those views from a Discount. The two setters change only
 * the description's text style and size.
 */
package com.mercadopago.payment.flow.pdv.catalog.views;

import android.content.Context;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.pdv.vo.catalog.Discount;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;

public class RowDiscountCatalogItemView extends ConstraintLayout {

    private TextView descriptionView;
    private TextView priceView;

    public RowDiscountCatalogItemView(Context context) {
        super(context);
        init(context);
    }

    public RowDiscountCatalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RowDiscountCatalogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.row_catalog_discount, this);
        // The row sets its own layout params: full parent width and height wrapped to its content.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.installment_item));
        descriptionView = findViewById(R.id.catalog_description);
        priceView = findViewById(R.id.catalog_price);
    }

    public void bind(final Discount discount, final BigDecimal total) {
        descriptionView.setText(getDiscountDescription(discount.getType(), discount.getValue()));
        // The price line shows the discount's own discounted amount, placed into the
        // discount_amount string.
        priceView.setText(getContext().getString(R.string.discount_amount, CurrencyUtils.format(discount.getDiscountedAmount(), AuthSession.getSession())));
    }

    private String getDiscountDescription(final String type, final BigDecimal value) {
        // A null type throws NullPointerException in the switch. For a percentage, the value is
        // truncated: 15.7 becomes 15 and is shown as "15%". For an amount, the placeholder is left
        // empty. Any other type is shown as the raw type string.
        switch (type) {
        case "percentage":
            return getContext().getString(R.string.discount_description, value.intValue() + "%");
        case "amount":
            return getContext().getString(R.string.discount_description, "");
        default:
            return type;
        }
    }

    public void setTextAppearance(final int textAppearance) {
        // API 23 and above use the one-argument setTextAppearance. Older versions need the form
        // that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            descriptionView.setTextAppearance(textAppearance);
        }
        else {
            //noinspection deprecation
            descriptionView.setTextAppearance(getContext(), textAppearance);
        }
    }

    public void setTextSize(final int textSize) {
        // The size is read as scaled pixels (sp), so it follows the user's font-size setting.
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
}
