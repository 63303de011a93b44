package com.quanerex.android.mpinappupdates.module;

import com.quanerex.android.mp_search.search.commons.ui.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceModule {
    public static final ServiceModule instance = new ServiceModule();

    /**
     * Built once, on first access, from the initializer constructed with 9. Later reads return
     * that same value.
     */
    public static final Lazy service = LazyKt.lazy(new LazyInitializer(9));

    private ServiceModule() {
    }
}
