/*
 * Represents the successful end state as one shared terminal TransitionState, with INSTANCE as its
 * only instance.
 */
package com.quanerex.android.sessionscope.authorization.transition.domain;

/**
 * Transition completed successfully.
 */
public final class SucceededTransition implements TerminalTransition {

    public static final SucceededTransition INSTANCE = new SucceededTransition();

    private SucceededTransition() {
        // singleton
    }
}
