/*
 * Defers creating a view dependency until first use.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions;

import com.quanerex.android.transfers_components.core.presentation.view.ViewDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SmartSuggestionsHolder {

    /**
     * The provider built with 1 runs once, on first value access; lazy() synchronizes that first
     * call.
     */
    public final Lazy view$delegate = LazyKt.lazy(new ViewDependencyProvider((int) 1));
}
