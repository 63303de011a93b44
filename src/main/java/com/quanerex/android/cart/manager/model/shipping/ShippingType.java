/*
 * Annotation type with no elements that holds the string constants zipcode, city and address.
 */
package com.quanerex.android.cart.manager.model.shipping;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public @interface ShippingType{
    String ZIPCODE = "zipcode";
    String CITY = "city";
    String ADDRESS = "address";
}
