package com.quanerex.android.login.challenges.network.domain.interfaces;

/**
 * Empty marker interface.
 */
public interface DomainMarker {
}
