package com.quanerex.android.nfcpayments.core.card.domain.delete.executor.factory;

/**
 * Registro de ejecutores de borrado de tarjeta.
 */
public final class DeleteExecutorRegistry {

    /**
     * The only instance; the private constructor prevents creating others.
     */
    public static final DeleteExecutorRegistry INSTANCE = new DeleteExecutorRegistry();

    private DeleteExecutorRegistry() {
    }
}
