/*
 * Plain holder of a promoted amount plus icon, icon URL and color strings, exposed as public
 * mutable fields without accessors.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Discount implements Serializable {

    public Price promotedAmount;
    public String icon;
    public String iconUrl;
    public String color;

    private static final long serialVersionUID = -4075068495629914491L;
}
