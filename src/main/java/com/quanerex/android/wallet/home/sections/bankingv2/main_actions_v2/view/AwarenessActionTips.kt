/*
 * Draws a tooltip made of a coloured pill with an optional icon and an arrow, and points the arrow
 * at one item of a RecyclerView. The pill's text, colours and icon, and the arrow's tint, come
 * from the Awareness model; its colour values are passed through n6.t. setupAwareness should run
 * after the list is laid out, because it reads the live position of the target item view and sets
 * the arrow's horizontal bias from it.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.j6
import com.google.android.gms.internal.mlkit_vision_common.n6
import com.quanerex.android.on.demand.resources.core.ImageRequestFactory
import com.quanerex.android.singleplayer.billpayments.common.extensions.dpToPx
import com.quanerex.android.singleplayer.billpayments.common.extensions.withErrorHandler
import com.quanerex.android.wallet.home.sections.LayoutResources
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Arrow
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Awareness
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Pill
import com.quanerex.android.wallet.home.sections.databinding.AwarenessActionTipsBinding
import com.quanerex.android.wallet.home.sections.utils.ImageRequestUtils

class AwarenessActionTips @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, then added in init so the layout params below can be set on this
     * view.
     */
    private val viewBinding = AwarenessActionTipsBinding
        .bind(LayoutInflater.from(context).inflate(LayoutResources.wallet_home_awareness_action_tips, this, false))

    init {
        addView(viewBinding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
    }

    /**
     * Builds a fill with 20dp rounded corners and wraps it in a one-layer LayerDrawable.
     */
    private fun setBackgroundPill(color: Int) {
        val backgroundView = viewBinding.pillBackground
        val shape = GradientDrawable()
        shape.cornerRadius = 20.dpToPx().toFloat()
        shape.setColor(color)
        val layers = arrayOf(shape)
        backgroundView.background = LayerDrawable(layers)
    }

    private fun setIconPill(icon: String?) {
        val iconView = viewBinding.pillIcon
        // j6.g is tried first; only when it returns null is the icon string loaded as an image
        // URL.
        if (icon != null) {
            val drawable = iconView.context?.let { context ->
                j6.g(context, icon)
            }
            if (drawable != null) {
                iconView.setImageDrawable(drawable)
            } else {
                val imageRequest = ImageRequestFactory.create()
                imageRequest.withUrl(icon)
                // A failed load hides the icon later, after the visibility line below has already
                // run.
                imageRequest.withErrorHandler {
                    iconView.visibility = View.GONE
                }
                ImageRequestUtils.configure(imageRequest)
                imageRequest.into(iconView)
            }
        }
        // A null or empty icon hides the view; an empty string skips the loading branch as well.
        iconView.isVisible = !icon.isNullOrEmpty()
    }

    private fun setupArrowIndicator(arrowData: Arrow?) {
        viewBinding.walletHomeAwarenessActionTipsImageArrow.apply {
            imageTintMode = PorterDuff.Mode.SRC_ATOP
            imageTintList = n6.t(arrowData?.color).let { color ->
                ColorStateList.valueOf(color)
            }
        }
    }

    private fun setupPillContainer(pillData: Pill?) {
        viewBinding.pillText.apply {
            text = pillData?.text.toString()
            setTextColor(n6.t(pillData?.textColor))
        }
        setIconPill(pillData?.icon)
        setBackgroundPill(n6.t(pillData?.backgroundColor))
    }

    /**
     * The target item comes from awareness.position, not from the actionId used elsewhere.
     */
    fun setupAwareness(awareness: Awareness, recyclerView: RecyclerView) {
        setupPillContainer(awareness.pill)
        setupArrowIndicator(awareness.arrow)

        val recyclerLayoutManager = recyclerView.layoutManager
        val focusIndex = awareness.position
        val arrowView = viewBinding.walletHomeAwarenessActionTipsImageArrow

        // With no layout manager or an out-of-range position, the arrow keeps the bias set in its
        // layout.
        if (recyclerLayoutManager != null &&
            focusIndex in 0 until recyclerLayoutManager.itemCount
        ) {

            // Returns null for an item that has not been laid out, and the arrow is then left as
            // it is.
            val focusView = recyclerLayoutManager.findViewByPosition(focusIndex)
            if (focusView != null) {

                // For example, left 300 and width 200 in a 1000-wide list give (300 + 100) / 1000
                // = 0.4.
                val itemCenter =
                    (focusView.left + focusView.width / 2f) / recyclerView.width
                val isTheFirstItem = focusIndex == 0
                val isTheLastItem = focusIndex == recyclerLayoutManager.itemCount - 1
                // The first item moves the arrow 0.01 to the left and the last item moves it 0.01
                // to the right; a single item counts as the first.
                val adjustment = when {
                    isTheFirstItem -> -0.01F
                    isTheLastItem -> 0.01F
                    else -> 0F
                }

                val constraintArrowLayout =
                    arrowView.layoutParams as ConstraintLayout.LayoutParams
                constraintArrowLayout.horizontalBias = itemCenter + adjustment
                arrowView.layoutParams = constraintArrowLayout
            }
        }
    }
}
