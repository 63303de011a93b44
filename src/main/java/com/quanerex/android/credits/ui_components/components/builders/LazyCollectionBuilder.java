/*
 * Holds a radio group header, title, items and enabled flag, plus a lazily built value.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quanerex.android.congrats.v2.presentation.components.DeferredFactory;

public final class LazyCollectionBuilder {

    public RadioGroupBuilder header;
    public String title;
    public ArrayList items;
    public Boolean enabled;
    /**
     * The factory runs only on the first read of the lazy value, and its result is cached for
     * every later read on this instance.
     */
    public final Lazy lazyBuilder = LazyKt.lazy(new DeferredFactory(19));
}
