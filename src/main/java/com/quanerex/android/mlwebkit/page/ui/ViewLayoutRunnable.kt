/*
 * Runnable that calls the callback, then loadPageWhenReady for the fragment, in that order.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.view.View

class ViewLayoutRunnable(
    val view: View,
    val callback: () -> Unit,
    val fragment: WebkitPageFragment
) : Runnable {
    override fun run() {
        callback()
        loadPageWhenReady(fragment)
    }
}
