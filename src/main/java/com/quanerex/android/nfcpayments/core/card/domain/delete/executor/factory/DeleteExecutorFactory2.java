package com.quanerex.android.nfcpayments.core.card.domain.delete.executor.factory;

/**
 * Factory para implementaciones de ejecutores de borrado de tarjeta.
 */
public final class DeleteExecutorFactory2 {

    /**
     * The only instance; the private constructor prevents creating others.
     */
    public static final DeleteExecutorFactory2 INSTANCE = new DeleteExecutorFactory2();

    private DeleteExecutorFactory2() {
    }
}
