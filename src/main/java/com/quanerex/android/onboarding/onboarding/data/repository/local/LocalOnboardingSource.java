package com.quanerex.android.onboarding.onboarding.data.repository.local;

import androidx.annotation.Nullable;

/**
 * The onboarding cache's expiration date, kept as an UTC date string (DateHelper.formatUtc).
 * SimpleKvsOnboardingCacheStore keeps it in the onboarding team's simple key-value storage.
 */
public interface LocalOnboardingSource {

    /** The stored expiration date, or null when none has been saved or it can't be read. */
    @Nullable
    String getCache();

    /** Stores the expiration date; true when the storage accepted the write. */
    boolean saveCache(String expirationDate);
}
