/*
 * Binds a list of hub map stores to carousel cards through the adapter contract of the carousel
 * library. The carousel asks for the item layout and the item count, then calls t0 once per card;
 * t0 looks up that card's views, stores them in shared fields and fills them from the store at
 * that index. Text colour, badges and the QR button then vary with the store's schedule state.
 * Button taps and the X callback report the store's id, deep link and store type to the callback
 * given to the constructor.
 */
package com.quanerex.android.cashout.presentation.hub.adaper

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.m0
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.q0
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.h
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cashout.cashout.ColorResources
import com.quanerex.android.cashout.cashout.LayoutResources
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.data.dtos.hub.Store.StoreStateType
import com.quanerex.android.cashout.domain.models.hub.HubMapData
import com.quanerex.android.cashout.domain.models.hub.HubMapStoreDomain
import com.quanerex.android.cashout.domain.models.hub.StoreTypeDomain
import com.quanerex.android.cashout.presentation.formatTitle
import com.quanerex.android.cashout.presentation.setButtonAction
import com.quanerex.android.cashout.presentation.hub.extension.HubAnalyticsEvents

/**
 * The view fields below are replaced on every t0 call, so they always point at the card bound most
 * recently; the private helpers work on those fields and are only meaningful inside a t0 call,
 * after the lookups.
 */
