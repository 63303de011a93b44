/*
 * Holds a value created on first access of viewLazy by a ViewDependencyProvider built with the
 * argument 22, and reused after that.
 */
package com.quanerex.android.transferscheckout.checkout.mobileactions;

import com.quanerex.android.transfers_components.core.presentation.view.ViewDependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MobileActionsProvider {
    public final Lazy viewLazy = LazyKt.lazy(new ViewDependencyProvider(22));
}
