/*
 * Keeps a single instance and public static lazy values, each built on first getValue by a
 * TicketDiFactory picked by an integer case id. Because creation is deferred, the order of
 * declarations here does not set the order of creation. This module uses ids 7 to 29 once each,
 * and the use-case and view-model modules use ids 0 to 6.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di;

import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TicketTrackModule {
    public static final TicketTrackModule INSTANCE = new TicketTrackModule();
    public static final Lazy buttonMapper = LazyKt.lazy(new TicketDiFactory(7));
    public static final Lazy titleMapper = LazyKt.lazy(new TicketDiFactory(9));
    public static final Lazy stepListMapper = LazyKt.lazy(new TicketDiFactory(13));
    /**
     * The only field here with a typed getter; the others are read through getValue and cast by
     * the caller.
     */
    public static final Lazy trackAttrsMapper = LazyKt.lazy(new TicketDiFactory(14));
    public static final Lazy messageMapper = LazyKt.lazy(new TicketDiFactory(15));
    public static final Lazy dividerMapper = LazyKt.lazy(new TicketDiFactory(16));
    public static final Lazy referenceMapper = LazyKt.lazy(new TicketDiFactory(17));
    public static final Lazy actionMapper = LazyKt.lazy(new TicketDiFactory(19));
    public static final Lazy childMapper = LazyKt.lazy(new TicketDiFactory(20));
    public static final Lazy headerMapper = LazyKt.lazy(new TicketDiFactory(21));
    public static final Lazy ticketMapper = LazyKt.lazy(new TicketDiFactory(18));
    public static final Lazy emptyScreenMapper = LazyKt.lazy(new TicketDiFactory(22));
    public static final Lazy screenModelMapper = LazyKt.lazy(new TicketDiFactory(23));
    public static final Lazy uiModelMapper = LazyKt.lazy(new TicketDiFactory(24));
    public static final Lazy errorMapper = LazyKt.lazy(new TicketDiFactory(25));
    public static final Lazy trackEventMapper = LazyKt.lazy(new TicketDiFactory(26));
    public static final Lazy analyticsMapper = LazyKt.lazy(new TicketDiFactory(27));
    public static final Lazy trackerFactory = LazyKt.lazy(new TicketDiFactory(28));
    public static final Lazy componentMapper = LazyKt.lazy(new TicketDiFactory(29));
    public static final Lazy trackMapper = LazyKt.lazy(new TicketDiFactory(8));
    public static final Lazy stepMapper = LazyKt.lazy(new TicketDiFactory(10));
    public static final Lazy bannerMapper = LazyKt.lazy(new TicketDiFactory(11));
    public static final Lazy linkMapper = LazyKt.lazy(new TicketDiFactory(12));

    /**
     * Private, so INSTANCE stays the only instance; the fields are static anyway.
     */
    private TicketTrackModule() {
    }

    /**
     * Builds the trackAttrsMapper value on first use and casts it to TrackAttrsMapper; any other
     * runtime type makes the cast throw ClassCastException.
     */
    public static TrackAttrsMapper getTrackAttrsMapper() {
        return (TrackAttrsMapper) trackAttrsMapper.getValue();
    }
}
