/*
 * Offers one shared instance, EMPTY; the private constructor keeps any other from being created.
 */
package com.mercadopago.point.sdk.pax.protocol.commands.tables.records;

public final class EmptyRecord {
    private EmptyRecord() {
        // Singleton.
    }

    public static final EmptyRecord EMPTY = new EmptyRecord();
}
