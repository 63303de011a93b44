/*
 * Card that shows one device option: an image, a title, an optional subtitle and an optional badge
 * pill. The init block inflates the layout into the card and sets its corners, elevation, margins
 * and id. The child views are looked up lazily on first use. Assigning deviceChooserOption fills
 * those views and stores the option for the getter, and setupImage and setImageMargin handle the
 * image source and spacing.
 */
package com.mercadopago.android.point_ui.components.devicechooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.mercadopago.android.point_ui.components.R

class DeviceChooserOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {
    init {
        // Passing this as root attaches the layout's views directly under the card, so the
        // findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.pointui_component_device_chooser_option_view, this)
        preventCornerOverlap = true
        useCompatPadding = true
        elevation = context.resources.getDimension(R.dimen.ui_2m)
        radius = context.resources.getDimension(R.dimen.ui_075m)
        // The side margin reuses the elevation dimension, so it equals the elevation, while ui_1m
        // sets the top and bottom spacing.
        val itemElevation = context.resources.getDimension(R.dimen.ui_2m).toInt()
        val itemYMargin = context.resources.getDimension(R.dimen.ui_1m).toInt()
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            setMargins(itemElevation, itemYMargin, itemElevation, itemYMargin)
        }
        // An id already set, for example from XML, is kept; only a view without one gets a
        // generated id.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    /**
     * Resolved on first access, which comes after init has inflated the layout.
     */
    private val deviceChooserViewItemImage: ImageView by lazy { (findViewById(R.id.deviceChooserViewItemImage)) }
    private val deviceChooserViewItemTitle: TextView by lazy { (findViewById(R.id.deviceChooserViewItemTitle)) }
    private val deviceChooserViewItemSubtitle: TextView by lazy { (findViewById(R.id.deviceChooserViewItemSubtitle)) }
    private val deviceChooserViewItemBadge: AndesBadgePill by lazy { (findViewById(R.id.badge_new_item)) }
    private var currentOption: DeviceChooserOption? = null

    /**
     * Setting null leaves every view unchanged and only clears the stored option.
     */
    var deviceChooserOption: DeviceChooserOption?
        get() = currentOption
        set(value) {
            value?.let {
                deviceChooserViewItemTitle.text = it.title
                setupImage(it)
                // Only a badge that is present and has visible set is applied to the pill.
                it.badge?.takeIf { it.visible }?.let {

                    deviceChooserViewItemBadge.apply {
                        visibility = if (it.visible) View.VISIBLE else View.GONE
                        text = it.text
                        pillBorder = AndesBadgePillBorder.Companion.a(it.border)
                        pillHierarchy = AndesBadgePillHierarchy.Companion.a(it.hierarchy)
                        pillSize = AndesBadgePillSize.Companion.a(it.size)
                        type = AndesBadgeType.Companion.a(it.type)
                    }
                }
                // A missing subtitle hides the view and a present one shows it, so a card given a
                // new option does not keep an old subtitle.
                deviceChooserViewItemSubtitle.apply {
                    it.subtitle?.let {
                        visibility = View.VISIBLE
                        text = it
                    } ?: let {
                        visibility = View.GONE
                    }
                }
            }
            // Stored after the views are updated, so the getter returns the last option assigned.
            currentOption = value
        }

    /**
     * Each margin field is a dimension resource id, converted to pixels and truncated to Int. With
     * margins, the image's existing layout params are changed in place. Without them, the image is
     * scaled CENTER_INSIDE instead.
     */
    private fun setImageMargin(margin: DeviceChooserImageMargins?) {
        margin?.let {
            val left = context.resources.getDimension(it.left).toInt()
            val top = context.resources.getDimension(it.top).toInt()
            val right = context.resources.getDimension(it.right).toInt()
            val bottom = context.resources.getDimension(it.bottom).toInt()
            // The cast requires the image's parent layout to give MarginLayoutParams, otherwise it
            // throws ClassCastException.
            val layoutParams = deviceChooserViewItemImage.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(left, top, right, bottom)
        } ?: let {
            deviceChooserViewItemImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }

    private fun setupImage(deviceChooserOption: DeviceChooserOption) {
        // A drawable takes priority, and imageResId is used only when imageDrawable is null.
        deviceChooserOption.imageDrawable?.let {
            deviceChooserViewItemImage.setImageDrawable(it)
        } ?: deviceChooserViewItemImage.setImageResource(deviceChooserOption.imageResId)
        setImageMargin(deviceChooserOption.margins)
    }
}
