/*
 * Chooses a threshold by checking remote feature flags in fixed ascending order and returning the
 * first one whose flag is on.
 */
package com.quanerex.android.security.attestation.playIntegrity.utils;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PiThresholdResolver {

	public static final List thresholds = CollectionsKt.listOf(
			new Integer[]{300, 500, 800, 1000, 1500, 1700});

	@NotNull
	public static final PiThresholdResolver instance = new PiThresholdResolver();

	private PiThresholdResolver() {
	}

	/**
	 * Returns the first threshold in {300, 500, 800, 1000, 1500, 1700} whose
	 * flag is_security_pi_{T}{suffix}_enabled is enabled, or null if none is.
	 */
	public static Integer findEnabledThreshold(String suffix) {
		// Example with suffix "_x": if is_security_pi_300_x_enabled is off and
		// is_security_pi_500_x_enabled is on, 300 is skipped and 500 is returned without checking
		// 800 or later.
		Iterator iterator = ((Iterable) thresholds).iterator();
		while (true) {
			Object next;
			if (iterator.hasNext()) {
				next = iterator.next();
				int threshold = ((Number) next).intValue();
				String thresholdString = String.valueOf(threshold);
				if (!FeatureFlagChecker.isFeatureEnabled("is_security_pi_" + thresholdString + suffix + "_enabled", false)) {
					continue;
				}
			} else {
				// Running out of thresholds sets next to null, which is returned as the no-match
				// result.
				next = null;
			}
			return (Integer) next;
		}
	}
}
