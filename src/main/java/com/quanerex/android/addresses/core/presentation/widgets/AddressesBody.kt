/*
 * Builds the body of a flow screen. setupBody picks the wrap-content or match-parent layout,
 * optionally wraps it in a SwipeRefreshLayout, inflates it and caches the container, content,
 * footer, scroll view and super container it finds by id. After that, addView sends children into
 * the content column instead of this frame, and each addition asks the Height strategy to refresh
 * the layout. The Height chosen in setupBody also decides how the footer is pinned to the bottom:
 * wrap-content rewires constraints inside the same container, while match-parent moves the footer
 * into the super container under the scroll view. onStart and onStop attach and detach the refresh
 * listener.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.BrickRefreshListener

/**
 * A wrapper view which allows for easier control over where the footer is inserted.
 */
class AddressesBody @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleAware {

    /**
     * Found by id after inflation and null until setupBody runs; while container, content or
     * footer is null, the bodyChildren getter yields null and every layout and footer call does
     * nothing.
     */
    private var bodyContainer: ConstraintLayout? = null
    private var bodyContent: LinearLayout? = null
    private var bodyFooter: LinearLayout? = null
    /**
     * Readable from outside but set only by setupBody; null if the inflated layout has no view
     * with the scroll view id.
     */
    var scrollView: AddressesScrollView? = null
        private set
    private var superContainer: ConstraintLayout? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var refreshListener: BrickRefreshListener? = null
    /**
     * Last footer mode applied, compared in setFooterFixedAtBottom so constraints are only
     * rewritten when the mode changes; since it starts false, a first call with false changes
     * nothing.
     */
    private var footerFixedAtBottom: Boolean = false

    /**
     * Stays MATCH_PARENT until setupBody chooses a height.
     */
    private var height: Height = Height.MATCH_PARENT

    init {
        id = R.id.addresses_flox_flow_body
        // At construction swipeRefresh is still null, so this call changes nothing yet; setupBody
        // sets the listener itself.
        onStart()
    }

    override fun bindLifecycle(lifecycle: Lifecycle) {
        Y3.c(this, lifecycle)
    }

    fun setupBody(isWrapContent: Boolean, refreshListener: BrickRefreshListener?) {
        // Example: setupBody(true, null) selects WRAP_CONTENT, inflates the wrap-content layout
        // straight into this frame and registers no refresh listener.
        height = if (isWrapContent) {
            Height.WRAP_CONTENT
        } else {
            Height.MATCH_PARENT
        }

        this.refreshListener = refreshListener
        // With a listener, a SwipeRefreshLayout is created and becomes the inflation root; since
        // bodyContent is still null at this point, the overridden addView places it directly in
        // this frame through super.addView. Without a listener, the layout is inflated into this
        // frame itself.
        val setRoot = refreshListener?.let { root ->
            SwipeRefreshLayout(context).also { swipeRefresh ->
                addView(swipeRefresh)
                this.swipeRefresh = swipeRefresh
                swipeRefresh.setOnRefreshListener(root)
            }
        } ?: this

        val layout = if (isWrapContent) {
            R.layout.addresses_view_body_wrap_content
        } else {
            R.layout.addresses_view_body_match_parent
        }
        // Inflating with a root attaches the new views under it, which is why the lookups below
        // can find them by searching from this view.
        LayoutInflater.from(context).inflate(layout, setRoot)
        bodyContainer = findViewById(R.id.addresses_body_container)
        bodyContent = findViewById(R.id.addresses_body_content)
        bodyFooter = findViewById(R.id.addresses_body_footer)
        scrollView = findViewById(R.id.addresses_body_scrollview)
        superContainer = findViewById(R.id.addresses_body_super_container)
    }

    /**
     * Before setupBody fills bodyContent, children go into the frame itself; afterwards every
     * child is appended to the content column.
     */
    override fun addView(child: View?) {
        bodyContent?.addView(child) ?: super.addView(child)
        refreshBodyLayout()
    }

    /**
     * Delegates to the current Height and returns null when the body views are not all present.
     */
    fun refreshBodyLayout() = bodyChildren?.let(height::refreshLayout)

    fun setFooterFixedAtBottom(isFixedAtBottom: Boolean) {
        bodyChildren?.let {
            // The mode is recorded only when the body views exist, so calls made before setupBody
            // are dropped and not replayed after it.
            if (footerFixedAtBottom != isFixedAtBottom) {
                height.setIsFooterFixedAtBottom(isFixedAtBottom, it)
            }
            footerFixedAtBottom = isFixedAtBottom
        }
    }

    override fun onResume() {
    }

    override fun onStart() {
        // Reattaches the listener given to setupBody, which onStop removed.
        swipeRefresh?.setOnRefreshListener(refreshListener)
    }

