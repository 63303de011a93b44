/*
 * Readies a story holder for image loading: hides the error view, then shows and starts the
 * loading indicator.
 */
package com.quanerex.android.instore_ui_components.core.stories.adapter

import android.view.View

internal class StoriesViewHolderLoadImage1(private val holder: StoriesViewHolder) : () -> Unit {
    override fun invoke() {
        holder.errorView.visibility = View.GONE

        holder.loadingView.visibility = View.VISIBLE
        holder.loadingView.start()
    }
}
