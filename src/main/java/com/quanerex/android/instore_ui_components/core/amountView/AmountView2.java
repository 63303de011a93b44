/*
 * Setter contract for a view that takes a typeface and a catalog amount model to display.
 */
package com.quanerex.android.instore_ui_components.core.amountView;

import android.graphics.Typeface;

import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogAmountModel;

public interface AmountView2 {
    void setTypeface(Typeface typeface);

    void setCatalogItem(CatalogAmountModel catalogAmountModel);
}
