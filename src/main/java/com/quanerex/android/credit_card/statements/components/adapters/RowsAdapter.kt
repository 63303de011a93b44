/*
 * Renders a mixed list of Serializable rows in a RecyclerView, choosing one of six view types from
 * each row's runtime class. getItemViewType maps the class to a companion constant.
 * onCreateViewHolder turns that constant into a holder, either wrapping a newly constructed view
 * or building one through a row builder fed a fixed initial model. onBindViewHolder dispatches on
 * the holder's class, casts the row at the same position to the model it expects and binds it.
 * Where the row carries an event, it wires a click to flox.performEvent. All three methods rely on
 * the same class-to-type mapping.
 */
package com.quanerex.android.credit_card.statements.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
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
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowBuilder
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowModel
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowBuilder
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowModel
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowView
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_dual_detail_secondary_row.AssetDualSecondaryRowDTO
import com.quanerex.android.credits.ui_components.flox.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowDTO
import com.quanerex.android.flox.engine.Flox
import java.io.Serializable

/**
 * rows may hold any Serializable, but only the six classes checked in getItemViewType can be
 * shown. Any other class makes getItemViewType throw IllegalStateException.
 */
class RowsAdapter(
    val rows: List<Serializable>,
    val flox: Flox
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isLoading: Boolean = false
    var isActive = true

    override fun getItemCount(): Int = rows.size

    /**
     * Maps the row's runtime class to a view type. For example, a HeaderRowModel at position 0
     * yields HEADER_ROW_TYPE (2), which onCreateViewHolder turns into a HeaderRowViewHolder. The
     * checks run in order, so a row matching more than one class gets the first listed type.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is AssetMovementsRowModel -> ASSET_MOVEMENTS_ROW_TYPE
        is HeaderRowModel -> HEADER_ROW_TYPE
        is SeparatorRowModel -> SEPARATOR_ROW_TYPE
        is AssetDualDetailRowDTO -> DUAL_DETAIL_ROW_TYPE
        is AssetDualSecondaryRowDTO -> DUAL_SECONDARY_ROW_TYPE
        is AssetTextAmountRowDTO -> TEXT_AMOUNT_ROW_TYPE

        else -> throw IllegalStateException("Unsupported item ${rows[position]::class.simpleName}")
    }

    /**
     * Dispatches on the holder's class rather than the view type, and casts the row at the same
     * position to the model that holder expects. Both derive from getItemViewType, so a mismatch
     * would surface as a ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is AssetMovementsRowViewHolder -> {
                val assetMovementModel = row as AssetMovementsRowModel
                holder.bind(assetMovementModel)
                // The click listener is attached only when the model carries an event, and tapping
                // hands that event to the Flox engine.
                assetMovementModel.event?.let { event ->
                    holder.itemView.setOnClickListener {
                        flox.performEvent(event)
                    }
                }
            }

            is DualDetailRowViewHolder -> {
                // The DTO wraps the display model plus an optional event. Only model is passed to
                // the view, while the event drives the click handler.
                val assetRow = row as AssetDualDetailRowDTO
                val assetModel = assetRow.model
                val builtView = holder.row
                builtView.bindModel(assetModel)
                assetRow.event?.let { event ->
                    builtView.getRootViewGroup().setOnClickListener {
                        flox.performEvent(event)
                    }
                }
            }

            is DualDetailSecondaryRowViewHolder -> {
                // Same flow as the dual detail row, using the secondary row's DTO and view.
                val assetRow = row as AssetDualSecondaryRowDTO
                val assetModel = assetRow.model
                val builtView = holder.row
                builtView.bindModel(assetModel)
                assetRow.event?.let { event ->
                    builtView.getRootViewGroup().setOnClickListener { flox.performEvent(event) }
                }
            }

            is AssetTextAmountRowViewHolder -> {
                val assetRow = row as AssetTextAmountRowDTO
                val assetModel = assetRow.model
                val builtView = holder.row
                // This view type binds through bind rather than bindModel.
                builtView.bind(assetModel)
                assetRow.event?.let { event ->
                    builtView.getRootViewGroup().setOnClickListener { flox.performEvent(event) }
                }
            }

            is HeaderRowViewHolder -> {
                // Header rows bind only their model and never get a click listener.
                val model = row as HeaderRowModel
                holder.bind(model)
            }

            is RowViewHolder -> {
                // Separator rows only change the view's background, and only when backgroundColor
                // is non-null. The run block passes that color to setBackgroundColor.
                val separatorRowModel = row as SeparatorRowModel
                (holder.itemView as SeparatorRowView)
                    .let { separatorRowModel.backgroundColor?.run { it.setBackgroundColor(this) } }
            }
        }
    }

    /**
     * Creates a holder for a type returned by getItemViewType. The first three types wrap a
     * freshly constructed custom view. The last three build their view through a row builder from
     * a fixed model. Any other value throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ASSET_MOVEMENTS_ROW_TYPE -> AssetMovementsRowViewHolder(
                AssetMovementsRowView(parent.context)
            )

            HEADER_ROW_TYPE -> HeaderRowViewHolder(
                StatementsHeaderView(parent.context)
            )

            SEPARATOR_ROW_TYPE -> RowViewHolder(
                SeparatorRowView(parent.context)
            )

            // The row views below are created with placeholder content; the real model is bound in onBindViewHolder.
            DUAL_DETAIL_ROW_TYPE -> {
                // The builder needs the parent's context. Its build result is cast to
                // AssetDualDetailRowView below, and that cast throws if build returns another view
                // class.
                val assetBuilder = AssetDualDetailRowBuilder(parent.context)

                val imageModel = ImageModel(
                    "credit_card_statements_mobile_credit_card",
                    ImageSize.SIZE_20,
                    listOf()
                )
                val assetModel = AssetBasicModel(content = imageModel)

                val titleText = TextViewBasicModel(
                    text = "Nombre del comercio",
                    font = FontModel(
                        style = "SEMIBOLD",
                        type = "BODY_M",
                        align = "left"
                    )
                )

                val itemText = TextViewBasicModel(
                    text = "Compra",
                    font = FontModel(
                        style = "SEMIBOLD",
                        type = "BODY_M",
                        align = "left"
                    )
                )

                val amountText = TextViewBasicModel(
                    text = "9999.99",
                    font = FontModel(
                        style = "SEMIBOLD",
                        type = "BODY_M",
                        align = "left"
                    )
                )

                val rightText = TextViewBasicModel(
                    text = "12",
                    font = FontModel(
                        style = "regular",
                        type = "BODY_M",
                        align = "left"
                    )
                )

                // Assembles the initial model from the asset and four text models, with detail
                // taking the text built just above.
                val assetRowModel = AssetDualDetailRowModel(
                    asset = assetModel,
                    title = titleText,
                    item = itemText,
                    amount = amountText,
                    detail = rightText
                )

                val builtView = assetBuilder.build(assetRowModel) as AssetDualDetailRowView

                DualDetailRowViewHolder(builtView)
            }

            // Differs from the dual detail case in using ImageSize.SIZE_40, a subTitle in place of
            // item, no detail text, and createView in place of build.
            DUAL_SECONDARY_ROW_TYPE -> {
                val assetBuilder = AssetDualSecondaryRowBuilder(parent.context)

                val imageModel = ImageModel(
                    "credit_card_statements_mobile_credit_card",
                    ImageSize.SIZE_40,
                    listOf()
                )
                val assetModel = AssetBasicModel(content = imageModel)

                val titleText = TextViewBasicModel(
                    text = "Nombre del comercio",
                    font = FontModel(
                        style = "SEMIBOLD",
                        type = "BODY_M",
                        align = "left"
                    )
                )

                val itemText = TextViewBasicModel(
                    text = "Categoria",
                    font = FontModel(
                        style = "SEMIBOLD",
                        type = "BODY_M",
                        align = "left"
                    )
                )

                val amountText = TextViewBasicModel(
                    text = "9999.99",
                    font = FontModel(
                        style = "SEMIBOLD",
                        type = "BODY_M",
                        align = "left"
                    )
                )

                val assetRowModel = AssetDualSecondaryRowModel(
                    asset = assetModel,
                    title = titleText,
                    subTitle = itemText,
                    amount = amountText
                )

                val builtView = assetBuilder.createView(assetRowModel) as AssetDualSecondaryRowView
                DualDetailSecondaryRowViewHolder(builtView)
            }

            // Builds its view through buildView, with a plain title and a MoneyAmountBasicModel in
            // place of a text amount.
            TEXT_AMOUNT_ROW_TYPE -> {
                val assetBuilder = AssetTextAmountRowBuilder(parent.context)

                val imageModel = ImageModel(
                    "credit_card_statements_mobile_credit_card",
                    ImageSize.SIZE_20,
                    listOf()
                )
                val assetModel = AssetBasicModel(content = imageModel)

                val titleText = TextViewBasicModel(
                    text = "Nombre del comercio",
                    font = FontModel(
                        style = "SEMIBOLD",
                        type = "BODY_M",
                        align = "left"
                    )
                )
                // The initial amount is 0.0 with NEGATIVE type, COP currency, quotas "18" and the
                // NORMAL decimals style. The four trailing arguments are positional, so they bind
                // to the constructor parameters that follow size, in declaration order.
                val amountText = MoneyAmountBasicModel(
                    amount = 0.0,
                    type = AndesMoneyAmountType.NEGATIVE,
                    quotas = "18",
                    currency = AndesMoneyAmountCurrency.COP,
                    size = AndesMoneyAmountDecimalsStyle.NORMAL,
                    true,
                    false,
                    "ARG",
                    null
                )

                val assetRowModel = AssetTextAmountRowModel(
                    asset = assetModel,
                    title = titleText,
                    amount = amountText
                )
                // The result of buildView is cast to AssetTextAmountRowView, the type that
                // AssetTextAmountRowViewHolder takes.
                val builtView = assetBuilder.buildView(assetRowModel) as AssetTextAmountRowView
                AssetTextAmountRowViewHolder(builtView)
            }

            else -> throw IllegalStateException("Unsupported viewType=$viewType")
        }
    }

    /**
     * These view type ids are shared by getItemViewType and onCreateViewHolder, and each must be
     * distinct. A duplicate would make both when blocks resolve to the first matching branch.
     */
    companion object {
        private const val ASSET_MOVEMENTS_ROW_TYPE = 1
        private const val HEADER_ROW_TYPE = 2
        private const val SEPARATOR_ROW_TYPE = 3
        private const val DUAL_DETAIL_ROW_TYPE = 4
        private const val DUAL_SECONDARY_ROW_TYPE = 5
        private const val TEXT_AMOUNT_ROW_TYPE = 6
    }
}
