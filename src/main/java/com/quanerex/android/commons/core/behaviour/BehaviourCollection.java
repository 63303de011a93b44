package com.quanerex.android.commons.core.behaviour;

/**
 * Collection of behaviours associated to an activity, fragment and custom views.
 */
public interface BehaviourCollection extends Iterable<Behaviour> {

    /**
     * Adds a new behaviour item to the collection.
     *
     * @param behaviour Behavior item.
     * @return true if behavior was added, false otherwise.
     */
    boolean addBehaviour(Behaviour behaviour);

    /**
     * Returns the instance of the behavior defined by a class.
     *
     * @param clazz Class of the behaviour.
     * @return Behavior instance, null otherwise.
     */
    <T extends Behaviour> T getBehaviour(Class<T> clazz);

    /**
     * Removes a behaviour item from the collection.
     *
     * @param behaviour Behavior item.
     * @return true if behavior was removed, false otherwise.
     */
    boolean removeBehaviour(Behaviour behaviour);
}
