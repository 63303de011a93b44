/*
 * Abstract base for shipping screens. It is serialized with a type property named id whose value
 * picks the subclass: confirm gives ShippingConfirm, addresses gives ShippingLocations and input
 * gives ShippingInput.
 */
package com.quanerex.android.cart.manager.model.shipping;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

import java.io.Serializable;

@SubtypeMappings({
    @SubtypeMapping(name = "confirm",
        value = ShippingConfirm.class),
    @SubtypeMapping(name = "addresses",
        value = ShippingLocations.class),
    @SubtypeMapping(name = "input",
        value = ShippingInput.class) })
@TypeProperty(property = "id")
@Model
public abstract class Shipping implements Serializable {
    private static final long serialVersionUID = 1481054627666794504L;

    // Each subclass returns a constant equal to its mapping name, so a new subtype needs both a
    // matching SubtypeMapping entry and a matching return value.
    public abstract String getId();
}
