/*
 * Memberless interface; implementers gain no obligations from it.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.local;

public interface LocalOnboardingStore {
}
