/*
 * Closes the native screen through NavigationNativeApi when an error screen's close action is
 * clicked.
 */
package com.quanerex.android.mlwebkit.page.ui.error

import com.quanerex.android.instore.reviews.error.ActionClickListener
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationNativeApi

internal class NavigationCloseErrorButtonDelegate(
    private val navigationNativeApi: NavigationNativeApi,
) : CloseErrorButtonDelegate {

    /**
     * Each call returns a new listener; closing happens only when it is invoked, not here.
     */
    override fun getCloseAction(): ActionClickListener {
        return ActionClickListener {
            navigationNativeApi.closeNativeScreen()
        }
    }
}
