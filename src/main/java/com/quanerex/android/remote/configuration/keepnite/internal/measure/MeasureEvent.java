package com.quanerex.android.remote.configuration.keepnite.internal.measure;

import org.jetbrains.annotations.NotNull;

/**
 * Interface representing any measurable event.
 * <p>
 * Events implementing it can be published through {@link MetricsPublisher}.
 */
public interface MeasureEvent {


    /**
     * Compares the content of this event with another event to determine
     * whether their data is equivalent.
     *
     * @param other The event to compare with.
     * @return `true` if the events represent the same content, `false` otherwise.
     */
    public boolean areContentsTheSame(@NotNull final MeasureEvent other);

    /**
     * Returns a logical category or identifier for grouping related events.
     *
     * @return A non-null string representing the event's logical tag.
     */
    @NotNull
    public String getTag();

}
