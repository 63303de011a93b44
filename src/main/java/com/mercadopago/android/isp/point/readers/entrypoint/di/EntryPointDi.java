/*
 * Holds a single shared instance reachable through INSTANCE, and has no other members.
 */
package com.mercadopago.android.isp.point.readers.entrypoint.di;

public final class EntryPointDi {
    public static final EntryPointDi INSTANCE = new EntryPointDi();

    private EntryPointDi() {
    }
}