@Suppress("ComplexMethod", "NestedBlockDepth")
class CashoutMLBCarouselMapAdapter(
    val context: Context,
    private val onCardPosition: (id: String?, deepLink: String?, typeService: StoreTypeDomain?) -> Unit
) : h {

    /**
     * Must be set before the carousel reads it: while it is null, the item count is 0 and t0 binds
     * nothing.
     */
    var storeData: HubMapData? = null

    private var titleView: AndesTextView? = null

    private var scheduleView: AndesTextView? = null

    private var distanceView: AndesTextView? = null

    private var benefitView: AndesTextView? = null

    private var distanceIcon: ImageView? = null

    private var limitView: AndesTextView? = null

    private var badgeList: RecyclerView? = null

    private var qrButton: AndesButton? = null

    private var chevronIcon: ImageView? = null

    private var navigateButton: AndesButton? = null

    /**
     * Sets the same resolved colour on every text field except the navigate button, including the
     * benefit text, so a later setBenefitOrPrice call is needed to restore the benefit or price
     * colour.
     */
    private fun applyTextColor(@ColorRes colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        titleView?.setTextColor(color)
        distanceView?.setTextColor(color)
        benefitView?.setTextColor(color)
        scheduleView?.setTextColor(color)
        limitView?.setTextColor(color)
    }

    /**
     * When both values are present, the price branch runs last, so its secondary colour is the one
     * that remains. When both are null, the benefit view is left as it was.
     */
    private fun setBenefitOrPrice(benefit: String?, price: String?) {
        benefit?.let {
            benefitView?.let { view -> q0.D(view, it) }
            benefitView?.setTextColor(ContextCompat.getColor(context, ColorResources.andes_green_500))
        }
        price?.let {
            benefitView?.let { view -> q0.z(view, it, true) }
            benefitView?.setTextColor(ContextCompat.getColor(context, ColorResources.andes_text_color_secondary))
        }
    }

    /**
     * Built on the first QR button tap, not when the adapter is created.
     */
    private val analytics by lazy {
        AnalyticsTracker.create()
    }

    override fun e(andesCarouselView: AndesCarousel): Int {
        return LayoutResources.cashout_mlb_template_carousel_item
    }

    override fun o(andesCarouselView: AndesCarousel): Int {
        // Falls back to 0 when either storeData or its store list is null.
        return storeData?.stores?.size ?: 0
    }

    /**
     * The index must be below the count returned by o, because the list lookup below is not
     * range-checked.
     */
    override fun t0(carousel: AndesCarousel, view: View, index: Int) {
        storeData?.let { it ->
            titleView = view.findViewById(R.id.cashout_pix_item_title_carousel_mlb)
            scheduleView = view.findViewById(R.id.cashout_express_schedule_bottom_sheet)
            distanceView = view.findViewById(R.id.cashout_pix_distance_carousel_mlb)
            distanceIcon = view.findViewById(R.id.cashout_pix_icon_distance_carousel_mlb)
            benefitView = view.findViewById(R.id.cashout_pix_text_benefit_or_price_carousel_mlb)
            limitView = view.findViewById(R.id.cashout_pix_limit_carousel_mlb)
            badgeList = view.findViewById(R.id.cashout_pix_detail_recycler_badge_mlb)
            qrButton = view.findViewById(R.id.cashout_pix_button_qr_carousel_mlb)
            chevronIcon = view.findViewById(R.id.chevron)
            navigateButton = view.findViewById(R.id.cashout_pix_navigate_badge_carousel_mlb)

            var adapterBadge: BadgeAdapter? = null
            var flagStoreUI = true

            it.stores?.get(index)?.let { data ->

                titleView?.let { view -> view.text = formatTitle(data.title.lowercase()) }

                // The distance text is hidden whenever the value is null or empty.
                distanceView?.let { view ->
                    val hasDistance = !data.distance.isNullOrEmpty()
                    view.text = data.distance
                    view.visibility = if (hasDistance) VISIBLE else GONE

                    distanceIcon?.let { icon ->
                        data.distanceLocationOdrKey?.let { odrKey ->
                            val storeAvailable = data.schedule?.state != StoreStateType.NOT_AVAILABLE
                            // A null schedule also counts as available here, so the fixed pin key
                            // is used; only a NOT_AVAILABLE store uses its own key.
                            val initDrawable = if (storeAvailable) {
                                "cashout_location_pin_black-"
                            } else {
                                odrKey
                            }
                            // The icon is only made visible here. When there is no distance or no
                            // key, its visibility is not touched and stays as it was before this
                            // bind.
                            if (hasDistance) {
                                icon.isVisible = true
                                m0.m(icon, initDrawable)
                            }
                        }
                    }
                }

                scheduleView?.let { view -> q0.D(view, data.schedule?.title) }
                limitView?.let { view -> q0.D(view, data.withdrawalLimit) }

                setBenefitOrPrice(data.withdrawalBenefit, data.withdrawalPrice)

                // Inside this block, `it` is the button text. The navigate button, the badges and
                // the QR button are only configured when the hub data has button text.
                it.buttonText?.let {
                    chevronIcon?.let { image -> m0.m(image, data.showMoreOdrKey) }
                    navigateButton?.let { button ->
                        button.text = it
                        button.setOnClickListener {
                            onCardPosition(null, data.deepLink, data.storeType)
                        }
                    }
                    if (data.servicesBadgeList.isNullOrEmpty()) {
                        badgeList?.let { recycler -> recycler.isVisible = false }
                    } else {
                        // The badge adapter is only created when the store state is known
                        if (data.schedule?.state != null) {
                            // For example, a NOT_AVAILABLE store gets the disabled text colour and
                            // a false badge flag. AVAILABLE_SOON and any other state get gray text
                            // and keep the flag true.
                            if (data.schedule?.state == StoreStateType.NOT_AVAILABLE) {
                                applyTextColor(ColorResources.cashout_disable_text_color)
                                flagStoreUI = QrDisable(data)
                            } else if (data.schedule?.state == StoreStateType.AVAILABLE_SOON) {
                                applyTextColor(ColorResources.andes_gray_800)
                                QrDisable(data)
                            } else {
                                applyTextColor(ColorResources.andes_gray_800)
                                QrDisable(data)
                                // Runs again after applyTextColor so that the green or secondary
                                // benefit colour replaces the gray that was just applied.
                                setBenefitOrPrice(data.withdrawalBenefit, data.withdrawalPrice)
                            }
                            // The flag is false only when the NOT_AVAILABLE branch ran.
                            adapterBadge = BadgeAdapter(flagStoreUI)
                        }

                        // The recycler is shown even when the state was null; in that case
                        // adapterBadge is still null, so no badge adapter is attached.
                        badgeList?.let { recycler ->
                            recycler.isVisible = true
                            recycler.adapter = adapterBadge
                            recycler.layoutManager = LinearLayoutManager(recycler.context, HORIZONTAL, false)
                        }
                        // Does nothing when no adapter was created.
                        adapterBadge?.submitList(data.servicesBadgeList)
                    }

                    qrButton?.let {
                        setButtonAction(it, data.buttonTitle) {
                            // The analytics call, with the store id, is made before the callback
                            // so the tap is tracked before navigation.
                            m0.k(HubAnalyticsEvents.storeClick, analytics, data.id)
                            onCardPosition(null, data.buttonDeeplink, data.storeType)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the store at i directly, so i must be a valid index. This is the only path that passes
     * a non-null id to the callback.
     */
    override fun X(andesCarouselView: AndesCarousel, i: Int) {
        storeData?.let { hubMapData ->
            hubMapData.stores?.let { stores ->
                val id = stores[i].id
                onCardPosition(id, stores[i].buttonDeeplink, stores[i].storeType)
            }
        }
    }

    /**
     * Acts on the qrButton field, which is the QR button of the card currently being bound. Always
     * returns false, which is what flagStoreUI receives in the NOT_AVAILABLE case.
     */
    private fun QrDisable(store: HubMapStoreDomain): Boolean {
        qrButton?.let { button -> q0.w(button) }
        return false
    }

}
