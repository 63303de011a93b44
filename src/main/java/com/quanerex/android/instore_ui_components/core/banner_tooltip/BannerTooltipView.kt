/*
 * Displays a banner tooltip by inflating its layout into itself and wrapping the bound root in a
 * full-width PopupWindow. Callers style it through the contract setters for background, close icon
 * and deeplink. As a timer callback, it passes each tick's remaining time to the presenter's model
 * action. When the timer finishes, it switches both the view and the model to a disabled look, and
 * the model changes happen only once presenter is set.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.K4
import com.quanerex.android.discounts.payers.home.view.items.banner.BannerViewHolder
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore_ui_components.core.ColorResources
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.BannerTooltipBinding
import com.quanerex.android.instore_ui_components.core.timer.TimerCallback
import com.quanerex.android.instore_ui_components.core.utils.ColorParser

class BannerTooltipView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), BannerTooltipContract, TimerCallback {
    /**
     * The timer callbacks and the click listener cast this to BannerViewHolder; a null value makes
     * them skip the model work.
     */
    var presenter: BannerTooltipMarker? = null
    val binding: BannerTooltipBinding
    val popupWindow: PopupWindow
    /**
     * This is built around this same view, so its view field always points back here.
     */
    val tooltipState = TooltipState(this)

    init {
        val view = LayoutInflater.from(context)
            .inflate(
                InstoreLayoutIds.instore_ui_components_core_banner_tooltip_view,
                this, false
            )
        addView(view)
        binding = BannerTooltipBinding.bind(view)
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Applies the disabled look: a light background, black title and description text, and a
     * disabled rootLayout so it no longer fires its click listener.
     */
    fun applyTooltipStyle() {
        val black = ColorParser.parseColorOrFallback(ColorResources.black, "#8C000000")
        setBackgroundColor("#FFEEEEEE")
        binding.title.setTextColor(black)
        binding.mainDescription.setTextColor(black)
        binding.rootLayout.isEnabled = false

        // Acts only when a description with disabled text is set. tooltipState.view is this view,
        // so the cast holds and the description shows that text instead.
        tooltipState.description?.textDisabled?.let { text ->
            val descriptionView = tooltipState.view as BannerTooltipView
            descriptionView.binding.mainDescription.apply {
                visibility = View.VISIBLE
                this.text = text
                this.setTextColor(
                    ColorParser.parseColorOrFallback(
                        ColorResources.andes_gray_550,
                        "#8C000000"
                    )
                )
            }
        }
    }

    /**
     * This overload takes a color string rather than View's int color. It draws a rounded
     * rectangle whose corner radius comes from a dimension resource.
     */
    override fun setBackgroundColor(color: String) {
        val parsedColor = ColorParser.parseColorOrFallback(
            ColorResources.andes_gray_010,
            color
        )
        binding.rootLayout.apply {
            val radius = resources.getDimension(DimenRes.ui_075m)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(parsedColor)
                cornerRadius = radius
            }
            K4.a(this)
        }
    }

    /**
     * Does nothing when presenter, its model or the action is null.
     */
    override fun onTick(millisUntilFinished: Long) {
        presenter?.let { presenterMarker ->
            (presenterMarker as BannerViewHolder).tooltipModel
                ?.mainAction?.setRemainingTime(millisUntilFinished)
        }
    }

    /**
     * Restyles the view first, then changes the model fields, so later reads of the model also see
     * the disabled colors.
     */
    override fun onFinish() {
        applyTooltipStyle()
        presenter?.let { presenterMarker ->
            (presenterMarker as BannerViewHolder).tooltipModel?.apply {
                useLightBackground()
                mainLabel?.useDefaultTextColor()
                mainDescription?.useDefaultTextColor()
                mainAction?.setDisabledBackgroundColor()
                mainAction?.setDisabledTextColor()
            }
        }
    }

    override fun setCloseButtonColor(iconColor: String) {
        binding.closeButton.setColorFilter(
            ColorParser.parseColorOrFallback(
                ColorResources.black,
                iconColor
            )
        )
    }

    override fun setDeeplinkNavigation(deeplink: String) {
        // Replaces any earlier listener on rootLayout; applyTooltipStyle later disables
        // rootLayout.
        binding.rootLayout.setOnClickListener(ClickDispatcher(this, deeplink, 10))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
