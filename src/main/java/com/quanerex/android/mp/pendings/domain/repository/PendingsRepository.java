package com.quanerex.android.mp.pendings.domain.repository;

/**
 * Declares an empty interface; implementers need provide no methods.
 */
public interface PendingsRepository {
}
