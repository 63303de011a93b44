package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain;

/**
 * Marker interface for domain signals.
 */
public interface DomainSignal {
}
