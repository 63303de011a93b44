/*
 * An empty interface that declares no methods, constants or nested types.
 */
package com.quanerex.android.instore.data.repository.waiting;

public interface WaitingRepository {
}
