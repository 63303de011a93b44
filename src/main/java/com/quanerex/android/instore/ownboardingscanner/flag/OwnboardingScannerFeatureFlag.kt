/*
 * Gives the onboarding scanner its own FeatureFlagContext type, passing the Context and
 * FeatureFlagChecker straight through and adding no members.
 */
package com.quanerex.android.instore.ownboardingscanner.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class OwnboardingScannerFeatureFlag(
    context: Context,
    flagChecker: FeatureFlagChecker,
) : FeatureFlagContext(
    context,
    flagChecker,
)
