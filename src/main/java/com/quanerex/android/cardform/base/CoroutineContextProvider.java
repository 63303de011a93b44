/*
 * Supplies three coroutine contexts, each built once, on first access, by a ProviderFactory given
 * its own integer argument.
 */
package com.quanerex.android.cardform.base;

import com.quanerex.android.authentication.devicesigning.domain.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds lazily created coroutine contexts.
 */
public class CoroutineContextProvider {

    public final CoroutineContext getDefaultContext() {
        // The first call runs the factory and later calls return that same context; the cast is
        // needed because the Lazy is raw.
        return (CoroutineContext) this.defaultContext$delegate.getValue();
    }

    public final Lazy ioContext$delegate = LazyKt.lazy(new ProviderFactory(15));
    public final Lazy defaultContext$delegate = LazyKt.lazy(new ProviderFactory(16));
    public final Lazy mainContext$delegate = LazyKt.lazy(new ProviderFactory(17));

}
