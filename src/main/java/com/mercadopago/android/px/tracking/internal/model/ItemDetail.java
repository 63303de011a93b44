/*
 * Tracking model for one item's unit price, copied from ItemBM.getUnitPrice into a final field at
 * construction; the class is visible only inside its package.
 */
package com.mercadopago.android.px.tracking.internal.model;

import androidx.annotation.Keep;

import com.mercadopago.android.px.internal.domain.model.pxdata.ItemBM;

import java.math.BigDecimal;

@Keep
/* package */ class ItemDetail extends TrackingMapModel {

    /**
     * The price per item.
     */
    private final BigDecimal price;

    public ItemDetail(final ItemBM itemBM) {
        price = itemBM.getUnitPrice();
    }
}
