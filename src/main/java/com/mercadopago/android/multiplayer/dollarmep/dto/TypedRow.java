/*
 * Contract for rows that report their RowType through getType.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto;

public interface TypedRow {
    RowType getType();
}
