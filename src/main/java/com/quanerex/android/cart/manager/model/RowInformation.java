package com.quanerex.android.cart.manager.model;

import com.quanerex.android.cart.manager.model.item.Discount;
import com.quanerex.android.cart.manager.model.item.Price;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * An object that defines a new line of rows in the Cart Summary feature.
 */
@Model
public class RowInformation implements Serializable {

    /**
     * No serialVersionUID and no setters. Fields come only from deserialization, and any change to
     * the class alters its computed serial id.
     */
    private Discount discount;

    private String label;

    private Price total;

    public RowInformation() {
        //Empty constructor for serialization
    }

    public Discount getDiscount() {
        return discount;
    }

    public String getLabel() {
        return label;
    }

    public Price getTotal() {
        return total;
    }
}
