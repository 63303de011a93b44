package com.quanerex.android.commons.core.behaviour;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The behaviours of a screen, in the order they were added; at most one per class
 * ({@link Behaviour#equals(Object)} compares classes).
 */
public class DefaultBehaviourCollection implements BehaviourCollection {

    @NonNull
    protected final List<Behaviour> behaviours = new CopyOnWriteArrayList<>();

    /**
     * @return false when a behaviour of the same class is already there.
     */
    @Override
    public boolean addBehaviour(@NonNull final Behaviour behaviour) {
        if (behaviours.contains(behaviour)) {
            return false;
        }
        return behaviours.add(behaviour);
    }

    /**
     * The behaviour of the given class (or of a subclass), or null.
     */
    @Override
    @Nullable
    public <T extends Behaviour> T getBehaviour(@NonNull final Class<T> clazz) {
        for (final Behaviour behaviour : behaviours) {
            if (clazz.isInstance(behaviour)) {
                return clazz.cast(behaviour);
            }
        }
        return null;
    }

    /** Same as {@link #getBehaviour(Class)}. */
    @Nullable
    public <T extends Behaviour> T get(@NonNull final Class<T> clazz) {
        return getBehaviour(clazz);
    }

    @Override
    public boolean removeBehaviour(final Behaviour behaviour) {
        return behaviours.remove(behaviour);
    }

    @NonNull
    @Override
    public Iterator<Behaviour> iterator() {
        return behaviours.iterator();
    }
}
