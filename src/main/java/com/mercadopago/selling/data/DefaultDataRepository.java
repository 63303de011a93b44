package com.mercadopago.selling.data;

public final class DefaultDataRepository implements DataRepositoryMarker {
    /**
     * No constructor sets this, so it is null until assigned.
     */
    public SellingData source;
}
