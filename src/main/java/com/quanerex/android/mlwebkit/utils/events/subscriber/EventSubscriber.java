package com.quanerex.android.mlwebkit.utils.events.subscriber;

import org.jetbrains.annotations.NotNull;

/**
 * The subscriber interface used to receive event notifications.
 */
public interface EventSubscriber {
    /**
     * The `DEFAULT` subscriber factory, retrieved using the interface name directly.
     */
    @NotNull
    public static final SubscriberFactory DEFAULT = SubscriberFactory.INSTANCE;
}
