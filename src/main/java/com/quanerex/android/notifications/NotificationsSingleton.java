/*
 * Hands out one shared NotificationDispatcher, built lazily on the first getManager call.
 */
package com.quanerex.android.notifications;

import com.quanerex.android.notifications.managers.NotificationDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotificationsSingleton {
    public static final Lazy managerLazy;

    static {
        new NotificationsSingleton();
        Lazy lazy;
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
        // construct only one dispatcher.
        lazy = LazyKt.lazy(NotificationDispatcher::new);
        managerLazy = lazy;
    }

    private NotificationsSingleton() {
    }

    public static final NotificationDispatcher getManager() {
        return (NotificationDispatcher) managerLazy.getValue();
    }
}
