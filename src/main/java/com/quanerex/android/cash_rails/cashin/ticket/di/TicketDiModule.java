/*
 * Holds one shared instance and many public static lazy values, each created by LazyKt.lazy from a
 * provider object picked by an integer case id. Nothing is built when the class loads: a provider
 * runs on the first getValue call for its field, and Kotlin's default synchronized lazy mode
 * builds each value once even when threads race. Callers read the fields and cast the result
 * themselves, except for ticketMapper, which has a typed getter.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di;

import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.ServiceProvider;
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TicketDiModule {
    public static final TicketDiModule INSTANCE = new TicketDiModule();
    /**
     * ServiceProvider and ModuleProvider are separate classes, so the ids 27, 28 and 29 used by
     * both here select cases in each class independently; in this module the ModuleProvider ids 0
     * to 28 each appear exactly once.
     */
    public static final Lazy ticketSuccessMapper = LazyKt.lazy(new ServiceProvider(27));
    public static final Lazy ticketErrorMapper = LazyKt.lazy(new ServiceProvider(29));
    public static final Lazy ticketChildMapper = LazyKt.lazy(new ModuleProvider(11));
    public static final Lazy ticketMessageMapper = LazyKt.lazy(new ModuleProvider(14));
    public static final Lazy ticketDividerMapper = LazyKt.lazy(new ModuleProvider(15));
    public static final Lazy ticketReferenceMapper = LazyKt.lazy(new ModuleProvider(16));
    public static final Lazy ticketStepMapper = LazyKt.lazy(new ModuleProvider(17));
    public static final Lazy ticketTitleMapper = LazyKt.lazy(new ModuleProvider(18));
    public static final Lazy ticketSourceFactory = LazyKt.lazy(new ModuleProvider(20));
    public static final Lazy ticketAttrsMapper = LazyKt.lazy(new ModuleProvider(21));
    public static final Lazy ticketHeaderMapper = LazyKt.lazy(new ModuleProvider(8));
    public static final Lazy ticketStateMapper = LazyKt.lazy(new ModuleProvider(19));
    public static final Lazy ticketMapper = LazyKt.lazy(new ModuleProvider(22));
    public static final Lazy ticketCardMapper = LazyKt.lazy(new ModuleProvider(23));
    public static final Lazy ticketDetailMapper = LazyKt.lazy(new ModuleProvider(24));
    public static final Lazy ticketAnalyticsMapper = LazyKt.lazy(new ModuleProvider(25));
    public static final Lazy ticketTrackerMapper = LazyKt.lazy(new ModuleProvider(26));
    public static final Lazy ticketButtonMapper = LazyKt.lazy(new ModuleProvider(27));
    public static final Lazy ticketEmptyMapper = LazyKt.lazy(new ModuleProvider(28));
    public static final Lazy ticketStatusSource = LazyKt.lazy(new ServiceProvider(28));
    public static final Lazy ticketApi = LazyKt.lazy(new ModuleProvider(0));
    public static final Lazy ticketService = LazyKt.lazy(new ModuleProvider(1));
    public static final Lazy ticketLocalSource = LazyKt.lazy(new ModuleProvider(2));
    public static final Lazy ticketRemoteSource = LazyKt.lazy(new ModuleProvider(3));
    public static final Lazy ticketRepository = LazyKt.lazy(new ModuleProvider(4));
    public static final Lazy ticketUseCase = LazyKt.lazy(new ModuleProvider(5));
    public static final Lazy ticketErrorHandler = LazyKt.lazy(new ModuleProvider(6));
    public static final Lazy ticketStatusMapper = LazyKt.lazy(new ModuleProvider(7));
    public static final Lazy ticketListMapper = LazyKt.lazy(new ModuleProvider(9));
    public static final Lazy ticketTracksFactory = LazyKt.lazy(new ModuleProvider(10));
    public static final Lazy ticketLinkMapper = LazyKt.lazy(new ModuleProvider(12));
    public static final Lazy ticketActionMapper = LazyKt.lazy(new ModuleProvider(13));

    /**
     * The private constructor leaves INSTANCE as the only object of this class; the lazy fields
     * are static and need no instance.
     */
    private TicketDiModule() {
    }

    /**
     * Forces creation of the ticketMapper value on first call and casts it; if its provider yields
     * anything that is not a TrackMapper, the cast throws ClassCastException.
     */
    public static TrackMapper getTicketMapper() {
        return (TrackMapper) ticketMapper.getValue();
    }
}
