/*
 * Holds a single instance with five lazy values built on first getValue by TicketDiFactory cases 0
 * to 4; nothing is created until a field is read, and each value is then reused on later reads.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TicketViewModelModule {
    public static final TicketViewModelModule INSTANCE = new TicketViewModelModule();
    public static final Lazy viewModelFactory = LazyKt.lazy(new TicketDiFactory(0));
    public static final Lazy screenMapper = LazyKt.lazy(new TicketDiFactory(1));
    public static final Lazy trackViewModel = LazyKt.lazy(new TicketDiFactory(2));
    public static final Lazy uiStateMapper = LazyKt.lazy(new TicketDiFactory(3));
    public static final Lazy ticketLoader = LazyKt.lazy(new TicketDiFactory(4));

    private TicketViewModelModule() {
    }
}
