package com.quanerex.android.sessionscope.authorization.transition.domain;

/**
 * Terminal state — transition is finalized.
 */
public interface TerminalTransition extends TransitionState {
}
