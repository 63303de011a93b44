/*
 * Declares an empty repository interface with no methods to implement.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.repository;

public interface OnboardingRepository {

}
