/*
 * Shows store information as a grid inside a view flipper, or a fallback child when the data is
 * missing or invalid. The init block inflates and binds the layout once. Each applyContent call
 * then picks the flipper child and, for valid data, rebuilds the RecyclerView's layout manager,
 * divider and adapter from the current items.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.Drawables
import com.quanerex.android.discounts.payers.LayoutIds
import com.quanerex.android.discounts.payers.databinding.SectionStoreInfoBinding
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.container.StoreInfoAdapter

class SectionStoreInfoView(context: Context) : SectionLayout<StoreInfo>(context) {

    private val binding: SectionStoreInfoBinding
    private val helper: StoreInfoViewHelper

    init {
        // Inflating with attachToRoot false and then adding the view by hand yields the layout
        // root itself, which is the view SectionStoreInfoBinding.bind is given.
        val view = LayoutInflater.from(context).inflate(LayoutIds.discounts_payers_store_info_section, this, false)
        addView(view)
        binding = SectionStoreInfoBinding.bind(view)
        helper = StoreInfoViewHelper()
    }

    override fun applyContent(content: SectionContent?) {
        val data = content as StoreInfo?
        super.applyContent(data)
        // First child holds the store info grid, second one is shown when there is no valid data
        if (data != null && data.isValid()) {
            binding.storeInfoViewFlipper.displayedChild = 0
            val items = data.items
            val recyclerView: RecyclerView = binding.storeInfoRecyclerView
            ViewCompat.J0(recyclerView, false)
            // The span count equals the item count, so three items give a span count of 3.
            // StoreInfoSpanSizeLookup decides how many spans each cell takes.
            val layoutManager = GridLayoutManager(recyclerView.context, items.size)
            layoutManager.spanSizeLookup = StoreInfoSpanSizeLookup()
            val divider = DividerItemDecoration(recyclerView.context, DividerItemDecoration.HORIZONTAL)
            val drawable: Drawable? = ResourcesCompat.getDrawable(
                recyclerView.resources,
                Drawables.discounts_payers_store_info_container_divider,
                null
            )
            // If the divider drawable cannot be loaded, the decoration keeps its default divider
            // drawable.
            if (drawable != null) {
                divider.setDrawable(drawable)
            }
            recyclerView.addItemDecoration(divider)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = StoreInfoAdapter(items)
        } else {
            binding.storeInfoViewFlipper.displayedChild = 1
        }
    }
}
