/*
 * Tracking model that stores an item's quantity and, through a nested ItemDetail, its unit price,
 * both read from the same ItemBM at construction.
 */
package com.mercadopago.android.px.tracking.internal.model;

import androidx.annotation.Keep;

import com.mercadopago.android.px.internal.domain.model.pxdata.ItemBM;

@Keep
public class ItemInfo extends TrackingMapModel {

    /**
     * Number of items.
     */
    private int quantity;

    private ItemDetail item;

    public ItemInfo(final ItemBM itemBM) {
        quantity = itemBM.getQuantity();
        item = new ItemDetail(itemBM);
    }
}
