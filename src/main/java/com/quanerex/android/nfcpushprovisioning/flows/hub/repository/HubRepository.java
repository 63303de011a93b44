/*
 * Has no members, so any class can implement it without changes.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.repository;

public interface HubRepository {
}
