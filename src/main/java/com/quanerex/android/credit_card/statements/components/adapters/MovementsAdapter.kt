/*
 * Shows a statement's movement rows in a RecyclerView, a page at a time. The full row list is
 * fixed at construction, and loadMore copies its next slice into visibleRows, which is what
 * getItemCount reports, so nothing appears until loadMore has run at least once. getItemViewType
 * maps each row's class to a view type. onCreateViewHolder builds a view for that type from a
 * fixed model, using the Flox activity as context. onBindViewHolder binds the row's own model into
 * that view and, when the row carries an event, wires a click to flox.performEvent.
 */
package com.quanerex.android.credit_card.statements.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.AssetMovementsRowViewHolder
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.AssetTextAmountRowViewHolder
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.DualDetailRowViewHolder
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.DualDetailSecondaryRowViewHolder
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.HeaderRowViewHolder
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.RowViewHolder
import com.quanerex.android.credit_card.statements.components.models.AssetMovementsRowModel
import com.quanerex.android.credit_card.statements.components.models.HeaderRowModel
import com.quanerex.android.credit_card.statements.components.models.SeparatorRowModel
import com.quanerex.android.credit_card.statements.components.views.AssetMovementsRowView
import com.quanerex.android.credit_card.statements.components.views.SeparatorRowView
import com.quanerex.android.credit_card.statements.components.views.StatementsHeaderView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowBuilder
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowModel
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowBuilder
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowModel
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowBuilder
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowDTO
import com.quanerex.android.flox.engine.Flox
import java.io.Serializable

/**
 * rows may mix the six supported model and DTO classes. Any other element makes getItemViewType
 * throw once its position is requested.
 */
