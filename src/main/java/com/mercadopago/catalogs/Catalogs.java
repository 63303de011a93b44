/*
 * Holds one INSTANCE with no members; the private constructor blocks other instances.
 */
package com.mercadopago.catalogs;

public final class Catalogs {
    public static final Catalogs INSTANCE = new Catalogs();

    private Catalogs() {
    }
}
