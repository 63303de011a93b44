package com.quanerex.android.mlwebkit.page.ui

import androidx.fragment.app.Fragment
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.UiConfigurationNativeApi
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Manages the toolbar based on WebKit native actions from the mini-app.
 */
internal class ToolbarManager(
    fragment: Fragment,
    val queryParamsProvider: QueryParamsProvider,
    val toolBarApi: ToolBarApi,
    val uiConfigurationApi: UiConfigurationNativeApi?
) {
    /**
     * Reference to the fragment that hosts the mini-app content.
     */
    val fragment by WeakDelegate(fragment)
}
