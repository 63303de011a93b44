/*
 * Binds a ViewState2.ListState into a card with HTML footer text and a nested list of detail rows.
 * bind sets the footer, then adds a divider decoration and a vertical LinearLayoutManager to the
 * inner RecyclerView. It attaches a RowsAdapter only when items is non-null. RowsAdapter inflates
 * the same complex row layout for every position and chooses what to show from the DetailItemState
 * subtype. A tagged row shows a large value with a description, and a full row builds three styled
 * text views into frame containers. Any other row shows a single value in right_text.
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
import com.quanerex.android.credits.merchant.enrollment.EnrollmentDrawableIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.utils.DividerDecoration
import com.quanerex.android.credits.merchant.enrollment.views.state.DetailItemState
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState2
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.fluxclient.utils.HtmlUtils

internal class ComplexRowsHolder(itemView: View) : BindableViewHolder<ViewState2>(itemView) {
    override fun bind(data: ViewState2, context: Context, callback: (Any?) -> Unit) {
        with(data as ViewState2.ListState) {
            itemView.findViewById<TextView>(EnrollmentViewIds.footer_text).apply {
                HtmlUtils.bindHtmlText(this, this@with.text)
            }
            with(itemView.findViewById<RecyclerView>(EnrollmentViewIds.complex_row_recycler_list_view)) {
                addItemDecoration(
                    DividerDecoration(
                        ContextCompat.getDrawable(
                            context,
                            EnrollmentDrawableIds.enrollment_divider
                        )
                    )
                )
                this.layoutManager = LinearLayoutManager(context)
                this.apply {
                    // When items is null, no adapter is assigned on this bind.
                    items?.let {
                        this.adapter = RowsAdapter(it)
                    }
                }
            }
        }
    }
    /**
     * Adapter for the inner list. It holds the DetailItemState rows passed in at bind time and
     * reports their size directly as the item count.
     */
    inner class RowsAdapter(private val rows: List<DetailItemState>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ComplexRowViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(EnrollmentLayoutIds.enrollment_complex_row_item, parent, false)
            )
        }

        /**
         * Every row uses one shared layout. Each branch below hides the parts of that layout it
         * does not use and fills the rest, and the branch is chosen by the item's runtime type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            with(holder as ComplexRowViewHolder) {
                val item: DetailItemState = rows[i]
                itemView.findViewById<TextView>(EnrollmentViewIds.left_text).apply {
                    HtmlUtils.bindHtmlText(this, item.itemDetail)
                }

                // Tagged rows hide the plain right text and the discount container. itemValue goes
                // to the large right text and detailTag to the right description text.
                if (item is DetailItemState.DetailItemTagged) {
                    itemView.findViewById<TextView>(EnrollmentViewIds.right_text).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(EnrollmentViewIds.discount_row_container).visibility = View.GONE
                    itemView.findViewById<TextView>(EnrollmentViewIds.right_text_large).apply {
                        HtmlUtils.bindHtmlText(this, item.itemValue)
                    }
                    itemView.findViewById<TextView>(EnrollmentViewIds.right_text_description).apply {
                        HtmlUtils.bindHtmlText(this, item.detailTag)
                    }
                } else if (item is DetailItemState.DetailItemFull) {
                    itemView.findViewById<TextView>(EnrollmentViewIds.right_text).visibility = View.GONE
                    itemView.findViewById<LinearLayout>(EnrollmentViewIds.right_container).visibility = View.GONE
                    val discountRightText =
                        itemView.findViewById<FrameLayout>(EnrollmentViewIds.discount_right_text) as FrameLayout
                    discountRightText.addView(
                        TextViewBuilder().apply {
                            state = item.itemValue
                            weight = "REGULAR"
                            style = "BODY_L"
                            alignment = "LEFT"
                        }.build(discountRightText.context)
                    )
                    val discountBottomRightText = itemView.findViewById<FrameLayout>(EnrollmentViewIds.discount_bottom_text)
                    discountBottomRightText.addView(
                        TextViewBuilder().apply {
                            state = item.detailNote
                            weight = "REGULAR"
                            style = "BODY_S"
                            alignment = "LEFT"
                        }.build(discountBottomRightText.context)
                    )
                    val discountPercentageText = itemView.findViewById<FrameLayout>(EnrollmentViewIds.discount_percentage_text)
                    discountPercentageText.addView(
                        TextViewBuilder().apply {
                            state = item.valueNote
                            weight = "REGULAR"
                            style = "BODY_S"
                            alignment = "LEFT"
                        }.build(discountPercentageText.context)
                    )
                } else {
                    itemView.findViewById<LinearLayout>(EnrollmentViewIds.right_container).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(EnrollmentViewIds.discount_row_container).visibility = View.GONE
                    itemView.findViewById<TextView>(EnrollmentViewIds.right_text).apply {
                        HtmlUtils.bindHtmlText(this, item.itemValue)
                    }
                }
            }
        }

        inner class ComplexRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
