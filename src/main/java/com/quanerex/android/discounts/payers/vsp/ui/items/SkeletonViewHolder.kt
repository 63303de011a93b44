/*
 * Shows a loading placeholder by choosing a layout from the SkeletonItem's state string and
 * inflating it into the SkeletonLayout's stub. The first bind fixes the layout, because later
 * binds return early once the stub is inflated.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items

import android.view.ViewGroup
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.vsp.domain.SkeletonItem
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.ui.skeleton.SkeletonLayout

class SkeletonViewHolder(view: SkeletonLayout) : BaseItemViewHolder(view) {

    val skeletonView = view

    init {
        // The placeholder fills the parent's width and wraps its content's height.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(item: StoreItem) {
        // "catalog", "cover_catalog" and any unknown state all get the same store-with-catalog
        // layout; for example, state "catalog" and state "xyz" give identical skeletons.
        when ((item as SkeletonItem).state) {
            "market_corridor" -> inflateSkeleton(DiscountsPayersLayouts.discounts_payers_corridor_skeleton_with_catalog)
            "catalog" -> inflateSkeleton(DiscountsPayersLayouts.discounts_payers_store_skeleton_with_catalog)
            "cover_catalog" -> inflateSkeleton(DiscountsPayersLayouts.discounts_payers_store_skeleton_with_catalog)
            "catalog_header_v2" -> inflateSkeleton(DiscountsPayersLayouts.discounts_payers_store_skeleton_with_header_v2)
            "store_detail" -> inflateSkeleton(DiscountsPayersLayouts.discounts_payers_store_skeleton_detail)
            "legacy" -> inflateSkeleton(DiscountsPayersLayouts.discounts_payers_detail_skeleton)
            "cover_without_catalog" -> inflateSkeleton(DiscountsPayersLayouts.discounts_payers_store_skeleton_without_catalog)
            else -> inflateSkeleton(DiscountsPayersLayouts.discounts_payers_store_skeleton_with_catalog)
        }
    }

    // Inflates the given layout into the skeleton's stub unless it was already inflated
    private fun inflateSkeleton(layoutRes: Int) {
        val skeleton = skeletonView.holder.skeleton as SkeletonLayout
        // The guard is needed because a ViewStub can be inflated only once; a second inflate would
        // throw, so later binds keep the first layout even if the state differs.
        if (skeleton.isInflated()) {
            return
        }
        val stub = skeleton.stub
        // The layout must be set before inflate, which replaces the stub with that layout.
        stub.layoutResource = layoutRes
        stub.inflate()
    }
}
