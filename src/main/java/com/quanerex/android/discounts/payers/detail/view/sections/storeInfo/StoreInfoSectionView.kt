/*
 * Shows the store-info section as a grid of items, or a fallback child when there is nothing to
 * show. init inflates the layout and binds it. updateOverlay then switches the switcher to child 0
 * and builds the grid when the content is a valid StoreInfo, and to child 1 otherwise. The grid
 * has one column per item, a custom span-size lookup, a horizontal divider and a
 * StoreInfoContainerAdapter over the items.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.databinding.StoreInfoSectionBinding
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.container.StoreInfoContainerAdapter

public class StoreInfoSectionView(context: Context) : SectionView2(context) {
    public val binding: StoreInfoSectionBinding
    public val state: StoreInfoState

    init {
        val rootView =
            LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_store_info_section, this, false)
        addView(rootView)
        binding = StoreInfoSectionBinding.bind(rootView)
        state = StoreInfoState()
    }

    override fun updateOverlay(sectionContent: SectionContent?) {
        super.updateOverlay(sectionContent)
        with(binding) {
            // Null falls to the fallback branch; any other SectionContent type makes the cast
            // throw.
            with(sectionContent as StoreInfo?) {
                if (this != null && isValid) {
                    switcher.displayedChild = 0

                    recyclerView.createStoreInfoDecoratedList(items)
                } else {
                    switcher.displayedChild = 1
                }
            }
        }
    }

    /**
     * Sets up the grid layout, the dividers and the adapter for the store info items.
     */
    private fun RecyclerView.createStoreInfoDecoratedList(items: List<ItemsStoreInfo>) {
        ViewCompat.E0(this, false)

        // isValid guarantees at least one item, so the span count is never zero; for example,
        // three items give three columns.
        GridLayoutManager(context, items.size).also { layoutManager ->
            layoutManager.spanSizeLookup = StoreInfoSpanSizeLookup()

            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).let { itemDecoration ->
                ResourcesCompat.getDrawable(resources, DrawableIds.discounts_payers_store_info_container_divider, null)?.let {
                    itemDecoration.setDrawable(it)
                }
                addItemDecoration(itemDecoration)
            }

            setLayoutManager(layoutManager)
        }
        adapter = StoreInfoContainerAdapter(items)
    }

}
