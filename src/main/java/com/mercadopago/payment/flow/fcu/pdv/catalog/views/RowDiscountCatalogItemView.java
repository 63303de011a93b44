/*
 * A catalog row that inflates the row_catalog_discount layout into itself and lets callers restyle
 * only its description text. Every constructor calls initView, so the description view is bound
 * however the row is created.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mercadopago.payment.flow.fcu.DrawableResources;
import com.mercadopago.payment.flow.fcu.IdResources;
import com.mercadopago.payment.flow.fcu.LayoutResources;

public class RowDiscountCatalogItemView extends ConstraintLayout {

    public TextView descriptionView;

    public RowDiscountCatalogItemView(Context context) {
        super(context);
        initView(context);
    }

    public RowDiscountCatalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RowDiscountCatalogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, LayoutResources.row_catalog_discount, this);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills its parent
        // horizontally and sizes to its content. Inflation must come first so that the
        // findViewById lookups below find the inflated children.
        setLayoutParams(new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, -2));
        setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.installment_item));
        this.descriptionView = (TextView) findViewById(IdResources.catalog_description);
        TextView priceView = (TextView) findViewById(IdResources.catalog_price);
    }

    public void setTextAppearance(int textappearance) {
        this.descriptionView.setTextAppearance(textappearance);
    }

    public void setTextSize(int textSize) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is read as scaled pixels.
        this.descriptionView.setTextSize(2, (float) textSize);
    }
}
