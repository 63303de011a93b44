package com.quanerex.android.instore.congrats.featureflag

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * The congrats feature flag the in-store component builds and caches. Callers read its checker and
 * context to look up congrats flags (e.g. "instore_congrats_exit_action_fix_enabled").
 */
internal class CongratsFeatureFlagImpl(context: Context, flagChecker: FeatureFlagChecker) :
    CongratsFeatureFlag(context, flagChecker) {
    // The application context the flags are read with is FeatureFlagContext.getContext().
}
