/*
 * Holds the banner items shown by a RecyclerView and binds each one to a BannerItemViewHolder that
 * wraps a new BannerCarouselItemView. Data only changes through submitItems. It stamps flags onto
 * each item's content, rebuilds the per-position dynamic info, diffs the new list against the old
 * one, then replaces the list and sends the change notifications. An empty list passed with a
 * marker does not clear anything; it posts two runnables to the host real estate view instead.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissableItemData
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.item.BannerCarouselItemView
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.item.BannerItemViewHolder
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.listener.BannerItemListener
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.model.BannerDynamicInfo
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.model.BannerItem
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.util.BannerDiffCallback
import com.quanerex.android.merch_realestates.merchrealestates.model.ViewREE
import com.quanerex.android.merch_realestates.merchrealestates.utils.RealEstatesMarker
import com.quanerex.android.merch_realestates.mprealestates.view.RealEstateViewHolder
import com.quanerex.android.merch_realestates.mprealestates.view.RealEstatesMPRunnable

class BannerAdapter(
    private val onBannerItem: BannerItemListener,
) : RecyclerView.Adapter<BannerItemViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; it is replaced only after the diff has
     * been calculated.
     */
    private val bannerItems = ArrayList<BannerItem>()
    /**
     * Rebuilt in step with bannerItems; every holder receives this whole list, not only its own
     * entry.
     */
    private val dynamicInfos = ArrayList<BannerDynamicInfo>()
    /**
     * Replaced on every submitItems call, including the empty-with-marker branch, because the
     * assignment comes before the branch.
     */
    private var ree: ViewREE? = null
    /**
     * Set from outside and passed to every bind; the sectionId parameter of submitItems reaches
     * only item content, never this property.
     */
    var sectionId: String? = ""

    fun submitItems(
        data: List<BannerItem>,
        ree: ViewREE?,
        isFromHome: Boolean? = false,
        isMerch: Boolean? = false,
        sectionId: String? = "",
        viewRunnable: RealEstatesMarker? = null
    ) {
        this.ree = ree
        // An empty list with no marker takes the else branch, so the diff against an empty list
        // removes every current item. An empty list with a marker keeps the previous items and
        // dynamic info.
        if (data.isEmpty() && viewRunnable != null) {
            // No items: let the hosting real estate view update its layout
            val realEstateView = viewRunnable as RealEstateViewHolder
            val viewBinding = realEstateView.binding
            // post defers each runnable to the view's message queue; if the binding or the view is
            // null, nothing is posted.
            viewBinding?.contentView?.post(RealEstatesMPRunnable(realEstateView, 0))
            viewBinding?.containerView?.post(RealEstatesMPRunnable(realEstateView, 1))
        } else {
            // A null flag leaves the content untouched, while false is still stamped; for example,
            // isFromHome = null skips this loop, but isFromHome = false sets false on each item.
            isFromHome?.let { isFromHome -> data.forEach { it.content?.setFromHome(isFromHome) } }
            isMerch?.let { isMerch -> data.forEach { it.content?.setMerch(isMerch) } }
            // The default "" is not null, so it is stamped onto every item unless the caller
            // passes null.
            sectionId?.let { id -> data.forEach { it.content?.setSectionId(id) } }

            dynamicInfos.clear()
            // Indexes follow positions in data, so the third item gets index 2.
            data.forEachIndexed { index, item ->
                dynamicInfos.add(
                    BannerDynamicInfo(
                        index,
                        item.content?.actions?.link?.deepLink,
                        item.eventData,
                        item.dismissContent
                    )
                )
            }
            // Calculated before the clear below, while bannerItems still holds the previous items;
            // DiffUtil.calculateDiff runs synchronously on the calling thread.
            val diffResult = DiffUtil.calculateDiff(BannerDiffCallback(oldList = bannerItems, newList = data))

            bannerItems.clear()
            bannerItems.addAll(data)

            // Dispatched after the list swap, so getItemCount and binds triggered by the
            // notifications already see the new items.
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int = bannerItems.size

    override fun onBindViewHolder(holder: BannerItemViewHolder, position: Int) {
        // Each bind creates a new BannerDismissCallback on this adapter, paired with the position
        // at bind time.
        holder.bind(
                item = bannerItems[position],
                sectionId = sectionId,
                itemPosition = position,
                ree = ree,
                dismissableItemData = DismissableItemData(position, BannerDismissCallback(this)),
                dynamicInfoList = dynamicInfos
        )
    }

    /**
     * viewType is ignored; every row gets the same kind of card view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerItemViewHolder =
        BannerItemViewHolder(BannerCarouselItemView(parent.context), onBannerItem)
}
