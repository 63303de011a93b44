package com.mercadopago.android.px.preferences;

import com.mercadopago.android.px.model.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The checkout preference a payment is made for: the items bought. It arrives inside the
 * checkout data of a store response.
 */
public class CheckoutPreference implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Item> items = new ArrayList<>();

    /**
     * Never null: a preference read without items has an empty list.
     */
    public List<Item> getItems() {
        return items == null ? new ArrayList<>() : items;
    }
}
