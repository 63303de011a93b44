/*
 * Holds a single instance with two lazy values, built on first getValue by TicketDiFactory cases 5
 * and 6.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TicketUseCaseModule {
    public static final TicketUseCaseModule INSTANCE = new TicketUseCaseModule();
    public static final Lazy ticketAnalytics = LazyKt.lazy(new TicketDiFactory(5));
    public static final Lazy ticketFlow = LazyKt.lazy(new TicketDiFactory(6));

    private TicketUseCaseModule() {
    }
}
