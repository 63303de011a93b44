/*
 * Builds a rounded, elevated card that shows a loyalty ring. When it is constructed, the card
 * inflates its layout into itself, sets its size, elevation and corner radius, tints the loyalty
 * button text with the accent color and makes sure it has a view id. setupWith then binds the ring
 * view, with RingListener turning a BuyerQrModel into the LoyaltyRingData that the ring reads.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.AndesAttrs
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.mlbusinesscomponents.BusinessComponentIds
import com.quanerex.android.mlbusinesscomponents.components.loyalty.LoyaltyRingData
import com.quanerex.android.mlbusinesscomponents.components.loyalty.MLBusinessLoyaltyRingView
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.StringResources

class CongratsLoyaltyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    init {
        // Inflation must come first, because the button lookup below and the lazy ring lookup both
        // need the inflated children to exist.
        LayoutInflater.from(context).inflate(LayoutRes.pointui_components_congrats_loyalty_card_view, this)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        elevation = resources.getDimension(UiDimensions.ui_1m)
        radius = resources.getDimension(UiDimensions.ui_075m)
        findViewById<TextView>(BusinessComponentIds.loyaltyButton).setTextColor(
            AndesColorUtils.resolveColor(
                context,
                AndesAttrs.andesColorAccent
            )
        )
        // Keeps any id already set, for example from XML attributes, and only generates a new one
        // when none was given.
        if (id == View.NO_ID) {
            id = generateViewId()
        }
    }

    /**
     * The ring is looked up on first access, which is after init has inflated the layout, and the
     * result is cached for later setupWith calls.
     */
    private val congratsLoyaltyCardRing: MLBusinessLoyaltyRingView by lazy {
        findViewById<MLBusinessLoyaltyRingView>(PointUiResourceIds.congrats_loyalty_card_ring)
    }

    fun setupWith(loyaltyData: BuyerQrModel, congratsLoyaltyCardListener: LocalStorageDataSource) {
        congratsLoyaltyCardRing.bind(RingListener(loyaltyData, this), CongratsLoyaltyRingListener())
    }

    /**
     * Each getter reads the model on every call instead of copying values up front, except the
     * button title, which always comes from a fixed string resource.
     */
    class RingListener(val loyaltyData: BuyerQrModel, val view: CongratsLoyaltyCardView) : LoyaltyRingData {

        override fun getButtonDeepLink(): String? = loyaltyData.buttonDeepLink

        override fun getButtonTitle(): String = view.context.getString(StringResources.pointui_congrats_loyalty_subtitle)

        // Drops the alpha channel so the color is written as #RRGGBB
        override fun getRingHexaColor(): String = "#%06X".format(0xFFFFFF and loyaltyData.ringColor)

        override fun getRingNumber(): Int = loyaltyData.ringNumber

        override fun getRingPercentage(): Float = loyaltyData.ringPercentage

        override fun getTitle(): String? = loyaltyData.title
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
