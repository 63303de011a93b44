/*
 * Holds shared singletons as lazily built values, each a Kotlin Lazy wrapping a factory object
 * constructed with an integer argument. Nothing is built when the class loads. A value is created
 * the first time its Lazy is read, and later reads return that same object. Three typed getters
 * read specific Lazies and cast their results; the other Lazies are read as public fields.
 */
package com.quanerex.android.cash_rails.commons.di;

import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.DependencyProvider;
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper;
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonsModule2 {

    public static final CommonsModule2 INSTANCE = new CommonsModule2();

    /**
     * LazyKt.lazy without a mode argument uses synchronized initialization, so concurrent first
     * reads still run the factory only once.
     */
    public static final Lazy firstLazy = LazyKt.lazy(
        new DependencyFactory(0));

    public static final Lazy secondLazy = LazyKt.lazy(
        new DependencyFactory(1));

    public static final Lazy dispatcherLazy = LazyKt.lazy(
        new DependencyProvider(21));

    public static final Lazy ioDispatcherLazy = LazyKt.lazy(
        new DependencyProvider(24));

    public static final Lazy mainDispatcherLazy = LazyKt.lazy(
        new DependencyProvider(25));

    public static final Lazy defaultDispatcherLazy = LazyKt.lazy(
        new DependencyProvider(26));

    public static final Lazy trackUtilsLazy = LazyKt.lazy(
        new DependencyProvider(27));

    public static final Lazy trackMapperLazy = LazyKt.lazy(
        new DependencyProvider(28));

    public static final Lazy schedulerLazy = LazyKt.lazy(
        new DependencyProvider(29));

    public static final Lazy thirdLazy = LazyKt.lazy(
        new DependencyProvider(22));

    public static final Lazy fourthLazy = LazyKt.lazy(
        new DependencyProvider(23));

    private CommonsModule2() {
    }

    /**
     * The cast is unchecked at compile time, so if the factory behind dispatcherLazy yields
     * another type, this call throws ClassCastException.
     */
    public static CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) dispatcherLazy.getValue();
    }

    public static TrackSender getTrackUtils() {
        return (TrackSender) trackUtilsLazy.getValue();
    }

    public static TrackAttrsMapper getTrackMapper() {
        return (TrackAttrsMapper) trackMapperLazy.getValue();
    }

}
