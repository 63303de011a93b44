/*
 * Implements FeatureFlagWriter with no body of its own, only holding a FeatureFlagChecker.
 */
package com.quanerex.android.instore.framework.flags

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class FlagsReaderImpl(val checker: FeatureFlagChecker) : FeatureFlagWriter
