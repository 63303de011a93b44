/*
 * Renders a summary card made of a footer text and a nested vertical list of rows. bindHolder
 * casts the state to DrawComplexRowList and binds the footer. It then gives the inner RecyclerView
 * a divider decoration and a linear layout manager, and installs ComplexRowListAdapter when the
 * row list is non-null. The adapter inflates one row layout per item. Each row holder chooses
 * which right-hand views stay visible from the row's state subtype: a large value plus description
 * for regular rows, three TextBuilder views for discount rows, and a single right text for any
 * other row.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.utils.DecoratorDividerItem
import com.quanerex.android.credits.merchant.enrollment.views.state.ComplexRowState
import com.quanerex.android.credits.merchant.enrollment.views.state.SummaryComponentState
import com.quanerex.android.credits.ui_components.components.builders.TextBuilder
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.WindowUtils

class ComplexRowListHolder(itemView: View) : BaseHolder<SummaryComponentState>(itemView) {

    override fun bindHolder(data: SummaryComponentState, context: Context, callback: (Action) -> Unit) {
        // The cast throws ClassCastException for any other SummaryComponentState, so this holder
        // must only be created for the DrawComplexRowList view type.
        val summaryState = data as SummaryComponentState.DrawComplexRowList
        val footerText = itemView.findViewById<TextView>(R.id.footer_text)

        WindowUtils.bindText(footerText, summaryState.footerText)

        val rowList = itemView.findViewById<RecyclerView>(R.id.complex_row_recycler_list_view)

        rowList.addItemDecoration(
            DecoratorDividerItem(
                ContextCompat.getDrawable(context,
                    R.drawable.enrollment_divider)
            )
        )

        rowList.layoutManager = LinearLayoutManager(context)

        // With a null complexRowList no adapter is assigned, so the inner list keeps whatever
        // adapter it already had, or none on a freshly inflated view.
        summaryState.complexRowList?.let {
            rowList.adapter = ComplexRowListAdapter(it)
        }
    }

    /**
     * Inner class, so each adapter holds a reference to its enclosing holder. Positions index
     * straight into rowList, and getItemCount reports its size, so an empty list shows no rows.
     */
    inner class ComplexRowListAdapter(val rowList: List<ComplexRowState>) : RecyclerView.Adapter<ComplexRowListAdapter.RowHolderAdapter>() {

        override fun getItemCount(): Int = rowList.size

        override fun onBindViewHolder(holder: RowHolderAdapter, position: Int) {
            holder.bindHolder(rowList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolderAdapter {
            // attachToRoot is false because RecyclerView attaches item views itself. Passing
            // parent still lets the inflated root's layout params be resolved.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_complex_row_item, parent, false)
            return RowHolderAdapter(itemView)
        }

        inner class RowHolderAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The left text is bound from itemDetail for every row type before the subtype branch
             * runs.
             */
            fun bindHolder(complexRowState: ComplexRowState) {
                val leftText = itemView.findViewById<TextView>(R.id.left_text)

                WindowUtils.bindText(leftText, complexRowState.itemDetail)

                // The row layout holds three alternative right-side arrangements: right_text,
                // right_container and discount_row_container. Each branch hides the ones it does
                // not use with GONE. For example, a DrawRegularRow leaves right_container visible
                // and fills right_text_large and right_text_description.
                when (complexRowState) {
                    is ComplexRowState.DrawRegularRow -> {
                        itemView.findViewById<TextView>(R.id.right_text).visibility = View.GONE
                        itemView.findViewById<ConstraintLayout>(R.id.discount_row_container).visibility = View.GONE

                        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.right_text_large), complexRowState.itemValue)
                        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.right_text_description), complexRowState.itemValueDetail)
                    }
                    is ComplexRowState.DrawDiscountRow -> {
                        loadDiscountRow(complexRowState)
                    }
                    else -> {
                        itemView.findViewById<LinearLayout>(R.id.right_container).visibility = View.GONE
                        itemView.findViewById<ConstraintLayout>(R.id.discount_row_container).visibility = View.GONE

                        WindowUtils.bindText(itemView.findViewById<TextView>(R.id.right_text), complexRowState.itemValue)
                    }
                }
            }

            /**
             * Discount rows build their texts as views instead of binding existing TextViews. Each
             * built view is appended to its FrameLayout host with REGULAR style and LEFT
             * alignment, and its context is taken from that host.
             */
            private fun loadDiscountRow(complexRowState: ComplexRowState.DrawDiscountRow) {
                itemView.findViewById<TextView>(R.id.right_text).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.right_container).visibility = View.GONE

                val discountRightText = itemView.findViewById<FrameLayout>(R.id.discount_right_text)
                discountRightText
                    .addView(
                        TextBuilder()
                            .withText(complexRowState.itemValue)
                            .withFontStyle("REGULAR")
                            .withFontSize("BODY_L")
                            .withAlignment("LEFT")
                            .buildWith(discountRightText.context)
                    )

                // The detail text uses the smaller BODY_S size, while the value above uses BODY_L.
                val discountBottomText = itemView.findViewById<FrameLayout>(R.id.discount_bottom_text)
                discountBottomText
                    .addView(
                        TextBuilder()
                            .withText(complexRowState.itemValueDetail)
                            .withFontStyle("REGULAR")
                            .withFontSize("BODY_S")
                            .withAlignment("LEFT")
                            .buildWith(discountBottomText.context)
                    )

                // percentageOff gets the same BODY_S styling as the detail line, in its own host.
                val discountPercentageText = itemView.findViewById<FrameLayout>(R.id.discount_percentage_text)
                discountPercentageText
                    .addView(
                        TextBuilder()
                            .withText(complexRowState.percentageOff)
                            .withFontStyle("REGULAR")
                            .withFontSize("BODY_S")
                            .withAlignment("LEFT")
                            .buildWith(discountPercentageText.context)
                    )
            }
        }
    }

}
