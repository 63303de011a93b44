/*
 * Declares an empty interface in the congrats repository package with no members of any kind.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.repository;

public interface CongratsRepository {
}
