package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.data.datasource.local;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Singleton holding a state flow and an in-memory map for the local data source.
 */
public final class LocalAccountStore {

    public static final LocalAccountStore INSTANCE = new LocalAccountStore();

    /**
     * Starts as null, so collectors see null until a value is set.
     */
    public static final MutableStateFlow accountsState = StateFlowKt.MutableStateFlow(null);

    /**
     * Iterates in insertion order.
     */
    public static final LinkedHashMap map = new LinkedHashMap<>();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private LocalAccountStore() {}
}
