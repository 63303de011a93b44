/*
 * Immutable preference with an id, its Item list, an external reference, an operation type and an
 * init point. The items list is stored as passed, so the caller still shares it.
 */
package com.mercadopago.dto;

import java.util.List;

public final class MPPreference {

    public final String id;
    public final List<Item> items;
    public final String externalReference;
    public final String operationType;
    public final String initPoint;

    public MPPreference(final String id,
                        final List<Item> items,
                        final String externalReference,
                        final String operationType,
                        final String initPoint) {
        this.id = id;
        this.items = items;
        this.externalReference = externalReference;
        this.operationType = operationType;
        this.initPoint = initPoint;
    }
}
