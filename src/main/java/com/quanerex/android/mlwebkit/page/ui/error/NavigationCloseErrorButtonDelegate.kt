package com.quanerex.android.mlwebkit.page.ui.error

import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationNativeApi

/**
 * A close action that shuts the native screen through navigationNativeApi (one level back).
 */
internal class NavigationCloseErrorButtonDelegate(
    internal val navigationNativeApi: NavigationNativeApi,
) : CloseErrorButtonDelegate {

    override fun getCloseAction(): () -> Unit {
        // Each call builds a new action, and each action closes the screen when run.
        return {
            navigationNativeApi.navigateBack(1)
        }
    }
}
