/*
 * Builds the pages of a ViewPager ad carousel, one AdCarouselItemView per AdCarouselItem, as
 * either an ADN card or a custom card with text, colors, image, deep link, tracking data and an
 * optional dismiss button. updateItems rebuilds the shared dynamicInfoList and swaps the backing
 * list only when it changed, then calls notifyDataSetChanged. Because getItemPosition returns
 * POSITION_NONE, every page is then destroyed and rebuilt. removeItem drops one item, reapplies
 * the list and has the view holder's view model refresh storage before it dispatches
 * UpdateDownloadedAds. deepLinkHandler and sectionId must be set before any page is built, or the
 * lateinit reads throw.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import android.graphics.Color
import android.content.res.Resources
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.quanerex.android.advertising.adn.AdnEvent
import com.quanerex.android.advertising.adn.AdnEventBus
import com.quanerex.android.advertising.adn.domain.model.init.FetchMode
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissableItemData
import com.quanerex.android.merch_realestates.dismisscontent.network.model.EventDataDto
import com.quanerex.android.merch_realestates.dismisscontent.network.response.ItemResponse
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.adcarouselcustom.AdsCarouselView
import com.quanerex.android.wallet.home.sections.adcarouselcustom.AdsCarouselViewAction
import com.quanerex.android.wallet.home.sections.adcarouselcustom.AdsCarouselViewHolder
import com.quanerex.android.wallet.home.sections.adcarouselcustom.item.AdCarouselItemView
import com.quanerex.android.wallet.home.sections.adcarouselcustom.item.CallDismissTracker
import com.quanerex.android.wallet.home.sections.adcarouselcustom.item.DismissButtonTracker
import com.quanerex.android.wallet.home.sections.adcarouselcustom.listener.CarouselItemListener
import com.quanerex.android.wallet.home.sections.adcarouselcustom.listener.CarouselListener
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselDynamicInfo
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselItem

/**
 * Adapter class to manage the ads carousel items.
 */
class AdsCarouselAdapter(onAdsItem: CarouselItemListener) : PagerAdapter() {

    private val onAdsItemListener: CarouselItemListener = onAdsItem

    /**
     * Last list given to updateItems, kept only to skip rebuilds when the same list arrives again.
     */
    private var adsItems: List<AdCarouselItem> = listOf()
    /**
     * Mutable backing list that getCount, instantiateItem and removeItem read and change.
     */
    private val items = ArrayList<AdCarouselItem>()
    var carouselListener: CarouselListener? = null
    // DeepLink handler used by the carousel items
    lateinit var deepLinkHandler: DeepLinkHandler
    // Section ID used for tracking
    lateinit var sectionId: String

    companion object {
        /**
         * Shared by every adapter instance, and cleared and refilled on each updateItems call;
         * entries carry the index each item had in that call.
         */
        val dynamicInfoList = ArrayList<AdCarouselDynamicInfo>()
    }

    /**
     * Removes the item at the specified position.
     * @param position The position of the item to remove.
     * @return true if the item was removed successfully, false otherwise.
     */
    fun removeItem(position: Int): Boolean {
        // Throws IndexOutOfBoundsException when position is outside items.
        val removedItem = items[position]
        // Removal by element drops the first entry equal to removedItem.
        val isItemRemoved = items.remove(removedItem)
        // The clone is a separate list, so updateItems sees a list that differs from adsItems and
        // later changes to items do not alter the one sent on.
        val updatedItems = items.clone() as? List<AdCarouselItem>

        if (updatedItems != null) {
            updateItems(updatedItems)
            if (isItemRemoved && carouselListener != null) {
                // The listener is cast to AdsCarouselViewHolder, so any other CarouselListener
                // makes this cast throw.
                val viewHolder = (carouselListener as AdsCarouselViewHolder)
                // UpdateDownloadedAds is dispatched inside the refreshStorage callback, so it runs
                // only once that callback is invoked.
                viewHolder.viewModel.refreshStorage({
                    viewHolder.dispatchAction(
                        AdsCarouselViewAction.UpdateDownloadedAds(
                            updatedItems
                        )
                    )
                })
            }
        }

        return isItemRemoved
    }

