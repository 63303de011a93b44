/*
 * The first read of dependencies builds a TicketV4DataModule and resolves its repository, and
 * later reads reuse that result.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TicketPresentationDi {
    public final Lazy dependencies = LazyKt.lazy(() -> new TicketV4DataModule().getProvideTicketV4Repository().resolve());

}
