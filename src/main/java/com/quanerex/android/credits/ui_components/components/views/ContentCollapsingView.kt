/*
 * Hosts a collapsing header area and a content area inside a CoordinatorLayout, both inflated from
 * HeaderLayoutBinding. A header view is added by giving it the sticky list header id, which the
 * headerView lookup then searches for. Removing that header also sets the toolbar height to zero.
 * When the header can report a fixed height, a spacer of that height can be added to the content
 * area. Touch interception depends on scrollEnabled.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.databinding.HeaderLayoutBinding
import com.quanerex.android.credits.ui_components.components.interfaces.StickyListHeaderFixable
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

class ContentCollapsingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        HeaderLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    private val headerLayout by lazy { binding.collapsingToolbar }

    val contentLayout by lazy { binding.flagged }

    private val toolbar by lazy { binding.requestParams }

    /**
     * The id lookup runs once, on first access, and its result, which may be null, is kept for
     * every later call.
     */
    private val headerView by lazy { headerLayout.findViewById<View?>(ComponentIds.credits_ui_components_sticky_list_header) }

    init {
        HeaderLayoutBinding.bind(binding.root)
    }

    var scrollEnabled: Boolean = true

    var backgroundColor: String = ""
        set(value) {
            field = value
            // An empty string leaves the current background unchanged.
            if (value.isNotEmpty()) {
                setBackgroundColor(resolveColor(context, value))
            }
        }

    fun addStickyHeaderSpacer() {
        // Only a header that implements StickyListHeaderFixable yields a spacer. For example, a
        // fixed height of 120 px gives an empty View that is full width and 120 px tall. Each call
        // appends another spacer.
        val spacerView =
            headerView?.takeIf { StickyListHeaderFixable::class.java.isAssignableFrom(it.javaClass) }?.let {
                val height = (it as StickyListHeaderFixable).getFixedHeight()
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                View(context).apply { layoutParams = params }
            }

        spacerView?.also { contentLayout.addView(it) }
    }

    fun addHeaderView(view: View) {
        // Gives the view the id that the headerView lookup searches for.
        view.id = ComponentIds.credits_ui_components_sticky_list_header
        headerLayout.addView(view)
    }

    fun removeHeaderView() {
        headerView?.also {
            headerLayout.removeView(it)
            // UNUSED_INT is 0, so the toolbar gets zero height once the header is gone.
            setToolbarHeight(UNUSED_INT)
        }
    }

    private fun setToolbarHeight(newHeight: Int) {
        toolbar.layoutParams = CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight)
    }

    // While scrolling is enabled, keep the parent from stealing the gesture.
    override fun onInterceptTouchEvent(ev: MotionEvent?) =
        if (scrollEnabled) {
            parent.requestDisallowInterceptTouchEvent(true)
            super.onInterceptTouchEvent(ev)
        } else {
            // When scrolling is disabled, this layout never intercepts, so touches pass on to its
            // children.
            false
        }

    companion object {
        const val UNUSED_INT = 0
    }
}
