package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.cart.manager.model.item.Item;

/**
 * Source of a cart item together with its id.
 */
public interface ItemProvider {

    Item getItem();

    String getItemId();
}
