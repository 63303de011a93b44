/*
 * Reports, when invoked, whether the home shortcuts canvas flag is enabled, passing false as the
 * default argument.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object ShortcutsCanvasEnabled : () -> Boolean {
    override fun invoke(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("mp_home_shortcuts_canvas_enabled", false)
}
