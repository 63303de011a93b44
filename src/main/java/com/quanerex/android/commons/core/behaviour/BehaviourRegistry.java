package com.quanerex.android.commons.core.behaviour;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class BehaviourRegistry {

    public final static Object lock = new Object();

    public static LinkedHashSet classes;

    /**
     * Throws even when invoked through reflection.
     */
    private BehaviourRegistry() throws IllegalAccessException {
        throw new IllegalAccessException("This cant be instantiated");
    }

    /**
     * Register one behaviour only. Any attempt to register a behaviour twice will be skipped.
     * Nothing is registered while the set of classes has not been created.
     *
     * @param clazz the class of the behaviour to be registered.
     */
    public static void register(Class clazz) {
        synchronized (lock) {
            Collection registered = classes;
            // Skipped when classes has not been created yet or already holds clazz; both checks
            // run under lock.
            if (registered != null && !registered.contains(clazz))
                classes.add(clazz);
        }
    }
}
