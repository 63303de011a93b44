/*
 * Holds the hosting fragment only through a weak reference, so this object does not keep the
 * fragment alive.
 */
package com.quanerex.android.mlwebkit.page.ui

import androidx.fragment.app.Fragment
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Callers get a compile warning, not an error, and the IDE offers ToolbarManager as the
 * replacement.
 */
@Deprecated("Use ToolbarManager instead", ReplaceWith("ToolbarManager"), level = DeprecationLevel.WARNING)
internal class BarLeftButtonConfigurator(fragment: Fragment, queryParamsProvider: QueryParamsProvider, toolBarApi: ToolBarApi) {
    /**
     * Reference to the fragment containing mini-app content.
     */
    private val fragment by WeakDelegate(fragment)
}
