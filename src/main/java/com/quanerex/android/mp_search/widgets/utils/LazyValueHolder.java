package com.quanerex.android.mp_search.widgets.utils;

import com.quanerex.android.mp_search.search.commons.ui.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyValueHolder {
    // Shared value, created on first access.
    public static final Lazy lazyValue = LazyKt.lazy(new LazyFactory(5));
}
