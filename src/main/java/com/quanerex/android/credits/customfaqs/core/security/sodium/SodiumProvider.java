/*
 * Defers building its value through Kotlin's Lazy, which runs the factory on first access and then
 * caches it.
 */
package com.quanerex.android.credits.customfaqs.core.security.sodium;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.quanerex.android.credit_card.statements.components.views.BindingFactory;

public final class SodiumProvider {
    public final Lazy lazy = LazyKt.lazy(new BindingFactory(this, 13));

}
