package com.quanerex.android.mp_home.home.domain.repository.instantaction;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface InstantActionRepository {

    /** Stores the current time as the moment the instant action {@code id} was last shown to this user. */
    void saveTimestamp(String id);
}
