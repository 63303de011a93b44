package com.quanerex.android.sessionscope.authorization.transition.domain;

/**
 * Represents the state of a transition.
 *
 * <p>Terminal states:</p>
 * <ul>
 *     <li>{@link SucceededTransition}</li>
 *     <li>{@link CancelledTransition}</li>
 * </ul>
 */
public interface TransitionState {
}
