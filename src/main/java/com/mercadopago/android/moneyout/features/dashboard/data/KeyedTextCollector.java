package com.mercadopago.android.moneyout.features.dashboard.data;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes on, for each config map the source emits, the text stored under key (null when the map
 * has no such key).
 */
public final class KeyedTextCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final String key;

    public KeyedTextCollector(FlowCollector flowCollector, String str) {
        this.downstream = flowCollector;
        this.key = str;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return this.downstream.emit(((Map) value).get(this.key), continuation);
    }
}
