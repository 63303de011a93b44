package com.quanerex.android.flox.engine.view_builders

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.performers.PerformResult

/**
 *  Invalidates the options menu when the header icons are loaded.
 */
class OptionsMenuRefresher(val flox: Flox) :
    Function1<PerformResult, kotlin.Unit> {
    /**
     * The result is not inspected; any outcome rebuilds the menu.
     */
    override fun invoke(result: PerformResult) {
        // With no attached activity, nothing is redrawn.
        flox.activity?.invalidateOptionsMenu()
    }
}
