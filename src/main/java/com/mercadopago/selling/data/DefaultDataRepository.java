package com.mercadopago.selling.data;

import org.jetbrains.annotations.Nullable;

public final class DefaultDataRepository implements SellingDataSource {
    /**
     * No constructor sets this, so it is null until assigned. sellingData and getSource() read
     * and write this same field.
     */
    @Nullable
    public SellingData source;

    @Nullable
    @Override
    public SellingData getSellingData() {
        return source;
    }

    @Override
    public void setSellingData(@Nullable SellingData sellingData) {
        this.source = sellingData;
    }

    @Nullable
    @Override
    public SellingData getSource() {
        return source;
    }

    /**
     * The same value as getSource().
     */
    @Nullable
    public SellingData getSellingModelData() {
        return source;
    }

    /**
     * Stores the updated copy of the selling data in place of the current one.
     */
    public void updateSellingData(@Nullable SellingData sellingData) {
        this.source = sellingData;
    }

    /**
     * The same store as updateSellingData, under the name the QR plugin uses.
     */
    public void updateSellingModelData(@Nullable SellingData sellingData) {
        this.source = sellingData;
    }
}
