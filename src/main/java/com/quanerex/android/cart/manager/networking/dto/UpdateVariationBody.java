/*
 * Carries an old variation id, a new variation id and a quantity as a Serializable body. The
 * constructor sets all three at once, and each setter replaces one of them.
 */
package com.quanerex.android.cart.manager.networking.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class UpdateVariationBody implements Serializable {

    private static final long serialVersionUID = 4845116168453362384L;

    /**
     * Both ids are stored boxed and may be null. getOldVariationId and getNewVariationId unbox
     * them to long, so each id must be non-null before its getter is called, or a
     * NullPointerException is thrown.
     */
    private Long oldVariationId;

    private Long newVariationId;

    private int quantity;

    public UpdateVariationBody(Long oldVariationId, Long newVariationId, int quantity) {
        this.oldVariationId = oldVariationId;
        this.newVariationId = newVariationId;
        this.quantity = quantity;
    }

    public long getNewVariationId() {
        return newVariationId;
    }

    public long getOldVariationId() {
        return oldVariationId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setNewVariationId(Long newVariationId) {
        this.newVariationId = newVariationId;
    }

    public void setOldVariationId(Long oldVariationId) {
        this.oldVariationId = oldVariationId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
