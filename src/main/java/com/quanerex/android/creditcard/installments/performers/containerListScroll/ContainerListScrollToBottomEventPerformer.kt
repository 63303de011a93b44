/*
 * Handles the scroll-to-bottom event by finding a brick's view by tag under the activity content
 * root, locating its nested scroll view and starting a ValueAnimator whose listener scrolls it
 * down. computeBottomScrollOffset is public because that listener calls it on every frame.
 */
package com.quanerex.android.creditcard.installments.performers.containerListScroll

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "cci_scroll_to_bottom")
class ContainerListScrollToBottomEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as ContainerListScrollToBottomEventData?)?.let { data ->
            val brickView = flox.activity
                .findViewById<ViewGroup>(android.R.id.content)
                .findViewWithTag<View>(data.brickId)
            // Prefers the view with the container scroll id, and otherwise takes the first
            // NestedScrollView found depth-first under the brick, which may be the brick itself.
            val scrollView = brickView?.findViewById<NestedScrollView?>(
                ComponentIds.container_nested_scroll_view
            ) ?: brickView?.findNestedScrollView()
            scrollView?.let {
                val fixePadding: FrameLayout? = it.findViewById(ComponentIds.bottom_view_anchor_fixed)
                fixePadding?.setPadding(0, 0, 0, 30)
                // Deferred to the view's message queue so the padding change can be laid out
                // before the start position is read.
                it.post {
                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    animator.duration = data.duration.toLong()
                    animator.addUpdateListener(
                        ContainerListScrollAnimatorListener(this, it, it.getChildAt(0), it.scrollY)
                    )
                    animator.start()
                }
            }

            // Runs before the posted animation starts, and even when no scroll view was found;
            // null data skips it.
            callback?.onComplete()
        }
    }

    // Scroll position at which the bottom of the content view becomes visible.
    fun computeBottomScrollOffset(contentView: View, scrollView: NestedScrollView): Int {
        val contentBottom: Int = when(contentView){
            is ViewGroup -> contentView.children.map {
                // Child bottom plus bottom margin, e.g. 800 + 16 = 816; the largest child wins,
                // and a ViewGroup with no children falls back to its own bottom.
                it.bottom + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }.maxOrNull() ?: contentView.bottom
            else -> contentView.bottom
        }

        val scrollViewVisibleHeight = (scrollView.height - scrollView.paddingTop
                - scrollView.paddingBottom).coerceAtLeast(minimumValue = 0)

        // E.g. content bottom 1200, height 700, padding 20 and 30: the visible height is 650 and
        // the offset 550; content that fits clamps to 0.
        val scrollY = contentBottom - scrollViewVisibleHeight

        return scrollY.coerceAtLeast(minimumValue = 0)
    }

    private fun View.findNestedScrollView(): NestedScrollView? {
        return when {
            this is NestedScrollView -> this
            this is ViewGroup -> this.children.map { child -> child.findNestedScrollView() }
            .firstNotNullOfOrNull { it }
            else -> null
        }
    }
}
