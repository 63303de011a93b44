/*
 * Holds one shared instance in INSTANCE, and the private constructor blocks creating others
 * outside the class.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor.factory;

/**
 * Funcionalidad del deleteExecutorProvider
 */
public final class DeleteExecutorProvider {

    public static final DeleteExecutorProvider INSTANCE = new DeleteExecutorProvider();

    private DeleteExecutorProvider() {
    }

}
