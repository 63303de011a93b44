/*
 * Pairs a store action that receives a StorageWriter with a clear action that takes no arguments.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.resources;

import com.quanerex.android.app_monitoring.meli_session_replay.api.storage.StorageWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StorageCallbacks {

    /**
     * Held as a raw Function1 although the constructor requires a StorageWriter consumer, so
     * callers invoke it with invoke(writer).
     */
    public final Function1 onStore;

    public final Function0 onClear;

    public StorageCallbacks(Function1<? super StorageWriter, Unit> onStore, Function0<Unit> onClear) {
        this.onStore = onStore;
        this.onClear = onClear;
    }
}
