/*
 * Serializable icon reference made of an id and a dimen string. CartSummaryItem keeps a list of
 * them, and equality falls back to object identity.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Icon implements Serializable {

    private static final long serialVersionUID = 6561946110810694826L;

    private String dimen;

    private String id;

    public Icon() {
    }

    public String getDimen() {
        return dimen;
    }

    public String getId() {
        return id;
    }

    public void setDimen(final String dimen) {
        this.dimen = dimen;
    }

    public void setId(final String id) {
        this.id = id;
    }
}
