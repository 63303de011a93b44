/*
 * Base type for cart responses, carrying a type string.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.cart.manager.model.modal.ErrorModalDto;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping;
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings;
import com.quanerex.android.commons.serialization.annotations.TypeProperty;

import java.io.Serializable;

/**
 * The mappings pair type values with subclasses: cart with Cart, and both cannot-add-modal and
 * modify-cart-modal with ErrorModalDto, so one model class serves two names.
 */
@TypeProperty(property = "type")
@SubtypeMappings({
    @SubtypeMapping(value = Cart.class, name = "cart"),
    @SubtypeMapping(value = ErrorModalDto.class, name = "cannot-add-modal"),
    @SubtypeMapping(value = ErrorModalDto.class, name = "modify-cart-modal")
})
@Model
public class CartResponse implements Serializable {

    private static final long serialVersionUID = -1843272754394852196L;

    private String type;

    public CartResponse() {
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }
}
