/*
 * Adds two extras to a portrait card holder: an HTML attributes line and a vertical list of
 * installment option texts. Both constructors look up the same two child views. bind and
 * bindWithPosition each run the parent's binding first, then fill the attributes line, then
 * rebuild the installment list from the card's options. The installment colour and font weight
 * style both the attributes line and every option text.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.rcm.RcmResourceIds
import com.quanerex.android.rcm.components.carrousel.Card
import com.quanerex.android.rcm.components.utils.FontFamily
import com.quanerex.android.rcm.recommendations.model.dto.InstallmentsOptions
import com.quanerex.android.rcm.recommendations.model.dto.Size

open class PortraitCardHolder : PortraitCardViewHolder {

    /**
     * Shown only when card.attributes is non-empty. It takes the installment colour and weight
     * only when the card has installment options.
     */
    val attributes: TextView
    /**
     * Cleared and refilled on every bind, because this holder is reused for different cards.
     */
    val installmentsContainer2: LinearLayout

    constructor(view: View, showEmptyStarIfNoRating: Boolean) : super(view, showEmptyStarIfNoRating) {
        attributes = view.findViewById(RcmResourceIds.rcm_portrait_card_attributes)
        installmentsContainer2 = view.findViewById(RcmResourceIds.rcm_portrait_value_installment_options_container)
    }

    @Suppress("LongParameterList")
    constructor(
        view: View,
        screenId: String?,
        customViewId: String?,
        pageType: String?,
        widthView: Int,
        heightView: Int,
        showEmptyStarIfNoRating: Boolean?,
        hintSection: Int,
        loadingCropDimensions: Boolean,
        loadingDistanceToViewportBottom: Int
    ) : super(
        view,
        screenId,
        customViewId,
        pageType,
        widthView,
        heightView,
        showEmptyStarIfNoRating,
        hintSection,
        loadingCropDimensions,
        loadingDistanceToViewportBottom
    ) {
        attributes = view.findViewById(RcmResourceIds.rcm_portrait_card_attributes)
        installmentsContainer2 = view.findViewById(RcmResourceIds.rcm_portrait_value_installment_options_container)
    }

    final override fun bind(card: Card) {
        super.bind(card)
        bindAttributes(card)
        renderInstallmentOptions(contextRef.get(), card.installmentsOptions, installmentsContainer2)
    }

    final override fun bindDescription(card: Card) {
        super.bindDescription(card)
        // Runs after the parent's binding, so this three-line cap replaces any maxLines value the
        // parent set.
        descriptionText.maxLines = 3
    }

    final override fun bindWithPosition(card: Card, position: Int) {
        super.bindWithPosition(card, position)
        bindAttributes(card)
        renderInstallmentOptions(contextRef.get(), card.installmentsOptions, installmentsContainer2)
    }

    fun bindAttributes(card: Card) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        if (!TextUtils.isEmpty(card.attributes)) {
            attributes.visibility = View.VISIBLE
            attributes.text = Html.fromHtml(card.attributes)
            card.installmentsOptions?.let {
                val installmentsColor = it.color
                // Color.parseColor expects a colour string such as "#RRGGBB" or a named colour.
                attributes.setTextColor(Color.parseColor(installmentsColor))
                attributes.setTypeface(attributes.typeface, FontFamily.resolve(it.fontWeight))
            }
        } else {
            attributes.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun renderInstallmentOptions(
            context: Context?,
            installmentsOptions: InstallmentsOptions?,
            installmentsContainer: LinearLayout
        ) {
            // When installmentsOptions is null, the container is not touched. It keeps the views
            // and visibility left by an earlier bind.
            installmentsOptions?.let {
                // The container is hidden and emptied first, so reused holders don't pile up old
                // views. It becomes visible again only after an option view is added, so an empty
                // options list leaves it gone.
                installmentsContainer.visibility = View.GONE
                installmentsContainer.removeAllViews()
                for (installmentOption in it.options) {
                    val attribute = installmentOption.text
                    val tv = TextView(context)
                    tv.text = attribute
                    // Dimension resource id for the configured font size, if any
                    val textSize: Number? = Size.getSizeForId(it.fontSize)
                    tv.setTextColor(Color.parseColor(it.color))
                    // getDimension returns pixels, hence COMPLEX_UNIT_PX. When no size id is
                    // found, the default text size stays.
                    textSize?.let { size -> tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.context.resources.getDimension(size.toInt())) }
                    tv.setTypeface(tv.typeface, FontFamily.resolve(it.fontWeight))
                    installmentsContainer.addView(tv)
                    installmentsContainer.visibility = View.VISIBLE
                }
            }
        }
    }
}
