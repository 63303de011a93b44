/*
 * Handles a failed story image load: shows the error view, stops the loading indicator, then
 * reports FAILED with the throwable to any status listener.
 */
package com.quanerex.android.instore_ui_components.core.stories.adapter

import android.view.View
import com.quanerex.android.instore_ui_components.core.stories.common.StoryStatus

internal class StoriesViewHolderLoadImage3(private val holder: StoriesViewHolder) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        holder.errorView.visibility = View.VISIBLE

        holder.loadingView.visibility = View.GONE
        holder.loadingView.stop()
        holder.onStatusChanged?.invoke(holder.story, StoryStatus.FAILED, e)
    }
}
