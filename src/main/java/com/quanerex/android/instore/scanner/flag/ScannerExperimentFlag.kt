/*
 * Passes a Context and a FeatureFlagChecker straight to FeatureFlagContext and adds nothing else;
 * its companion object is empty.
 */
package com.quanerex.android.instore.scanner.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class ScannerExperimentFlag (
    context: Context,
    flagChecker: FeatureFlagChecker
) : FeatureFlagContext(context, flagChecker) {
    companion object
}
