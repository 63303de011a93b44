/*
 * Adapts a WrapperResponse into a DropDownPickerObject by showing its formatted description as
 * text and its formatted icon as image. The nested Builder overrides build, so the shared
 * WrapperResponse builder methods produce this subclass.
 */
package com.mercadopago.moneytransfer.dto;

import com.mercadopago.moneytransfer.widgets.dropdown.DropDownPickerObject;
import com.mercadopago.sdk.dto.WrapperResponse;

/**
 * Extends the raw WrapperResponse type, so E is not tied to the wrapped content type of the
 * superclass.
 */
public class WrapperResponseDropDownPickerObject<E> extends WrapperResponse implements DropDownPickerObject {

    protected WrapperResponseDropDownPickerObject(Builder<E> builder) {
        super(builder);
    }

    @Override
    public String getDisplayText() {
        // Reads the inherited formatted object without a null check, so formatted must have been
        // set by the builder.
        return formatted.description;
    }

    @Override
    public String getDisplayImage() {
        return formatted.icon;
    }

    public static class Builder<E> extends WrapperResponse.Builder<E> {

        @Override
        public WrapperResponse<E> build() {
            // Declared to return WrapperResponse<E>, so callers must cast to use it as a
            // DropDownPickerObject.
            return new WrapperResponseDropDownPickerObject<>(this);
        }
    }
}
