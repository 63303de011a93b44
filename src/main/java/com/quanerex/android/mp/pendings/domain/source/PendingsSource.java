package com.quanerex.android.mp.pendings.domain.source;

/**
 * Declares an interface with no members, requiring nothing of implementers.
 */
public interface PendingsSource {
}
