/*
 * Card for one option in a chooser, filled from a ChooserOptionModel. The express flag decides
 * which layout init inflates. It also decides which LayoutParams type resolveMarginParams casts
 * children to, so the express layout must hold the image and title in a LinearLayout and the other
 * in a ConstraintLayout. Assigning chooserOption sets title, image, badges, corners, elevation and
 * content description. The remaining methods then tune margins, image height and text style of the
 * same lazily found children.
 */
package com.mercadopago.android.point_ui.components.chooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.p
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.extensions.loadImage

class ChooserOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, private val express: Boolean = false) : CardView(context, attrs) {

	private val chooserViewItemTitle: TextView by lazy { findViewById<TextView>(PointUiResourceIds.chooserViewItemTitle) }
	private val contentLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(PointUiResourceIds.contentLayout) }

	private val chooserViewItemImage: ImageView by lazy { findViewById<ImageView>(PointUiResourceIds.chooserViewItemImage) }
	private val chooserViewItemBadge: ImageView by lazy { findViewById<ImageView>(PointUiResourceIds.chooserViewItemBadge) }
	private val chooserViewNewItemBadge: AndesBadgePill by lazy {findViewById<AndesBadgePill>(PointUiResourceIds.badge_new_payment_card)}

    /**
     * Null leaves the views as they are and only clears the stored value.
     */
    var chooserOption: ChooserOptionModel? = null
        set(value) {
            value?.let { option ->
				chooserViewItemTitle.text = option.title

                // The title is detached from contentLayout instead of being hidden, so it takes no
                // space.
                if (option.title.isEmpty()) {
                    contentLayout.removeView(chooserViewItemTitle)
                }

				// Image source priority: drawable first, then imageUrl, then imageRes as the
				// fallback.
				if (option.drawable != null) {
					chooserViewItemImage.setImageDrawable(option.drawable)
				}
				else if (option.imageUrl != null) {
                    chooserViewItemImage.loadImage(option.imageUrl)
                } else {
					chooserViewItemImage.setImageResource(option.imageRes)
                }

				// INVISIBLE rather than GONE, so the badge's space stays reserved either way.
				chooserViewItemBadge.visibility = if (option.badgeVisible) View.VISIBLE else View.INVISIBLE

				// The pill is only made visible and given text when the badge exists and is
				// visible. Otherwise its visibility is left unchanged here.
				if(option.badge?.visible == true) {
					val newBadge = chooserViewNewItemBadge as View
					newBadge.visibility = if (!option.badge.visible) View.GONE else View.VISIBLE
					chooserViewNewItemBadge.text = option.badge.text
				}

                // When radius or elevation is null, the values set in init stay in place.
                option.radius?.let {
                    radius = it.toFloat()
                }

                option.elevation?.let {
                    cardElevation = it.toFloat()
                }

				// For example, paymentId 42 gives "payment_42".
				contentDescription = "payment_" + value.paymentId

                requestLayout()
            }

            field = value
        }

    init {
        val layoutId = if (express) LayoutRes.pointui_component_express_chooser_option_view else LayoutRes.pointui_component_chooser_option_view
        LayoutInflater.from(context).inflate(layoutId, this)
        preventCornerOverlap = true
        useCompatPadding = true
        elevation = context.resources.getDimension(DimenRes.ui_1m)
        radius = context.resources.getDimension(DimenRes.ui_075m)

        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    /**
     * Throws ClassCastException if the view's params are not the type expected for the current
     * layout.
     */
    fun resolveMarginParams(view: View) = if (express) view.layoutParams as LinearLayout.LayoutParams else view.layoutParams as ConstraintLayout.LayoutParams

    /**
     * For example, topMargin 16, bottomMargin 8 and height 120 give the image a top margin of 16
     * and a height of 120. The title gets top 8 and bottom 8, and marginStart is copied onto both
     * sides.
     */
    fun setVisualValues(topMargin: Int, bottomMargin: Int, height: Int) {
		val imageParams = resolveMarginParams(chooserViewItemImage)
		imageParams.setMargins(0, topMargin, 0, 0)
		imageParams.height = height
		chooserViewItemImage.layoutParams = imageParams
        val titleParams = resolveMarginParams(chooserViewItemTitle)
        titleParams.setMargins(titleParams.marginStart, topMargin /2, titleParams.marginStart, bottomMargin)
		chooserViewItemTitle.layoutParams = titleParams
    }

	/**
	 * The params object is changed in place, so requestLayout is needed to apply it. It still runs
	 * when marginBottom is null.
	 */
	fun setupImageMarginBottom(marginBottom: Float?) {
		val imageParams = resolveMarginParams(chooserViewItemImage)
		marginBottom?.let {
			imageParams.bottomMargin = marginBottom.toInt()
		}
		chooserViewItemImage.requestLayout()
	}

	/**
	 * A null style leaves the title's appearance untouched.
	 */
	fun setupTextAppearance(textStyle: Int?) {
		textStyle?.let {
			p.o(chooserViewItemTitle, it)
		}
	}
}
