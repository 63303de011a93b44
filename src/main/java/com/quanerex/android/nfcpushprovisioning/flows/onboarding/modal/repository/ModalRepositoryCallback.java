/*
 * Declares an empty callback interface, so implementers have no methods to supply.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.repository;

public interface ModalRepositoryCallback {

}