class MovementsAdapter(
    private val rows: List<Serializable>,
    private val flox: Flox
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Mutable and held in the companion object, so one assignment changes the page size of
         * every MovementsAdapter, not only this one.
         */
        var pageSize = 15

        /**
         * Each constant ties a row class in getItemViewType to the view built for it in
         * onCreateViewHolder. The two must stay in step, or view creation hits the
         * unsupported-type exception.
         */
        private const val VIEW_TYPE_ASSET_MOVEMENTS_ROW = 1
        private const val VIEW_TYPE_HEADER_ROW = 2
        private const val VIEW_TYPE_SEPARATOR_ROW = 3
        private const val VIEW_TYPE_TEXT_AMOUNT_ROW = 4
        private const val VIEW_TYPE_DUAL_DETAIL_ROW = 5
        private const val VIEW_TYPE_DUAL_DETAIL_SECONDARY_ROW = 6
    }

    /**
     * Always a prefix of rows in the same order, because loadMore only appends the next slice.
     */
    private val visibleRows = mutableListOf<Serializable>()

    /**
     * Set and cleared within one synchronous loadMore call, so it only turns away a nested
     * loadMore made while the insert notification runs. It is internal, so other code in the
     * module can also set it to block loading.
     */
    internal var loading = false

    // Appends the next page of rows to the visible list.
    fun loadMore() {
        if (loading)
            return

        loading = true

        // Example with 40 rows and pageSize 15: calls take slices 0 to 15, 15 to 30, then 30 to
        // 40. A fourth call gets startIndex 40 and endIndex 40, an empty slice, and notifies an
        // insert of zero items.
        val startIndex = visibleRows.size
        // coerceAtMost keeps the end inside rows, so the last page can be shorter than pageSize.
        val endIndex = (startIndex + pageSize).coerceAtMost(rows.size)

        // subList is a view of rows; addAll below copies its elements into visibleRows.
        val newItems = rows.subList(startIndex, endIndex)

        val positionStart = visibleRows.size
        visibleRows.addAll(newItems)
        // The notification comes after addAll so the adapter already reports the larger count.
        // positionStart equals startIndex here.
        notifyItemRangeInserted(positionStart, newItems.size)

        loading = false
    }

    override fun getItemCount(): Int {
        return visibleRows.size
    }

    /**
     * Reads rows, not visibleRows. The two agree at every position below getItemCount because
     * visibleRows is a prefix of rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rows[position]) {
            is AssetMovementsRowModel -> VIEW_TYPE_ASSET_MOVEMENTS_ROW
            is HeaderRowModel -> VIEW_TYPE_HEADER_ROW
            is SeparatorRowModel -> VIEW_TYPE_SEPARATOR_ROW
            is AssetTextAmountRowDTO -> VIEW_TYPE_TEXT_AMOUNT_ROW
            is AssetDualDetailRowDTO -> VIEW_TYPE_DUAL_DETAIL_ROW
            is AssetDualSecondaryRowDTO -> VIEW_TYPE_DUAL_DETAIL_SECONDARY_ROW
            else -> throw IllegalArgumentException("Model or DTO is not supported in MovementsContainerView ")
        }
    }

    /**
     * The holder type was chosen from the same item's class in getItemViewType, so each cast below
     * matches its branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = visibleRows[position]
        when (holder) {
            is AssetMovementsRowViewHolder -> {
                val rowModel = item as AssetMovementsRowModel
                holder.bind(rowModel)
                // Only rows with a non-null event get a click listener, and that listener captures
                // this row's event.
                rowModel.event?.let { event ->
                    holder.itemView.setOnClickListener { flox.performEvent(event) }
                }
            }
            is AssetTextAmountRowViewHolder -> {
                // The DTO carries both the model bound into the prebuilt row and the optional
                // event fired on tap.
                val rowModel = item as AssetTextAmountRowDTO
                val model = rowModel.model
                holder.row.bind(model)
                rowModel.event?.let { event ->
                    holder.row.rootViewGroup.setOnClickListener {
                        flox.performEvent(event)
                    }
                }
            }
            is DualDetailRowViewHolder -> {
                val rowModel = item as AssetDualDetailRowDTO
                val model = rowModel.model
                holder.row.bindModel(model)
                rowModel.event?.let { event ->
                    holder.row.rootViewGroup.setOnClickListener {
                        flox.performEvent(event)
                    }
                }
            }
            is DualDetailSecondaryRowViewHolder -> {
                val rowModel = item as AssetDualSecondaryRowDTO
                val model = rowModel.model
                holder.row.bindModel(model)
                rowModel.event?.let { event ->
                    holder.row.rootViewGroup.setOnClickListener {
                        flox.performEvent(event)
                    }
                }
            }
            is HeaderRowViewHolder -> {
                // Header rows get no click handling.
                holder.bind(item as HeaderRowModel)
            }
            is RowViewHolder -> {
                // In onCreateViewHolder, only separator rows are created as a plain RowViewHolder,
                // so this branch binds just the background color.
                val rowModel = item as SeparatorRowModel
                val itemView = holder.itemView as SeparatorRowView
                // A null backgroundColor leaves the view's current background unchanged.
                rowModel.backgroundColor?.let { backgroundColor ->
                    itemView.setBackgroundColor(backgroundColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are built with the Flox activity as context, not the parent's context. require
        // throws IllegalArgumentException when it is null, before any view is built.
        val context = flox.safeActivity

        require(context != null) {
            "context is null"
        }
        return when (viewType) {
            VIEW_TYPE_ASSET_MOVEMENTS_ROW -> {
                AssetMovementsRowViewHolder(AssetMovementsRowView(context))
            }
            VIEW_TYPE_HEADER_ROW -> {
                HeaderRowViewHolder(StatementsHeaderView(context))
            }
            VIEW_TYPE_SEPARATOR_ROW -> {
                RowViewHolder(SeparatorRowView(context))
            }
            VIEW_TYPE_TEXT_AMOUNT_ROW -> {
                // The row view is built once from this fixed model. Each row's real model is bound
                // into holder.row later, in onBindViewHolder.
                val model = AssetTextAmountRowModel(
                    AssetBasicModel(
                        image = ImageModel(
                            "credit_card_statements_mobile_credit_card",
                            ImageSize.SIZE_20,
                            emptyList<String>()
                        )
                    ),
                    leftTitle = TextViewBasicModel(
                        text = "Nombre del comercio",
                        fontModel = FontModel("SEMIBOLD", "BODY_M", "left")
                    ),
                    amount = MoneyAmountBasicModel(
                        0.0,
                        AndesMoneyAmountType.NEGATIVE,
                        "18",
                        AndesMoneyAmountCurrency.COP,
                        AndesMoneyAmountDecimalsStyle.NORMAL,
                        true,
                        false,
                        "ARG",
                        null
                    )
                )
                val view = AssetTextAmountRowBuilder(context).buildView(model)
                AssetTextAmountRowViewHolder(view)
            }
            VIEW_TYPE_DUAL_DETAIL_ROW -> {
                // Built the same way as the text amount row, but with four text fields, and
                // through the builder's build method.
                val model = AssetDualDetailRowModel(
                    asset = AssetBasicModel(
                        image = ImageModel(
                            "credit_card_statements_mobile_credit_card",
                            ImageSize.SIZE_20,
                            emptyList<String>()
                        )
                    ),
                    leftTitle = TextViewBasicModel(
                        text = "Nombre del comercio",
                        fontModel = FontModel("SEMIBOLD", "BODY_M", "left")
                    ),
                    leftDescription = TextViewBasicModel(
                        text = "Compra",
                        fontModel = FontModel("SEMIBOLD", "BODY_M", "left")
                    ),
                    rightTitle = TextViewBasicModel(
                        text = "9999.99",
                        fontModel = FontModel("SEMIBOLD", "BODY_M", "left")
                    ),
                    rightDescription = TextViewBasicModel(
                        text = "12",
                        fontModel = FontModel("regular", "BODY_M", "left")
                    )
                )
                val view = AssetDualDetailRowBuilder(context).build(model)
                DualDetailRowViewHolder(view)
            }
            VIEW_TYPE_DUAL_DETAIL_SECONDARY_ROW -> {
                // Differs from the dual detail row by using a 40-size image and the secondary row
                // builder's createView.
                val model = AssetDualSecondaryRowModel(
                    asset = AssetBasicModel(
                        image = ImageModel(
                            "credit_card_statements_mobile_credit_card",
                            ImageSize.SIZE_40,
                            emptyList<String>()
                        )
                    ),
                    leftTitle = TextViewBasicModel(
                        text = "Nombre del comercio",
                        fontModel = FontModel("SEMIBOLD", "BODY_M", "left")
                    ),
                    leftDescription = TextViewBasicModel(
                        text = "Categoria",
                        fontModel = FontModel("SEMIBOLD", "BODY_M", "left")
                    ),
                    rightTitle = TextViewBasicModel(
                        text = "9999.99",
                        fontModel = FontModel("SEMIBOLD", "BODY_M", "left")
                    ),
                    rightDescription = TextViewBasicModel(
                        text = "Cuota 1 de 3",
                        fontModel = FontModel("SEMIBOLD", "BODY_M", "left")
                    )
                )
                val view = AssetDualSecondaryRowBuilder(context)
                    .createView(model)
                DualDetailSecondaryRowViewHolder(view)
            }
            else -> throw IllegalArgumentException("Type is not supported in the recycler view")
        }
    }
}
