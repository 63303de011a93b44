package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain;

/**
 * Represents the session strategy to apply.
 */
public interface SessionStrategy {
}
