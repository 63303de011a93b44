package com.quanerex.android.sessionscope.authorization.transition.domain;

/**
 * Transition has not started yet.
 */
public final class IdleTransition implements TransitionState {

    /**
     * Only instance; the private constructor prevents any other.
     */
    public static final IdleTransition INSTANCE = new IdleTransition();

    private IdleTransition() {
        // singleton
    }
}
