/*
 * Hosts a body column above two footer frames, one fixed and one replaceable, all read from a
 * binding that is inflated on first access. Setting replaceableView or fixedView appends that view
 * to its frame, and shadow styles the fixed frame. Setting fixedBottom to true registers a
 * one-shot layout listener that compares the body plus replaceable footer height with the display
 * height and, when the sum is smaller, moves replaceableView into the fixed frame. refreshFooter
 * then either swaps the fixed frame's child between the two views or flips which frame is visible.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.FixableBottomListBinding
import com.quanerex.android.credits.ui_components.components.models.ShadowModel
import com.quanerex.android.credits.ui_components.components.utils.applyShadow
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

class BottomListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Serves both as the child-count threshold and as the index of the first child in
         * refreshFooter.
         */
        private const val INITIAL_VALUE = 0
    }

    /**
     * Inflates the layout into this view on first access, and the public frame properties read
     * through it, so touching any of them first triggers the inflation.
     */
    private val binding by lazy {
        FixableBottomListBinding.bind(inflate(context, R.layout.fixable_bottom_list, this))
    }
    val replaceableFooterView: FrameLayout by lazy { binding.replaceableBottomListFooter }
    val fixedFooterView: FrameLayout by lazy { binding.fixedBottomListFooter }
    val bodyView: LinearLayoutCompat by lazy { binding.fixableBottomListBody }
    /**
     * Kept in a field so the listener can unregister itself from inside its own callback.
     */
    private var scrollListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Written only by setScrollable, and refreshFooter reads it to choose between swapping content
     * and toggling visibility.
     */
    private var scrollable: Boolean = false

    /**
     * The setter appends to the frame without removing earlier children, and assigning null only
     * clears the field.
     */
    var replaceableView: View? = null
        set(value) {
            field = value
            value?.let {
                replaceableFooterView.addView(it)
            }
        }

    var fixedView: View? = null
        set(value) {
            field = value
            value?.let {
                fixedFooterView.addView(it)
            }
        }

    var shadow: ShadowModel? = null
        set(value){
            field = value
            value?.let {
                fixedFooterView.applyShadow(it)
            }
        }

    /**
     * Only true installs the listener; false or null stores the value and does nothing else.
     */
    var fixedBottom: Boolean? = false
        set(value){
            field = value
            if(value == true) {
                // Once laid out, checks whether body and footer fit within the screen height
                scrollListener = ViewTreeObserver.OnGlobalLayoutListener {
                    val bodyHeight = bodyView.height
                    val screenHeight = resources.displayMetrics.heightPixels
                    // Example: a 1200 px body plus a 300 px replaceable footer on a 1920 px
                    // display gives 1500 < 1920, so setScrollable(true).
                    setScrollable(replaceableFooterView.height + bodyHeight < screenHeight)
                    // Removing the listener here makes the measurement run once per fixedBottom
                    // assignment instead of on every layout pass.
                    fixedFooterView.viewTreeObserver.removeOnGlobalLayoutListener(scrollListener)
                }
                fixedFooterView.viewTreeObserver.addOnGlobalLayoutListener(scrollListener)
            }
        }

    var backgroundColor = ""
        set(value){
            field = value
            setBackgroundColor(context.resolveColor(value))
        }

    init {
        FixableBottomListBinding.bind(binding.root)
        // Requests match-parent width and height for this view.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Only true has an effect: both frames are emptied, replaceableView goes into the fixed frame,
     * and the fixed frame becomes the visible one. False only records the flag.
     */
    private fun setScrollable(value: Boolean) {
        scrollable = value
        if (value) {
            fixedFooterView.removeAllViews()
            replaceableFooterView.removeAllViews()
            fixedFooterView.addView(replaceableView)
            fixedFooterView.visibility = VISIBLE
            replaceableFooterView.visibility = GONE
        }
    }

    // Swaps the fixed footer content, or toggles which footer is visible
    fun refreshFooter() {
        // Example: after setScrollable(true) the fixed frame holds replaceableView, so the first
        // call puts fixedView there and the next call puts replaceableView back.
        when {
            fixedBottom == true && scrollable -> {
                // An empty fixed frame is left unchanged.
                if (fixedFooterView.childCount > INITIAL_VALUE) {
                    if (fixedFooterView[INITIAL_VALUE] == fixedView) {
                        fixedFooterView.removeAllViews()
                        fixedFooterView.addView(replaceableView)
                    } else {
                        fixedFooterView.removeAllViews()
                        fixedFooterView.addView(fixedView)
                    }
                }
            }
            // When fixedBottom is not true or scrollable is false, each call alternates the
            // frames: a hidden fixed frame is shown and the replaceable one is made gone,
            // otherwise the reverse happens.
            fixedFooterView.visibility != VISIBLE -> {
                fixedFooterView.visibility = VISIBLE
                replaceableFooterView.visibility = GONE
            }
            else -> {
                replaceableFooterView.visibility = VISIBLE
                fixedFooterView.visibility = GONE
            }
        }
    }
}
