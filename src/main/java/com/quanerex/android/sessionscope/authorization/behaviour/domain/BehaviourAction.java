package com.quanerex.android.sessionscope.authorization.behaviour.domain;

/**
 * Marker interface for behaviour actions.
 */
public interface BehaviourAction {
}
