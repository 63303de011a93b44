/*
 * Value object for one required action: its id, title, link, the actions it offers and the fields
 * the customer must fill. A nested Builder holds package-private fields, and build() passes the
 * builder to the constructor, which copies those references into public final fields.
 */
package com.mercadopago.sdk.requiredactions.dto;

import com.mercadopago.sdk.dto.Action;

import java.util.List;

public class RequiredAction {

    public final String id;

    public final String title;

    public final String link;

    public final List<Action> actions;

    public final List<RequiredField> requiredFields;

    /**
     * The lists are assigned by reference, so changes made later to the lists given to the builder
     * show through this object.
     */
    RequiredAction(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.link = builder.link;
        this.actions = builder.actions;
        this.requiredFields = builder.requiredFields;
    }

    public static class Builder {
        String id;
        String title;
        String link;

        public Builder withRequiredFields(List<RequiredField> requiredFields) {
            this.requiredFields = requiredFields;
            return this;
        }

        List<Action> actions;
        List<RequiredField> requiredFields;

        public RequiredAction build() {
            return new RequiredAction(this);
        }
    }
}
