/*
 * Interface declaring no methods, so implementers take on no required behavior.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.repository;

public interface CardCreationErrorRepository {
}
