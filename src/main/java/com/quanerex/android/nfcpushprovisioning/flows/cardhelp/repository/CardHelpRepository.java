/*
 * Interface declaring no methods, so implementers take on no required behavior.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.repository;

public interface CardHelpRepository {
}
