/*
 * A card view that shows one chooser option: a title, an image and optional badges. Init inflates
 * either the express or the regular layout into the card, and every later lookup and margin change
 * depends on that choice. Assigning chooserOption binds the option's data to the views.
 * setVisualValues, setupTextAppearance and setupImageMarginBottom then adjust spacing and style
 * through marginParamsOf, which casts layout params to match the inflated layout.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.AndesBadgePillIcon
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.android.isp.point.softpos.LayoutIds
import com.mercadopago.android.isp.point.softpos.ViewIds

class ChooserOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val express: Boolean = false
) : CardView(context, attrs) {

    /**
     * A null assignment stores null but leaves the views unchanged. Nothing is reset between
     * assignments, so a removed title or a grayed-out look stays after a later option is set.
     */
    var chooserOption: ChooserOption? = null
        set(value) {
            value?.let { option ->
                chooserViewItemTitle.text = option.title
                if (option.title.isEmpty()) {
                    // The title view is detached from contentLayout, and later assignments do not
                    // add it back.
                    contentLayout.removeView(chooserViewItemTitle)
                }
                // Image priority: the option's drawable, then the odrImage icon, then the image
                // resource id.
                option.drawable?.let {
                    chooserViewItemImage.setImageDrawable(option.drawable)
                } ?: run {
                    option.odrImage?.run {
                        CardViewUtils.loadIcon(chooserViewItemImage, this, null)
                    } ?: chooserViewItemImage.setImageResource(option.image)
                }

                // INVISIBLE rather than GONE keeps the badge's space, so options with and without
                // a badge stay aligned.
                chooserViewItemBadge.visibility = if (option.badgeEnabled) View.VISIBLE else View.INVISIBLE
                option.badgePillEnabled?.let {
                    // The new-item pill is never shown in express mode.
                    if (it.isEnable && !express) {
                        chooserViewNewItemBadge.visibility = if (it.isEnable) View.VISIBLE else View.GONE

                        with(chooserViewNewItemBadge) {
                            text = it.title
                            // The pill gets no icon when imageRes is null.
                            pillIcon = it.imageRes?.let { icon ->
                                AndesBadgePillIcon(
                                    icon = ContextCompat.getDrawable(this@ChooserOptionView.context, icon)
                                )
                            }
                        }
                    }
                }
                // Radius and elevation override the init defaults only when the option supplies
                // them.
                option.radius?.let { setRadius(it) }
                option.cardElevation?.let { setCardElevation(it) }

                // For example, an option id of "CREDIT" gives the content description
                // "payment_CREDIT".
                contentDescription = "payment_" + option.id

                requestLayout()

                // A disabled option loses its elevation and has its title and image tinted gray.
                // There is no branch that undoes this for an enabled option.
                if (!option.isEnabled) {
                    cardElevation = 0f
                    val color = ContextCompat.getColor(context, ColorResources.andes_gray_250_solid)
                    chooserViewItemTitle.setTextColor(color)
                    chooserViewItemImage.setColorFilter(color)
                }
            }
            field = value
        }

    /**
     * These lookups are lazy, so they resolve only after init has inflated the layout. Both
     * layouts must contain these ids.
     */
    private val chooserViewItemTitle: TextView by lazy { findViewById<TextView>(ViewIds.softposChooserViewItemTitle) }
    private val contentLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(ViewIds.softposContentLayout) }
    private val chooserViewItemImage: ImageView by lazy { findViewById<ImageView>(ViewIds.softposChooserViewItemImage) }
    private val chooserViewItemBadge: ImageView by lazy { findViewById<ImageView>(ViewIds.softposChooserViewItemBadge) }
    private val chooserViewNewItemBadge: AndesBadgePill by lazy { findViewById<AndesBadgePill>(ViewIds.softposBadgeNewPaymentCard) }

    init {
        val layout =
            if (express) {
                LayoutIds.softpos_component_express_chooser_option_view
            } else {
                LayoutIds.softpos_component_chooser_option_view
            }
        LayoutInflater.from(context).inflate(layout, this)
        preventCornerOverlap = true
        setUseCompatPadding(true)
        elevation = context.resources.getDimension(UiDimensions.ui_1m)
        radius = context.resources.getDimension(UiDimensions.ui_075m)
        // An id set from XML is kept; otherwise a unique id is generated.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    /**
     * The image gets the full top margin and a fixed height. The title gets half the top margin:
     * topMargin 16 gives the title a top margin of 8. The title's current marginStart is reused
     * for both sides.
     */
    fun setVisualValues(topMargin: Int, bottomMargin: Int, height: Int) {
        with(chooserViewItemImage) {
            with(marginParamsOf(chooserViewItemImage)) {
                setMargins(0, topMargin, 0, 0)
                this.height = height
                layoutParams = this
            }
        }

        with(chooserViewItemTitle) {
            with(marginParamsOf(chooserViewItemTitle)) {
                setMargins(marginStart, topMargin / 2, marginStart, bottomMargin)
                layoutParams = this
            }
        }
    }

    // The express layout places the views in a LinearLayout, the regular one in a ConstraintLayout.
    fun marginParamsOf(view: View): ViewGroup.MarginLayoutParams {
        // The cast throws if a view's params are not of the type that the inflated layout uses.
        if (express) {
            return view.layoutParams as LinearLayout.LayoutParams
        } else {
            return view.layoutParams as ConstraintLayout.LayoutParams
        }
    }

    fun setupTextAppearance(textAppearance: Int?) {
        // A null value leaves the current text appearance in place.
        if (textAppearance != null) {
            TextViewCompat.setTextAppearance(chooserViewItemTitle, textAppearance)
        }
    }

    fun setupImageMarginBottom(bottomMargin: Float?) {
        with(marginParamsOf(chooserViewItemImage)) {
            // A null margin leaves the bottom margin as it is, but a layout is still requested.
            // Float margins are truncated, so 12.7 becomes 12.
            bottomMargin?.let { this.bottomMargin = it.toInt() }
            chooserViewItemImage.requestLayout()
        }
    }

    companion object {
    }
}
