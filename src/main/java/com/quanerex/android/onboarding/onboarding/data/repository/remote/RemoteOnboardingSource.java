/*
 * Interface without members, usable only as a type reference.
 */
package com.quanerex.android.onboarding.onboarding.data.repository.remote;

public interface RemoteOnboardingSource {
}
