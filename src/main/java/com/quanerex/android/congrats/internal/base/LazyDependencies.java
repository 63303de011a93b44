/*
 * Holds the main, IO and default coroutine dispatchers as raw Lazy values, each looked up only
 * when first read.
 */
package com.quanerex.android.congrats.internal.base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

public class LazyDependencies {
    public final Lazy primaryLazy = LazyKt.lazy(() -> Dispatchers.getMain());
    public final Lazy secondaryLazy = LazyKt.lazy(() -> Dispatchers.getIO());
    public final Lazy tertiaryLazy = LazyKt.lazy(() -> Dispatchers.getDefault());
}
