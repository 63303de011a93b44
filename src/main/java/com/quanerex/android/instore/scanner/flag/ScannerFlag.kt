package com.quanerex.android.instore.scanner.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * The scanner's general flag context (built by ScannerActivity and cached on AppComponent as
 * scannerGeneralFlag); like the other scanner flags it adds nothing to FeatureFlagContext.
 */
class ScannerFlag(context: Context, flagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, flagChecker), ScannerFlagProvider
