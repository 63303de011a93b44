/*
 * Subclass of FeatureFlagContext that passes its context and flag checker straight to the parent,
 * with an empty companion object.
 */
package com.quanerex.android.instore.core.ui.widgets.flag

import android.content.Context
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class FlagFeatureFlag(context: Context, flagChecker: FeatureFlagChecker) :
    FeatureFlagContext(context, flagChecker) {

    companion object {

    }

}
