package com.quanerex.android.commons.data.dispatcher;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton Event Bus Registry.
 * Handles all the dispatch operations from {@link Subscriber}s.
 */
public final class EventBus {

    /**
     * Maps a tag to its engines. register keeps at most one engine per engine class for each tag.
     */
    public static final ConcurrentHashMap<String, List<EventEngine>> engines;
    public static final CopyOnWriteArrayList errorHandlers;
    public static final ConcurrentHashMap<String, Bundle> stickyEvents;
    /**
     * Serializes register and unregister. post reads without it and relies on the copy-on-write
     * lists.
     */
    public static final Object lock;

    // Static initialization
    static {
        engines = new ConcurrentHashMap<>();
        errorHandlers = new CopyOnWriteArrayList<>();
        stickyEvents = new ConcurrentHashMap<>();
        lock = new Object();
    }

    /**
     * No instances.
     */
    private EventBus() throws IllegalAccessException {
        throw new IllegalAccessException("Can't instantiate this class");
    }

    /**
     * Notifies the registered error handlers.
     */
    public static void notifyErrorHandlers() {
        // With no handlers registered this returns without effect.
        final Iterator iterator = errorHandlers.iterator();
        if (iterator.hasNext()) {
            // No error-handler type exists in this build, so a registered element can only fail
            // its cast.
            iterator.next();
            throw new ClassCastException();
        }
    }

    /**
     * Posts a single event to be consumed by {@link Subscriber}s.
     * The event will be posted to every EventEngine subscribed with the specified tag.
     *
     * @param tag  The tag identifying this event.
     * @param data The event data Bundle.
     */
    public static void post(final String tag, final Bundle data) {
        // An unknown tag drops the event silently.
        final List<EventEngine> _engines = engines.get(tag);
        if (_engines == null)
            return;

        for (EventEngine engine : _engines) {
            try {
                // Each engine gets its own shallow copy, so changing keys in one copy does not
                // affect the others. A null bundle fails here and goes to the error handlers.
                engine.process((Bundle) data.clone());
            } catch (Exception e) {
                // A failing engine does not stop delivery to the remaining engines.
                notifyErrorHandlers();
            }
        }
    }

    /**
     * Registers a lifecycle subscriber for the lifecycle tag.
     *
     * @param lifecycleSubscriber The subscriber to register.
     */
    public static void registerLifecycleSubscriber(final LifecycleSubscriber lifecycleSubscriber) {
        EventBus.register(LifecycleSubscriber.TAG, lifecycleSubscriber);
    }

    /**
     * Registers a Subscriber for the specified tag.
     *
     * @param tag        The tag to listen to events on.
     * @param subscriber The Subscriber to register.
     * @return True if the dispatcher was registered successfully, false OW.
     */
    public static boolean register(final String tag, final Subscriber subscriber) {
        try {
            synchronized (lock) {
                // Get existing engines pool for the tag, if any
                List<EventEngine> _engines = engines.get(tag);

                // If no engines have been registered for this tag, create a new list first
                if (_engines == null) {
                    // A new list reaches the map only after an engine has been added to it.
                    _engines = new CopyOnWriteArrayList<>();
                }

                boolean alreadyHasEngine = false;
                boolean registered = false;

                // Check if an engine has been setup to process this event type already
                for (EventEngine engine : _engines) {
                    // Exact class match, so a subclass of an engine gets its own engine.
                    if (engine.getClass() == subscriber.engineClass()) {
                        // Found a suitable engine
                        alreadyHasEngine = true;

                        // Register dispatcher to the engine
                        registered = engine.register(subscriber);
                        break;
                    }
                }

                // newInstance needs an accessible no-argument constructor. Any failure is caught
                // below and returns false.
                if (!alreadyHasEngine) {
                    // Create EventEngine for this subscriber's dispatch mode
                    final EventEngine engine = (EventEngine) subscriber.engineClass().newInstance();

                    // Setup subscriber in engine
                    registered = engine.register(subscriber);

                    // Register engine
                    _engines.add(engine);
                }

                // Register
                engines.put(tag, _engines);
                // False when the engine already held this subscriber.
                return registered;
            }
        } catch (Exception e) {
            // Any exception, including one from engine creation, is reported and turned into
            // false.
            notifyErrorHandlers();
            return false;
        }
    }

    /**
     * Unregisters an {@link Subscriber} for the given tag.
     * This method search's through all engines associated with
     * the tag until it finds the engine holding the provided subscriber
     * and then removes it, if the method is unable to find the
     * provided subscriber then return false.
     *
     * @param tag        the tag to listen to events on.
     * @param subscriber the Subscriber to be unregistered.
     * @return true if a subscriber was unregistered, false OW.
     */
    public static boolean unregister(final String tag, final Subscriber subscriber) {
        try {
            synchronized (lock) {
                final List<EventEngine> _engines = engines.get(tag);
                if (_engines == null)
                    return false;

                // Use a clone of the list to prevent concurrent modification
                for (EventEngine engine : new ArrayList<>(_engines)) {
                    // A subscriber sits in at most the one engine matching its engine class, so
                    // the first hit ends the search.
                    if (engine.unregister(subscriber)) {
                        // Subscriber unregistered successfully
                        if (engine.isStale()) {
                            // Remove engine from tag
                            _engines.remove(engine);
                        }
                        // Stop searching
                        return true;
                    }
                }

                // An emptied list stays mapped to its tag, and post then delivers to no engine.
                return false;
            }
        } catch (Exception e) {
            notifyErrorHandlers();
            return false;
        }
    }
}
