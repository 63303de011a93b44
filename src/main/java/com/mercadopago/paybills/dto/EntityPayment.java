/*
 * Pairs an Entity with a description and additional info strings.
 */
package com.mercadopago.paybills.dto;

import java.util.Arrays;

public class EntityPayment {
    private String[] additionalInfo;
    private String description;
    private Entity entity;

    public Entity getEntity() {
        return entity;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Never returns null: a missing array yields an empty one, and otherwise a copy, so callers
     * cannot alter the stored array.
     */
    public String[] getAdditionalInfo() {
        if (additionalInfo == null) {
            return new String[0];
        } else {
            return Arrays.copyOf(additionalInfo, additionalInfo.length);
        }
    }

    @Override
    public String toString() {
        return "EntityPayment{" +
            "entity=" + entity +
            ", additionalInfo=" + Arrays.toString(additionalInfo) +
            '}';
    }
}
