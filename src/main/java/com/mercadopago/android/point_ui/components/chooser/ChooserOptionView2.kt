/*
 * Shows a ChooserOption as a card. init inflates the express or regular layout according to
 * isExpress and sets default radius and elevation; assigning chooserOption then pushes the
 * option's data onto the inflated children. isExpress also picks the layout-params class that the
 * margin helpers cast to. setupImageMarginBottom must follow setVisualValues, which zeroes the
 * image's bottom margin.
 */
package com.mercadopago.android.point_ui.components.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.mercadopago.android.point_ui.components.ColorRes
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.extensions.loadImageByNameFromODR

internal class ChooserOptionView2 @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            val isExpress: Boolean = false) : CardView(context, attrs) {

    // Resolved on first access, after init has inflated the layout.
    private val chooserViewItemTitle: TextView by lazy { findViewById<TextView>(PointUiResourceIds.chooserViewItemTitle) }
    private val chooserViewItemImage: ImageView by lazy { findViewById<ImageView>(PointUiResourceIds.chooserViewItemImage) }
    private val chooserViewItemBadge: ImageView by lazy { findViewById<ImageView>(PointUiResourceIds.chooserViewItemBadge) }
    private val chooserViewNewItemBadge: AndesBadgePill by lazy { findViewById<AndesBadgePill>(PointUiResourceIds.badge_new_payment_card) }
    private val contentLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(PointUiResourceIds.contentLayout) }

    // The setter updates the views before storing the value; assigning null only stores null and
    // leaves the previous option's content on screen.
    var chooserOption: ChooserOption? = null
        set(chooserOption) {
            if (chooserOption != null) {
                chooserViewItemTitle.text = chooserOption.title

                // An empty title detaches the TextView from contentLayout rather than hiding it,
                // and nothing in this class adds it back.
                if (chooserOption.title.isEmpty()) {
                    contentLayout.removeView(chooserViewItemTitle)
                }

                // Add icon
                chooserOption.drawable?.let {
                    chooserViewItemImage.setImageDrawable(it)
                } ?: run {
                    // Reached only when drawable is null; a non-null odrImage name then wins over
                    // the image resource id.
                    if (chooserOption.odrImage != null) {
                        chooserViewItemImage.loadImageByNameFromODR(chooserOption.odrImage)
                    } else {
                        chooserViewItemImage.setImageResource(chooserOption.image)
                    }
                }

                /**
                 * Badge section
                 */
                chooserViewItemBadge.visibility = if (chooserOption.badgeEnabled) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                /**
                 * New badge section
                 */
                chooserOption.badgePillEnabled?.let {
                    // Returns early when the badge is disabled or the view is express, leaving the
                    // pill's visibility as the layout or an earlier option set it.
                    if (!it.isEnable || isExpress) return@let

                    chooserViewNewItemBadge.visibility = if (it.isEnable) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    chooserViewNewItemBadge.text = it.title
                    // A null imageRes sets pillIcon to null; otherwise the drawable is resolved
                    // from the card's context.
                    chooserViewNewItemBadge.pillIcon = it.imageRes?.let {
                        AndesBadgePillIcon(icon = ContextCompat.getDrawable(context, it))
                    }
                }

                chooserOption.radius?.let { setRadius(it) }
                chooserOption.cardElevation?.let { cardElevation = it }
                // For example an id of "card" yields "payment_card".
                contentDescription = "payment_" + chooserOption.id

                requestLayout()

                // Runs after the elevation override, so a disabled option ends with zero elevation
                // and a gray title and icon; nothing here undoes this for a later option.
                if (!chooserOption.isEnabled) {
                    cardElevation = 0f
                    val grayColor = ContextCompat.getColor(context, ColorRes.andes_gray_250_solid)
                    chooserViewItemTitle.setTextColor(grayColor)
                    chooserViewItemImage.setColorFilter(grayColor)
                }
            }
            field = chooserOption
        }

    // Returns the view's own params for in-place edits; the cast throws ClassCastException unless
    // isExpress matches the parent of the inflated layout.
    fun getMarginParams(view: View): ViewGroup.MarginLayoutParams {
        return if (isExpress) {
            view.layoutParams as LinearLayout.LayoutParams
        } else {
            view.layoutParams as ConstraintLayout.LayoutParams
        }
    }

    init {
        val layoutId = if (isExpress) {
            LayoutRes.pointui_component_express_chooser_option_view
        } else {
            LayoutRes.pointui_component_chooser_option_view
        }
        LayoutInflater.from(context).inflate(layoutId, this)
        preventCornerOverlap = true
        useCompatPadding = true
        elevation = context.resources.getDimension(DimenRes.ui_1m)
        radius = context.resources.getDimension(DimenRes.ui_075m)

        if (id == NO_ID) {
            id = generateViewId()
        }
    }

    // Example: 16, 8, 48 gives the image top margin 16, height 48 and other margins 0; the title
    // gets top 8, bottom 8, and its start margin as its right margin.
    fun setVisualValues(topMarginIcon: Int, bottomMarginTitle: Int, imageHeight: Int) {
        val paramsForImage = getMarginParams(chooserViewItemImage)
        paramsForImage.setMargins(0, topMarginIcon, 0, 0)
        paramsForImage.height = imageHeight
        chooserViewItemImage.layoutParams = paramsForImage

        val paramsForTitle = getMarginParams(chooserViewItemTitle)
        paramsForTitle.setMargins(
            paramsForTitle.marginStart,
            topMarginIcon / 2,
            paramsForTitle.marginStart,
            bottomMarginTitle
        )
        chooserViewItemTitle.layoutParams = paramsForTitle
    }

    // A null value leaves the margin as it is but still requests layout; 12.7f truncates to 12.
    fun setupImageMarginBottom(marginBottom: Float?) {
        getMarginParams(chooserViewItemImage).apply {
            marginBottom?.let {
                bottomMargin = it.toInt()
            }
        }
        chooserViewItemImage.requestLayout()
    }

    // A null style changes nothing; a style with a text color replaces a disabled option's gray.
    fun setupTextAppearance(@StyleRes style: Int?) {
        style?.let {
            TextViewCompat.setTextAppearance(chooserViewItemTitle, it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