    fun updateItems(adsItems: List<AdCarouselItem>) {
        // Runs even when the list is unchanged; for three items it records positions 0, 1 and 2
        // with each item's link, event data and dismiss data.
        dynamicInfoList.clear()
        adsItems.forEachIndexed { index, adcarouselItem ->
            val contentLink = adcarouselItem.content?.actions?.contentLink?.link
            dynamicInfoList.add(
                AdCarouselDynamicInfo(
                    index,
                    contentLink,
                    adcarouselItem.eventData,
                    adcarouselItem.dismiss
                )
            )
        }

        // List equality compares element by element, so an equal list leaves items untouched and
        // triggers no redraw.
        if (adsItems != this.adsItems) {
            this.adsItems = adsItems
            items.clear()
            items.addAll(adsItems)
            notifyDataSetChanged()
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so the key and the view are the
        // same object.
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as gone on notifyDataSetChanged, forcing the pager to rebuild all pages
        // from items.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageWidth(position: Int): Float {
        // With two or more items each page takes 98 percent of the width, so part of the next page
        // shows; a single item keeps the default full width.
        return if (items.size > 1) 0.98f else super.getPageWidth(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as? AdCarouselItemView)?.let {
            with(it.binding.adnCard) {
                removeAllViews()
                unobserveViewModel()
                dismissListener = null
                templateWrapper = null
                detachViewability()
            }
        }
        container.removeView(`object` as View)
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val context = parent.context
        val callback = AdCarouselItemView(context)
        callback.setOnAdsItemListener(onAdsItemListener)
        val currentItem = items[position]

        // For advertising items, the listener is cast to AdsCarouselView and registered as an
        // observer on the lifecycle of the owner found for it.
        if (currentItem.isAdvertisingItem) {
            val carouselView = onAdsItemListener as AdsCarouselView
            DismissViewUtils.findLifecycleOwner(carouselView)?.lifecycle?.addObserver(
                carouselView
            )
        }

        val deeplinkHandlerFromAdapter = deepLinkHandler
        // Gets the section ID from the adapter
        val sectionId = sectionId
        val adapter = AdsCarouselDismissAdapter(this@AdsCarouselAdapter)

        // Ties this page's position to a dismiss adapter that wraps this adapter.
        val itemData = DismissableItemData(position, adapter)
        // Null when updateItems has not recorded this position, and the code below then falls back
        // to the item's own fields.
        val currentDynamicInfo = dynamicInfoList.find { it.position == position }

        // ADN cards are set up for manual fetch and shown in place of the custom background; other
        // items get the card cleared and hidden.
        if (currentItem.isAdnCard) {
            val adn = currentItem.content?.adn
            val appMonitoring = AppMonitoring.errorTracking
            appMonitoring.setTrackingData(
                Breadcrumb(
                    "ATB Adn ID: ${adn?.preview?.id}"
                )
            )
            adn?.let {
                callback.binding.adnCard.setInitComponentData(it, FetchMode.MANUAL)
            }
            with(callback.binding) {
                adnCard.isVisible = true
                carouselBackground.isVisible = false
            }
        } else {
            with(callback.binding.adnCard) {
                removeAllViews()
                unobserveViewModel()
                dismissListener = null
                templateWrapper = null
                detachViewability()
            }
            with(callback.binding) {
                carouselBackground.isVisible = true
                adnCard.isVisible = false
            }
        }

        currentItem.content?.let {
            // The discount image wins when present; ?: falls back only on null, while isDiscount
            // is false for both null and blank.
            val frontImageUrl = it.discountImage ?: it.frontImage
            val isDiscount = !it.discountImage.isNullOrBlank()
            val appMonitoring = AppMonitoring.errorTracking
            appMonitoring.setTrackingData(
                Breadcrumb(
                    "ATB image: $frontImageUrl"
                )
            )
            appMonitoring.setTrackingData(
                Breadcrumb(
                    "ATB isDiscount : $isDiscount"
                )
            )
            it.header?.let {
                callback.binding.headerText.text = it
                callback.binding.headerText.isVisible = true
            }

            it.title?.let {
                callback.binding.titleText.text = it
                callback.binding.titleText.isVisible = true
            }

            frontImageUrl?.let { front ->
                val disc = isDiscount
                appMonitoring.setTrackingData(
                    Breadcrumb(
                    "ATB frontImage: $front"
                    )
                )
                // Posting to the main looper defers the image load until the current message
                // finishes, after this page has been added to the pager.
                Handler(Looper.getMainLooper()).post {
                    callback.setAdsImage(disc, front)
                }
            }

            it.textColor?.let { textColor ->
                val color = Color.parseColor(textColor)
                callback.binding.footerText.setTextColor(color)
                callback.binding.headerText.setTextColor(color)
                callback.binding.titleText.setTextColor(color)
            }

            it.backgroundColor?.let {
                callback.binding.ratioContainer.setBackgroundColor(Color.parseColor(it))
            }

            it.footer?.let {
                callback.binding.footerText.text = it
                callback.binding.footerText.isVisible = true
            }
            it.accessibilityText?.let {
                // Empty accessibility text is skipped, so the view keeps its default.
                if (!TextUtils.isEmpty(it)) {
                    callback.setAccessibilityTitle(it)
                }
            }
        }

        val itemContentLink = currentItem.content?.actions?.contentLink?.link
        val dynamicContentLink = currentDynamicInfo?.contentLink
        // A link from dynamicInfoList takes precedence over the item's link; with neither, no deep
        // link is set.
        if (dynamicContentLink != null) {
            callback.setCarouselDeepLink(dynamicContentLink, deeplinkHandlerFromAdapter, position)
        } else if (itemContentLink != null) {
            callback.setCarouselDeepLink(itemContentLink, deeplinkHandlerFromAdapter, position)
        }

        val mapData = currentDynamicInfo?.eventData
        // A null or blank type becomes "me_no_id", and a blank section ID becomes "no_section_id".
        var trackType = currentItem.type.orEmpty()

        if (trackType.isNullOrBlank()) {
            trackType = "me_no_id"
        }

        var finalSectionId = sectionId

        if (finalSectionId.isBlank()) {
            finalSectionId = "no_section_id"
        }
        // Tracking data comes first from dynamicInfoList, then from the item's eventData, and
        // otherwise an empty map.
        if (mapData != null) {
            callback.setDataForHomeTracker(trackType, finalSectionId, mapData)
        } else {
            if (currentItem.eventData != null) {
                callback.setDataForHomeTracker(
                    trackType,
                    finalSectionId,
                    currentItem.eventData ?: HashMap()
                )
            } else {
                callback.setDataForHomeTracker(trackType, finalSectionId, hashMapOf())
            }
        }

        // The ADN card is bound to a lifecycle owner only when one is found for the item view.
        DismissViewUtils.findLifecycleOwner(callback)?.let {
            callback.binding.adnCard.setLifecycleOwner(it)
        }

        callback.currentPosition = position

        val dismiss = currentItem.dismiss
        val eventData = currentItem.eventData
        if (dismiss != null) {
            callback.binding.dismissButtonContainer.isVisible = true
            // The content_id value from eventData becomes a string, or null when eventData or the
            // key is missing.
            val event = eventData?.get("content_id")?.toString()
            val itemResponse = ItemResponse(EventDataDto(event), dismiss)
            callback.binding.dismissButton.apply {
                bindItem(itemResponse, itemData)
                setCallbackButtonClick(DismissButtonTracker(eventData))
                setCallbackOnRequestDismiss(CallDismissTracker(eventData))
            }

        } else {
            callback.binding.dismissButtonContainer.isVisible = false
            // Without a dismiss button the front image gets one margin of 0 and three of 16dp,
            // converted with the system density; at a density of 2.0 that gives 32px.
            setMargins(
                callback.binding.homeWalletAdsCarouselFrontImage,
                0,
                (16 * Resources.getSystem().displayMetrics.density).toInt(),
                (16 * Resources.getSystem().displayMetrics.density).toInt(),
                (16 * Resources.getSystem().displayMetrics.density).toInt()
            )
        }

        if (currentItem.isAdnCard) {
            // An Idle event goes on the ADN event bus once an ADN card page has been set up.
            AdnEventBus.emitEvent(AdnEvent.Idle)
        }

        // The view is added and also returned as the page key that isViewFromObject matches
        // against.
        parent.addView(callback)
        return callback
    }
}
