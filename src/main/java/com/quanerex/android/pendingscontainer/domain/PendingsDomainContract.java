/*
 * Declares an interface with no members for the pendings domain layer.
 */
package com.quanerex.android.pendingscontainer.domain;

public interface PendingsDomainContract {
}
