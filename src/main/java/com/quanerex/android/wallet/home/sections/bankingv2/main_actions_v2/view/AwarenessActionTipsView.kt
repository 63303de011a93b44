package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import android.graphics.Color
import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Arrow
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Awareness
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Pill
import com.quanerex.android.wallet.home.sections.databinding.AwarenessActionTipsBinding
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils
import com.quanerex.android.wallet.home.api.utils.localDrawable

/**
 * This view handles the customization of the awareness action tips bubble that appears when it comes within the main actions view.
 */
class AwarenessActionTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching and then added, so the binding's root becomes this layout's only
     * child.
     */
    private val binding = AwarenessActionTipsBinding.bind(
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_awareness_action_tips, this, false)
    ).also { addView(it.root) }

    /**
     * Full width, so a bias computed against the list width lines up with the shortcuts.
     */
    init {
        layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
    }

    /**
     * Draws a rounded background drawable made of a single layer: a gradient drawable used to draw a customized pill.
     *
     * @param backgroundColor hex color given by backend to paint the awareness bubble.
     */
    private fun setBackgroundPill(backgroundColor: Int) {
        val linearContainer = binding.linearContainer
        val pill = GradientDrawable().apply { cornerRadius = (BACKGROUND_PILL_VALUE * Resources.getSystem().displayMetrics.density).toInt().toFloat() }
        pill.setColor(backgroundColor)
        val layers = arrayOf(pill)
        // A LayerDrawable wrapping a single rounded pill layer.
        linearContainer.background = LayerDrawable(layers)
    }

    /**
     * Renders the icon given by backend, from a local drawable when one matches or loaded via URL otherwise.
     *
     * @param iconUrl url of the image to be loaded and displayed.
     */
    private fun setIconPill(iconUrl: String?) {
        val iconImage = binding.icon
        iconUrl?.let { url ->
            val icon = iconImage.context?.let { localDrawable(it, url) }
            // A drawable from localDrawable is used directly. Otherwise the url is loaded through the image
            // loader.
            icon?.let { iconImage.setImageDrawable(it) } ?: run {
                val loader = ImageLoaderProvider.create().resource(url)
                h3.b(loader, ImageLoadListener(iconImage, 27))
                ImageLoaderUtils.initialize(loader)
                loader.into(iconImage)
            }
        }
        // Hidden for a null or empty url. An empty url still goes through the loading path above.
        iconImage.isVisible = iconUrl != null && iconUrl.isNotEmpty()
    }

    /**
     * Paints the arrow indicator with the background color given for it.
     *
     * @param arrow gets the colors information in order to fill the arrow indicator.
     */
    private fun setupArrowIndicator(arrow: Arrow?) {
        val arrowIndicator = binding.walletHomeAwarenessActionTipsImageArrow
        // SRC_ATOP tints only the arrow's drawn pixels and keeps transparent areas clear.
        arrowIndicator.imageTintMode = PorterDuff.Mode.SRC_ATOP
        arrowIndicator.imageTintList = ColorStateList.valueOf(Color.parseColor(arrow?.backgroundColor))
    }

    /**
     * Sets up all necessary attributes related with the pill itself (icon, background and text).
     *
     * @param pill gets information about the pill (colors, title and icon).
     */
    private fun setupPillContainer(pill: Pill?) {
        val messageText = binding.messageText
        messageText.text = pill?.title.toString()
        messageText.setTextColor(Color.parseColor(pill?.textColor))
        setIconPill(pill?.icon)
        setBackgroundPill(Color.parseColor(pill?.backgroundColor))
    }

    /**
     *  Starts the process to setup the full awareness bubble. We setup the pill stuff and the arrow indicator,
     *  and point the arrow to the center of the shortcut at the awareness position.
     *
     * @param awareness content about the bubble's style and other attributes.
     * @param recyclerview the main actions list holding the shortcut to point at.
     */
    fun setupAwareness(awareness: Awareness, recyclerview: RecyclerView) {
        setupPillContainer(awareness.pill)
        setupArrowIndicator(awareness.arrow)
        val position = awareness.position
        val linePointer = binding.walletHomeAwarenessActionTipsImageArrow
        recyclerview.layoutManager?.let { lm ->
            if (position >= 0 && position < lm.T()) {
                // If no view comes back for the position, the arrow keeps its layout bias.
                lm.C(position)?.let { targetView ->
                    val halfShortcut = (targetView.width.toFloat()) / 2
                    val x = targetView.left + halfShortcut
                    // The arrow bias is the shortcut's center over the list width. A list 1000
                    // wide with the target at left 500 and width 200 gives a center of 600 and a
                    // bias of 0.6.
                    var bias = x / recyclerview.width
                    when {
                        // The first shortcut's arrow moves 0.01 left and the last one's 0.01
                        // right. For example 0.1 becomes 0.09.
                        position == 0 -> bias -= 0.01f
                        position == lm.T() - 1 -> bias += 0.01f
                    }
                    val lp = linePointer.layoutParams as ConstraintLayout.LayoutParams
                    lp.horizontalBias = bias
                    linePointer.layoutParams = lp
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val BACKGROUND_PILL_VALUE = 20
    }
}
