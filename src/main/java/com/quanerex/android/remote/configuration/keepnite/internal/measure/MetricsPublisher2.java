package com.quanerex.android.remote.configuration.keepnite.internal.measure;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MetricsPublisher2 {
    /**
     * Companion exposes the holder, whose get() always returns CoroutineMetricsSender.INSTANCE. It
     * cannot be reassigned, since interface fields are implicitly final.
     */
    @NotNull
    public static MetricsSenderHolder Companion = MetricsSenderHolder.$$INSTANCE;

    /***
     * Sends a metric event.
     *
     * @param event The event to send
     * @param scope set null to send the metric as fire & forget
     */
    public void publish(@NotNull final MeasureEvent event, @Nullable CoroutineScope scope);


    /**
     * Exposes the stream of published events.
     */
    @NotNull
    public MutableSharedFlow getEvents();
}
