/*
 * Renders one overflow tile of the multi-widget grid from an OverflowResponse model. On each bind
 * it stacks up to three avatar icons in a ConstraintLayout with growing start offsets and styles
 * the title as link text. It also wires a click that forwards the model's link to the deep-link
 * listener, and gives the container a gray rounded background that is drawn while pressed. Section
 * and component ids are stored through the ActionableComponent setters and are read when a click
 * happens.
 */
package com.quanerex.android.multiwidget.widgets.overflow.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.S3
import com.quanerex.android.multiwidget.widgets.utils.applyPaddings
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.multiwidget.widgets.databinding.OverflowIconsBinding
import com.quanerex.android.multiwidget.widgets.WidgetIds2
import com.quanerex.android.multiwidget.widgets.overflow.model.OverflowIcons
import com.quanerex.android.multiwidget.widgets.overflow.model.OverflowResponse
import com.quanerex.android.multiwidget.widgets.utils.avatar_image.AvatarImage
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.multiwidget.widgets.utils.applyMargins

/**
 * OverflowWidgetView:
 * This View renders a Overflow widget in the grid of MultiWidget.
 */
internal class OverflowWidgetView(context: Context) : WidgetView<OverflowResponse>(context), OdrViewCallback, ActionableComponent {

    // region Variables
    private var binding: OverflowIconsBinding
    // endregion

    init {
        // Inflating with this view as root attaches the layout's children here, which the bind on
        // the next line needs in order to find its views.
        LayoutInflater.from(context).inflate(WidgetIds2.multiwidget_widgets_overflow, this)
        binding = OverflowIconsBinding.bind(this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    private fun changeMarginAndPaddingIfNeeded() {
        // Runs as the last step of onBind, after the background and content have been set up.
        applyMargins(binding.widgetContainer, model?.margin)
        applyPaddings(binding.widgetContainer, model?.padding)
    }

    /**
     * Builds a new rectangle on each call, filled with the gray 040 color and rounded by the
     * ui_075m dimension.
     */
    private fun getBackgroundShape(): GradientDrawable {
        val backgroundShape = GradientDrawable()
        backgroundShape.shape = GradientDrawable.RECTANGLE
        backgroundShape.setColor(ContextCompat.getColor(context, ColorResources.andes_gray_040_solid))
        backgroundShape.cornerRadius = context.resources.getDimension(UiDimensions.ui_075m)
        return backgroundShape
    }

    private fun setAccessibility() {
        // Prefers the model's accessibility text, falls back to the title text, and otherwise uses
        // an empty description.
        contentDescription = model?.accessibilityText ?: model?.title?.text ?: ""
        S3.c(binding.root, null)
    }

    private fun setupBackgroundPressed(pressedDrawable: Drawable) {
        val widgetContainer = binding.widgetContainer
        val stateListDrawable = StateListDrawable()
        // Only the pressed state has a drawable, so the gray shape appears while the container is
        // pressed and no state-list drawable is drawn otherwise.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        widgetContainer.background = stateListDrawable
    }

    private fun setupClickAction(link: String?, eventData: Map<String, Any>?) {
        // With a null link no listener is set here.
        link?.let { deepLink ->
            setOnClickListener {
                // The section and component ids are read when the click happens, not when the
                // listener is created.
                deepLinkListener?.handleDeepLink(deepLink, sectionIdWidget, componentIdWidget, eventData)
            }
        }
    }

    private fun setupIcons(icons: List<OverflowIcons?>?) {
        // A null list returns early and leaves the container's visibility untouched.
        icons ?: return

        binding.container.visibility = VISIBLE

        // take caps the list, so five icons yield the first three. A null entry is skipped but
        // still uses its index: with [a, null, c], icon c gets the 16 dp offset.
        icons.take(MAX_ICONS).forEachIndexed { index, icon ->
            icon ?: return@forEachIndexed
            val imageAvatar = AvatarImage(context)
            imageAvatar.id = View.generateViewId()
            imageAvatar.layoutParams = ViewGroup.LayoutParams(ICONS_SIZE, ICONS_SIZE)
            imageAvatar.setImage(icon.icon, icon.fallback, BORDER_COLOR)

            binding.container.addView(imageAvatar)
            // The set is cloned after each addView so that it includes the new avatar and keeps
            // the earlier avatars' constraints. applyTo then writes the set back to the container.
            val set = ConstraintSet()
            set.clone(binding.container)
            set.connect(imageAvatar.id, 3, ConstraintSet.PARENT_ID, 3)
            set.connect(imageAvatar.id, 4, ConstraintSet.PARENT_ID, 4)
            // The start margin grows with the index: 0 gets dpToPxByDensity(0), 1 gets dpToPxByDensity(8), 2 gets
            // dpToPxByDensity(16).
            set.connect(imageAvatar.id, 6, ConstraintSet.PARENT_ID, 6, dpToPxByDensity(index * START_ICON_MARGIN))
            set.applyTo(binding.container)
        }
    }

    private fun setupTitle(title: HomeAndesText?) {
        title?.let {
            binding.title.apply {
                text = it.text
                setFontWeight(it.weight)
                setStyle(it.size)
                // The color always comes from the link default token, whatever the title model
                // holds.
                BannerRightImageUtils.setTextColorFromRes(
                    ColorTokenResolver.instance,
                    context,
                    AndesColorTokens.andesColorTextLinkDefault,
                    this
                )
            }
        }
    }


    companion object {
        private const val MAX_ICONS = 3
        private const val  START_ICON_MARGIN = 8
        /**
         * Converted to pixels once when the companion loads, and used as both the width and the
         * height of each avatar.
         */
        private val ICONS_SIZE = dpToPxByDensity(16)
        private const val BORDER_COLOR = "#FFFFFF"
    }

    // region Override life cycle
    override fun onBind() {
        // A null model skips every setup step. The click listener is set before the background and
        // accessibility text.
        model?.let { model ->
            setupIcons(model.icons)
            setupTitle(model.title)
            setupClickAction(model.link, model.eventData)
            setupBackgroundPressed(getBackgroundShape())
            setAccessibility()
            changeMarginAndPaddingIfNeeded()
        }
    }

    // endregion

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onRenderFailure(view: View) {
        super.onRenderFailure(view)
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }


    // region ActionableComponent Implementation

    override fun getComponentId() = componentIdWidget ?: "no_id"
    override fun setComponentId(componentId: String?) {
        componentIdWidget = componentId
    }

    override fun getSectionId() = sectionIdWidget
    override fun setSectionId(sectionId: String?) {
        sectionIdWidget = sectionId
    }

    /**
     * Returns a mutable copy of the stored event data, or null when none is stored.
     */
    override fun getEventData() = eventDataWidget?.toMutableMap()
    override fun setEventData(map: Map<*, *>?) {
        // not implemented
    }
    // endregion
}
