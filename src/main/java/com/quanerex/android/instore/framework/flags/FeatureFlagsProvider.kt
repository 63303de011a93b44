/*
 * Implements FeatureFlagReader with no body of its own, only holding a FeatureFlagChecker.
 */
package com.quanerex.android.instore.framework.flags

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class FeatureFlagsProvider(val checker: FeatureFlagChecker) : FeatureFlagReader
