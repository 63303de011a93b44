/*
 * Builds the movements container and fills its rows list from the child bricks, choosing among
 * three adapter setups. bindContainer sorts the children into two lists: movement row models and
 * the models of the six other row types. A lone empty-state child is built as a plain content view
 * instead. The shared MovementsContainerBuilder then receives the adapter, scroll listener,
 * padding or header settings and applies them to the view. A reload of the brick runs
 * bindContainer again with the new brick.
 */
package com.quanerex.android.credit_card.statements.components.flox_builders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.J
import com.quanerex.android.credit_card.statements.components.adapters.MovementsAdapter
import com.quanerex.android.credit_card.statements.components.adapters.MovementsAdapter2
import com.quanerex.android.credit_card.statements.components.adapters.PaginationScrollListener
import com.quanerex.android.credit_card.statements.components.adapters.RowsAdapter
import com.quanerex.android.credit_card.statements.components.adapters.scroll.RemotePaginationScrollListener
import com.quanerex.android.credit_card.statements.components.builders.MovementsContainerBuilder
import com.quanerex.android.credit_card.statements.components.models.AssetMovementsRowModel
import com.quanerex.android.credit_card.statements.components.models.HeaderRowModel
import com.quanerex.android.credit_card.statements.components.models.MovementsContainerModel
import com.quanerex.android.credit_card.statements.components.models.MovementsRowModel
import com.quanerex.android.credit_card.statements.components.models.SeparatorRowModel
import com.quanerex.android.credit_card.statements.components.views.MovementsLayoutView
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.io.Serializable

/**
 * The builder instance is kept for the whole life of this view builder, so fields set by one bind
 * stay set until a later bind overwrites them.
 */
@FloxUiType(uiType = "credit_card_statements_movements_container")
class MovementsContainerBrickViewBuilder(
    private val builder: MovementsContainerBuilder = MovementsContainerBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun build(flox: Flox): View = MovementsLayoutView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        bindContainer(flox, view as MovementsLayoutView, brick)
    }

    /**
     * Returns before doing anything, including registering the reload listener, when the brick has
     * no data or no children; in both cases the view keeps its previous content.
     */
    fun bindContainer(flox: Flox, view: MovementsLayoutView, brick: FloxBrick) {
        val data = brick.data as MovementsContainerModel? ?: return
        val bricks = brick.bricks ?: return
        val adapterRows = mutableListOf<MovementsRowModel>()
        val floxBricks = mutableListOf<Serializable>()
        // Rebinds the container when the brick is reloaded.
        brick.setReloadListener { reloadedBrick -> bindContainer(flox, view, reloadedBrick) }
        // Existing content views are removed first so that a rebind does not stack a second
        // empty-state view onto the first.
        view.clearContent()
        // The empty-state path applies only when there is exactly one child (size DEFAULT_INDEX +
        // 1 = 1) and it is of the empty-state type; one empty state next to rows goes through the
        // loop and is dropped there.
        when {
            (
                bricks.size == DEFAULT_INDEX + 1 &&
                    bricks[DEFAULT_INDEX].type == J.c(MovementsEmptyStateBrickViewBuilder::class.java)
                ) -> {
                view.addContentView(flox.buildBrick(bricks[DEFAULT_INDEX]))
            }
            else -> bricks.forEachIndexed { _, floxBrick ->
                if (floxBrick.type == J.c(MovementsRowBrickViewBuilder::class.java)) {
                    adapterRows.add(floxBrick.data as MovementsRowModel)
                }
                if (floxBrick.type == J.c(AssetMovementsRowBrickViewBuilder::class.java)) {
                    floxBricks.add(floxBrick.data as AssetMovementsRowModel)
                }

                if (floxBrick.type == J.c(HeaderRowBrickViewBuilder::class.java)) {
                    floxBricks.add(floxBrick.data as HeaderRowModel)
                }

                if (floxBrick.type == J.c(SeparatorRowBrickViewBuilder::class.java)) {
                    floxBricks.add(floxBrick.data as SeparatorRowModel)
                }

                if (floxBrick.type == J.c(AssetTextAmountRowBrickViewBuilder::class.java)) {
                    floxBricks.add(floxBrick.data as AssetTextAmountRowDTO)
                }

                if (floxBrick.type == J.c(AssetDualDetailRowBrickViewBuilder::class.java)) {
                    floxBricks.add(floxBrick.data as AssetDualDetailRowDTO)
                }

                if (floxBrick.type == J.c(AssetDualSecondaryRowBrickViewBuilder::class.java)) {
                    floxBricks.add(floxBrick.data as AssetDualSecondaryRowDTO)
                }
            }
        }

        // The layout manager is set before the builder is applied, so the rows list can lay out
        // items as soon as an adapter is attached.
        view.containerRowsLayout.layoutManager = LinearLayoutManager(flox.currentContext)

        // Only floxBricks decides the branch: once any of the six non-movement types is present,
        // adapterRows is ignored. For example, children [header, movement row] give floxBricks =
        // [header] and the movement row is not shown.
        when {
            floxBricks.isNotEmpty() -> {
                // A null useRemotePagination counts as false and leads to the local pagination
                // branch.
                if (data.useRemotePagination == true) {
                    val adapter = RowsAdapter(floxBricks, flox)
                    builder.apply {
                        this.adapter = adapter
                        // This listener gets the adapter, flox and data.event, while the local
                        // listener below gets only the adapter.
                        this.scrollListener = RemotePaginationScrollListener(adapter, flox, data.event)
                        this.useDefaultPadding = true
                        this.topPadding = data.paddingTop
                        this.startPadding = data.paddingStart
                        this.endPadding = data.paddingEnd
                        this.bottomPadding = data.paddingBottom
                        apply(view)
                    }
                } else {
                    val adapter = MovementsAdapter(floxBricks, flox)
                    // pageSize is reached through the class, so it is shared by every
                    // MovementsAdapter; a paging size of 20.0 sets it to 20. When pagingSize is
                    // null, the value left by an earlier bind is kept.
                    data.pagingSize?.let { MovementsAdapter.pageSize = it.toInt() }
                    builder.apply {
                        this.adapter = adapter
                        this.scrollListener = PaginationScrollListener(adapter)
                        this.useDefaultPadding = true
                        this.topPadding = data.paddingTop
                        this.startPadding = data.paddingStart
                        this.endPadding = data.paddingEnd
                        this.bottomPadding = data.paddingBottom
                        apply(view)
                    }
                    // The first page is requested only after builder.apply(view) has run with this
                    // adapter and listener.
                    adapter.loadMore()
                }
            }
            else -> {
                // Reached when no floxBricks exist, including the empty-state case, where
                // adapterRows is empty too.
                builder.apply {
                    this.headerModel = data.header
                    // data.header is read when the event fires; when the header or its icon event
                    // is null, nothing is dispatched.
                    this.headerEvent = { data.header?.afterTitleIcon0Event?.let(flox::dispatch) }
                    this.rowsAdapter = MovementsAdapter2(adapterRows, flox)
                    apply(view)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
