/*
 * Appends a further page of rows to a statements list already on screen when a
 * credits_statements_paginated_lazy event arrives. The event data names the list by tag. The
 * performer finds that container in the activity's content view and takes its RecyclerView. It
 * converts each brick into its row model by brick type, adds the models to the
 * WrapperPaginatedRecyclerAdapter and notifies only the inserted range. The completion callback
 * runs afterwards, even when nothing was added.
 */
package com.quanerex.android.credit_card.statements.performers

import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.J
import com.quanerex.android.credit_card.statements.components.adapters.WrapperPaginatedRecyclerAdapter
import com.quanerex.android.credit_card.statements.components.flox_builders.AssetMovementsRowBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.flox_builders.HeaderRowBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.flox_builders.SeparatorRowBrickViewBuilder
import com.quanerex.android.credit_card.statements.components.models.AssetMovementsRowModel
import com.quanerex.android.credit_card.statements.components.models.HeaderRowModel
import com.quanerex.android.credit_card.statements.components.models.SeparatorRowModel
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(
    eventType = "credits_statements_paginated_lazy"
)
class PaginatedEventPerformer : EventPerformer {
    /**
     * Without event data, an activity or a matching adapter, nothing changes and only the callback
     * runs.
     */
    override fun perform(flox: Flox, event: FloxEvent<*>, performerCallback: PerformerCallback?) {
        val eventData = event.getEventData<PaginatedEventData>()
        eventData?.let {
            // The chain below throws if no view carries the listId tag or the container has fewer
            // than three children, and the cast fails if the third child is not a RecyclerView.
            flox.safeActivity
                ?.findViewById<ViewGroup>(android.R.id.content)
                ?.let { content ->
                    // The list's RecyclerView is the third child of the tagged container
                    val viewForId = content.findViewWithTag<ViewGroup>(it.listId)!![2] as RecyclerView
                    // Other adapter types are ignored, so the event only acts on lists built with
                    // the paginated wrapper.
                    if (viewForId.adapter is WrapperPaginatedRecyclerAdapter) {
                        (viewForId.adapter as WrapperPaginatedRecyclerAdapter).apply {
                            // Set before the loading check, so even an empty or dropped page
                            // updates it; hasNextPage false marks the adapter inactive for further
                            // calls.
                            isActive = it.hasNextPage
                            val rows = it.rows
                            // Here rows is the event's page, while this.rows below is the
                            // adapter's own list; a page arriving while isLoading is true is
                            // dropped.
                            if (!isLoading && rows.isNotEmpty()) {
                                val viewModels = mutableListOf<Any>()
                                rows.forEach { floxBrick ->
                                    when (floxBrick.type) {
                                        J.c(AssetMovementsRowBrickViewBuilder::class.java) -> {
                                            viewModels.add(floxBrick.data as AssetMovementsRowModel)
                                        }
                                        J.c(HeaderRowBrickViewBuilder::class.java) -> {
                                            viewModels.add(floxBrick.data as HeaderRowModel)
                                        }
                                        J.c(SeparatorRowBrickViewBuilder::class.java) -> {
                                            viewModels.add(floxBrick.data as SeparatorRowModel)
                                        }
                                        J.c(AssetTextAmountRowBrickViewBuilder::class.java) -> {
                                            viewModels.add(floxBrick.data as AssetTextAmountRowDTO)
                                        }
                                        J.c(AssetDualDetailRowBrickViewBuilder::class.java) -> {
                                            viewModels.add(floxBrick.data as AssetDualDetailRowDTO)
                                        }
                                        J.c(AssetDualSecondaryRowBrickViewBuilder::class.java) -> {
                                            viewModels.add(floxBrick.data as AssetDualSecondaryRowDTO)
                                        }
                                    }
                                }
                                isLoading = true
                                // With 10 rows already shown and 4 new ones, the rows are added
                                // first and then reported as inserted at positions 10 to 13,
                                // leaving existing items in place.
                                val previousSize = this.rows.size
                                this.rows.addAll(viewModels)
                                notifyItemRangeInserted(previousSize, viewModels.size)
                                isLoading = false
                            }
                        }
                    }
                }
        }
        performerCallback?.onComplete()
    }
}
