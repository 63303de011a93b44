/*
 * Binds a ViewState2.ConditionsState into a card that lists condition rows in a nested
 * RecyclerView and shows an optional action button. bind casts the state and sets up the inner
 * list with a divider decoration, a vertical LinearLayoutManager and a CcbRowsAdapter over
 * conditions. It then either configures the button from action or hides it. CcbRowsAdapter
 * inflates one row layout per Row and passes its detail and value to the left and right text
 * views. A button click hands the action object back to the caller through callback.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.g
import com.quanerex.android.credits.merchant.enrollment.EnrollmentDrawableIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.model.entities.Row
import com.quanerex.android.credits.merchant.enrollment.utils.DividerDecoration
import com.quanerex.android.credits.merchant.enrollment.views.state.ViewState2
import com.quanerex.android.fluxclient.utils.HtmlUtils

internal class CcbDetailsHolder(itemView: View) : BindableViewHolder<ViewState2>(itemView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(data: ViewState2, context: Context, callback: (Any?) -> Unit) {
        // The cast throws ClassCastException if any other ViewState2 subtype reaches this holder,
        // so the adapter's view-type mapping must pair this layout with ConditionsState only.
        with(data as ViewState2.ConditionsState) {
            val detailsRecyclerView = itemView.findViewById<RecyclerView>(EnrollmentViewIds.ccb_details_recycler_view)
            val ccbButton = itemView.findViewById<AndesButton>(EnrollmentViewIds.open_ccb_button)

            detailsRecyclerView.apply {
                this.addItemDecoration(DividerDecoration(ContextCompat.getDrawable(context, EnrollmentDrawableIds.enrollment_divider)))
                this.layoutManager = LinearLayoutManager(context)
                this.adapter = CcbRowsAdapter(conditions)
            }

            action?.let {
                ccbButton.text = it.text
                // Lets the button label wrap to at most four centred lines. The safe call skips
                // this step when the button has no TextView with that id.
                ccbButton.findViewById<TextView>(g.andes_button_text)?.let { buttonTextView ->
                    buttonTextView.maxLines = 4
                    buttonTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
                // Here it is the action, not the clicked view. The listener's own parameter is
                // ignored, so the caller receives the action itself.
                ccbButton.setOnClickListener { _ -> callback(it) }
            } ?: run {
                ccbButton.visibility = View.GONE
            }
        }
    }

    /**
     * Adapter for the inner conditions list. It keeps the rows given at bind time and reports
     * their size as the item count, so an empty list shows no rows.
     */
    inner class CcbRowsAdapter(private val rows: List<Row>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CcbRowViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(EnrollmentLayoutIds.enrollment_row_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            with(holder as CcbRowViewHolder) {
                val row: Row = rows[i]
                itemView.findViewById<TextView>(EnrollmentViewIds.left_text).apply {
                    HtmlUtils.bindHtmlText(this, row.detail)
                }
                itemView.findViewById<TextView>(EnrollmentViewIds.right_text).apply {
                    HtmlUtils.bindHtmlText(this, row.value)
                }
            }
        }

        inner class CcbRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
