/*
 * Shows the error fragment for the given URL on a failed lookup, ignoring status and message.
 */
package com.quanerex.android.cx.support.yoshi.util

import android.view.View

internal class FetchResultsErrorAction(private val rootView: View, private val url: String) {

    suspend operator fun invoke(errorStatus: Int, errorMessage: String?) {
        AppUtils.makeErrorFragmentVisible(rootView, url)
    }
}
