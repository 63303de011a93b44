/*
 * Represents the cancelled end state as one shared terminal TransitionState, with INSTANCE as its
 * only instance.
 */
package com.quanerex.android.sessionscope.authorization.transition.domain;

/**
 * Transition was cancelled.
 */
public final class CancelledTransition implements TerminalTransition {

    public static final CancelledTransition INSTANCE = new CancelledTransition();

    private CancelledTransition() {
        // singleton
    }
}
