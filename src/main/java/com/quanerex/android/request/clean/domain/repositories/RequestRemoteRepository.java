/*
 * Declares an empty interface, so implementers need no methods.
 */
package com.quanerex.android.request.clean.domain.repositories;

public interface RequestRemoteRepository {
}
