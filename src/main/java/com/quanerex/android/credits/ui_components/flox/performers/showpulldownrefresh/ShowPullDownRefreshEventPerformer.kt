/*
 * Handles the pull-to-refresh event by finding the first scrollable view under the activity's
 * content view and moving it into a new SwipeRefreshLayout placed in that scrollable's former
 * parent. The event data supplies the colours and the nested event that each pull fires.
 * findScrollView does the tree search, and perform does the rewiring and completes the callback.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showpulldownrefresh

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_pulldown_to_refresh")
@StabilityInferred(parameters = 1)
class ShowPullDownRefreshEventPerformer : EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        // If the data, the activity or the content view is null, nothing happens and the callback
        // is not completed.
        val data = event.getEventData<ShowPullDownRefreshEventData>()
        if (data != null) {
            val activity: AppCompatActivity? = flox.safeActivity
            if (activity != null) {
                val contentView: ViewGroup? = activity.findViewById(android.R.id.content)
                if (contentView != null) {
                    val scrollView = findScrollView(contentView)
                    val parent = scrollView?.parent as? ViewGroup
                    if (scrollView != null && parent != null) {
                        // Wrap the scrollable in a SwipeRefreshLayout inside its former parent
                        parent.removeView(scrollView)
                        val backgroundColorInt = ViewUtils.resolveColor(
                            scrollView.context,
                            data.backgroundColor
                        )
                        // A null or empty spinner colour falls back to black, while the background
                        // colour goes to resolveColor as given, even when null.
                        val spinnerColorInt: Int = if (data.spinnerColor.isNullOrEmpty()) {
                            Color.BLACK
                        } else {
                            ViewUtils.resolveColor(scrollView.context, data.spinnerColor)
                        }
                        val swipeRefreshLayout =
                            SwipeRefreshLayout(scrollView.context).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                setProgressBackgroundColorSchemeColor(backgroundColorInt)
                                // Passing one colour four times keeps the spinner a single colour
                                // instead of cycling through several.
                                setColorSchemeColors(
                                    spinnerColorInt,
                                    spinnerColorInt,
                                    spinnerColorInt,
                                    spinnerColorInt
                                )
                            }
                        // The scrollable was detached first because a view can have only one
                        // parent. The wrapper is added without an index, so it becomes the
                        // parent's last child and uses MATCH_PARENT params.
                        swipeRefreshLayout.addView(scrollView)
                        parent.addView(swipeRefreshLayout)
                        // The spinner is hidden before the nested event runs, not after it
                        // finishes.
                        swipeRefreshLayout.setOnRefreshListener {
                            swipeRefreshLayout.isRefreshing = false
                            flox.performEvent(data.event)
                        }
                    }
                    // Reached whenever the content view exists, including when no scrollable was
                    // found.
                    callback?.onComplete()
                }
            }
        }
    }

    companion object {
        /** Depth-first search for the first ScrollView or NestedScrollView below [contentView]. */
        @JvmStatic
        fun findScrollView(contentView: ViewGroup): ViewGroup? {
            // repeat is inline, so the returns below leave findScrollView directly; for content >
            // LinearLayout > [TextView, NestedScrollView], the NestedScrollView is returned.
            repeat(contentView.childCount) { i ->
                val child = contentView.getChildAt(i)
                // Scrollables are tested before the ViewGroup branch because both are ViewGroups.
                // A match is returned without searching inside it.
                if (child is ScrollView) {
                    return child
                } else if (child is NestedScrollView) {
                    return child
                } else if (child is ViewGroup) {
                    val scrollView = findScrollView(child)
                    if (scrollView != null) {
                        return scrollView
                    }
                }
            }
            return null
        }
    }
}
