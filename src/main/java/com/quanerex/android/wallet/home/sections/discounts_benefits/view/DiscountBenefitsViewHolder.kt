/*
 * Shows a home section that lists discount and benefit entries in a nested RecyclerView, with an
 * optional header and a skeleton placeholder. The holder creates one DiscountBenefitsItemsAdapter
 * when it is built and registers itself as that adapter's deep-link handler, so item clicks come
 * back through handleDeepLink to openDeepLink or openDeepLinkWithEventData. resetContent inflates
 * the skeleton stub on first use and shows it. bindContent hides the skeleton once the model has
 * an item list, then passes the items and sectionId to the adapter and sets header visibility and
 * list padding. bindContent casts its model to DiscountBenefitsResponse, so it must only be given
 * that type.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.view

import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.res.Resources
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.DiscountBenefitsViewBinding
import com.quanerex.android.wallet.home.sections.discounts_benefits.model.DiscountBenefitsResponse
import com.quanerex.android.wallet.home.sections.discounts_benefits.view.items.DiscountBenefitsItemsAdapter

internal class DiscountBenefitsViewHolder(val binding: DiscountBenefitsViewBinding) : SectionViewHolder(binding.root),
    DeepLinkHandler {

    private val viewHelper: DiscountsBenefitsViewMarker = DiscountsBenefitsViewMarker()

    private val titleView: AndesTextView = binding.discountBenefitsHeaderTitle
    private val recyclerView: RecyclerView = binding.discountBenefitsRecyclerview
    private val skeletonStub: ViewStub = binding.skeletonViewStub
    private var itemContainer: ConstraintLayout? = null

    /**
     * Runs once per holder, so one adapter serves every later bind; bindContent casts
     * recyclerView.adapter back to DiscountBenefitsItemsAdapter and relies on this.
     */
    init {
        val adapter = DiscountBenefitsItemsAdapter()
        // The layout must be set before resetContent calls inflate on the stub.
        skeletonStub.layoutResource =
            WalletHomeViewIds.wallet_home_sections_discount_benefits_skeleton
        adapter.deepLinkHandler = this
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun resetContent() {
        // A ViewStub can be inflated only once, so the inflated layout is kept in itemContainer
        // and reused on later resets.
        if (itemContainer == null) {
            skeletonStub.inflate().also {
                itemContainer = it as ConstraintLayout
            }
        }
        itemContainer?.visibility = View.VISIBLE
    }

    override fun bindContent(model: HomeContent) {

        val data = model as DiscountBenefitsResponse
        val itemsList = data.items
        // A null list changes nothing, so a skeleton that is showing stays visible and the adapter
        // keeps its previous items.
        if (itemsList != null) {
            val header = data.header
            itemContainer?.visibility = View.GONE
            // Entries without content are dropped before counting, e.g. three items with one null
            // content give boxItemsSize 2.
            val items = itemsList.filter { it.content != null }
            with(recyclerView.adapter as DiscountBenefitsItemsAdapter) {
                this.items = items
                sectionId = this@DiscountBenefitsViewHolder.sectionId
                val boxItemsSize = items.size

                if (header != null && org.apache.commons.lang3.StringUtils.isNotEmpty(header.title)) {
                    titleView.text = header.title
                    // The header shows only with a non-empty title and at least two items; a
                    // single item hides it.
                    val visibility = if (boxItemsSize > 1) View.VISIBLE else View.GONE
                    binding.headerSection.visibility = visibility
                } else {
                    binding.headerSection.visibility = View.GONE
                }
                notifyDataSetChanged()

                with(recyclerView) {
                    val padding =
                        if (boxItemsSize > 1) (8 * Resources.getSystem().displayMetrics.density).toInt() else 0
                    setPadding(0, padding, 0, padding)
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(itemView.context)
                }
            }
        }
    }

    override fun handleDeepLink(deeplink: String?, componentId: String?, extra: String?, eventData: Map<String, Any>?) {
    }

    override fun handleDeepLink(deeplink: String, componentId: String) {
        openDeepLink(deeplink, componentId)
    }

    override fun handleDeepLink(deeplink: String, componentId: String, eventData: Map<String, Any>?) {
        openDeepLinkWithEventData(deeplink, componentId, eventData)
    }
}