    override fun onPause() {
    }

    override fun onStop() {
        // Detached while stopped so no refresh callback reaches the listener.
        swipeRefresh?.setOnRefreshListener(null)
    }

    /**
     * Colors the content column instead of this frame, so a color set before setupBody has no
     * effect.
     */
    override fun setBackgroundColor(color: Int) {
        bodyContent?.setBackgroundColor(color)
    }

    fun setFooterBackgroundColor(color: Int) {
        bodyFooter?.setBackgroundColor(color)
    }

    fun setScrollable(isScrollable: Boolean) {
        scrollView?.setEnableScrolling(isScrollable)
    }

    /**
     * Built fresh on each read; null unless container, content and footer were all found, while
     * scrollView and superContainer may still be null.
     */
    private val bodyChildren: BodyChildren?
        get() = bodyContainer?.let { container ->
            bodyContent?.let { content ->
                bodyFooter?.let { footer ->
                    BodyChildren(
                        container,
                        scrollView,
                        superContainer,
                        content,
                        footer
                    )
                }
            }
        }

    class BodyChildren(
        val container: ConstraintLayout,
        val scrollView: AddressesScrollView?,
        val superContainer: ConstraintLayout?,
        val content: View,
        val footer: View
    )

    /**
     * Strategy chosen by setupBody for how the body reacts to layout refreshes and footer pinning.
     */
    enum class Height {
        WRAP_CONTENT {
            // Works on a clone of the container's constraints: pinning drops the footer's top
            // link, attaches its bottom to the parent bottom and ends the content at the footer's
            // top, while unpinning clears the footer's bottom and the content's bottom links.
            override fun setIsFooterFixedAtBottom(isFixedAtBottom: Boolean, bodyChildren: BodyChildren) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(bodyChildren.container)

                val footer = bodyChildren.footer.id
                val content = bodyChildren.content.id

                if (isFixedAtBottom) {
                    constraintSet.clear(bodyChildren.footer.id, ConstraintSet.TOP)
                    constraintSet.connect(footer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(content, ConstraintSet.BOTTOM, footer, ConstraintSet.TOP)
                } else {
                    constraintSet.clear(footer, ConstraintSet.BOTTOM)
                    constraintSet.connect(footer, ConstraintSet.TOP, footer, ConstraintSet.BOTTOM)
                    constraintSet.clear(content, ConstraintSet.BOTTOM)
                }

                // applyTo writes the edited constraints back onto the container's children.
                constraintSet.applyTo(bodyChildren.container)
            }

            override fun refreshLayout(bodyChildren: BodyChildren) {
                // Deferred through post to the content view's queue, so the calls run after the
                // current addView call has returned.
                bodyChildren.content.post {
                    d4.i(bodyChildren.content)
                    d4.i(bodyChildren.container)
                }
            }
        },
        MATCH_PARENT {
            // Moves the footer between parents: when pinned it goes into the super container and
            // the scroll view ends at its top; when unpinned it returns to the container below the
            // content. The footer is first removed from its current parent, since a view can have
            // only one parent.
            override fun setIsFooterFixedAtBottom(isFixedAtBottom: Boolean, bodyChildren: BodyChildren) {
                val footer = bodyChildren.footer
                (footer.parent as? ViewGroup)?.removeView(footer)

                val newParent = if (isFixedAtBottom) {
                    bodyChildren.superContainer ?: return@setIsFooterFixedAtBottom
                } else {
                    bodyChildren.container
                }

                val targetHeight = if (isFixedAtBottom) {
                    bodyChildren.scrollView ?: return@setIsFooterFixedAtBottom
                } else {
                    bodyChildren.content
                }

                newParent.addView(footer)

                val constraintSet = ConstraintSet()
                // Cloned after addView so that the footer is already part of the new parent's
                // constraints.
                constraintSet.clone(newParent)

                if (isFixedAtBottom) {
                    constraintSet.clear(bodyChildren.footer.id, ConstraintSet.TOP)
                    constraintSet.connect(footer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(targetHeight.id, ConstraintSet.BOTTOM, footer.id, ConstraintSet.TOP)
                } else {
                    constraintSet.clear(footer.id, ConstraintSet.BOTTOM)
                    constraintSet.connect(footer.id, ConstraintSet.TOP, footer.id, ConstraintSet.BOTTOM)
                    constraintSet.clear(targetHeight.id, ConstraintSet.BOTTOM)
                }

                constraintSet.applyTo(newParent)
            }

            override fun refreshLayout(bodyChildren: BodyChildren) {
                // no-op
            }
        };

        abstract fun refreshLayout(bodyChildren: BodyChildren)
        abstract fun setIsFooterFixedAtBottom(isFixedAtBottom: Boolean, bodyChildren: BodyChildren)
    }
}
