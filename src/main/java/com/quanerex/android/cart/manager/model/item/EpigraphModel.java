/*
 * Abstract epigraph piece whose "type" selects the subclass (text by default, or price) and which
 * renders itself through apply. Each subclass casts the CartItemMarker it receives to
 * EpigraphVisitor, so callers must pass one.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

import java.io.Serializable;

@TypeProperty(property = "type",
    defaultImpl = EpigraphModelText.class)
@SubtypeMappings({
    @SubtypeMapping(name = "text",
        value = EpigraphModelText.class),
    @SubtypeMapping(name = "price",
        value = EpigraphModelPrice.class)
})
@Model
public abstract class EpigraphModel implements Serializable {

    public String getType() {
        return type;
    }

    public abstract void apply(CartItemMarker visitor);

    private String type;
}
