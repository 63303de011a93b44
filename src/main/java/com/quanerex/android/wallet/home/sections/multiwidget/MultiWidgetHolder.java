/*
 * Exposes one shared instance plus a Kotlin Lazy whose value is built from a DependencyProvider on
 * first access and then reused.
 */
package com.quanerex.android.wallet.home.sections.multiwidget;

import com.quanerex.android.transferscheckout.commons.utils.extensions.DependencyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MultiWidgetHolder {

    public static final MultiWidgetHolder INSTANCE = new MultiWidgetHolder();

    public static final Lazy lazyHolder = LazyKt.lazy(new DependencyProvider(24));

    private MultiWidgetHolder() {
    }
}
