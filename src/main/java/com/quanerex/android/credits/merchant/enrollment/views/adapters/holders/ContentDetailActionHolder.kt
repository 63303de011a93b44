/*
 * Renders a details card: a divided vertical list of label/value rows built from the state's
 * conditions, with an optional button below it. When contentAction is present, the button takes
 * its text, its inner label may wrap to four centered lines, and a click sends a deep-link Action
 * through the callback. When contentAction is absent, the button is hidden.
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

import com.quanerex.android.credits.merchant.enrollment.R as AndesR
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.model.entities.Row
import com.quanerex.android.credits.merchant.enrollment.utils.DecoratorDividerItem
import com.quanerex.android.credits.merchant.enrollment.views.state.SummaryComponentState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.ValidationLambda
import com.quanerex.android.fluxclient.utils.WindowUtils

class ContentDetailActionHolder(itemView: View) : BaseHolder<SummaryComponentState>(itemView) {

    override fun bindHolder(data: SummaryComponentState, context: Context, callback: (Action) -> Unit) {
        // The cast throws ClassCastException unless the state is DrawContentDetailAction.
        val summaryState = data as SummaryComponentState.DrawContentDetailAction
        val listView = itemView.findViewById<RecyclerView>(R.id.ccb_details_recycler_view)
        val button = itemView.findViewById<AndesButton>(R.id.open_ccb_button)

        listView.addItemDecoration(DecoratorDividerItem(ContextCompat.getDrawable(context,
            R.drawable.enrollment_divider)))

        listView.layoutManager = LinearLayoutManager(context)
        // A new adapter wrapping conditions replaces any previous one on every bind.
        listView.adapter = CCBDetailListAdapter(summaryState.conditions)

        // apply returns its receiver, so the run branch executes only when contentAction is null.
        // Inside the block, text and action resolve against contentAction.
        summaryState.contentAction?.apply {
            button.setText(this.text)
            (button.findViewById<TextView>(AndesR.id.andes_button_text))?.let { textView ->
                textView.maxLines = 4
                textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            button.setOnClickListener {
                // The deep-link Action is created at click time from the bound contentAction's
                // action.deepLink.
                callback.invoke(ValidationLambda.createDeepLinkAction(action.deepLink))
            }
        } ?: kotlin.run {
            button.visibility = View.GONE
        }
    }

    inner class CCBDetailListAdapter(val rowList: List<Row>) : RecyclerView.Adapter<CCBDetailListAdapter.RowHolderAdapter>() {

        override fun getItemCount(): Int = rowList.size

        override fun onBindViewHolder(holder: RowHolderAdapter, position: Int) {
            holder.bindHolder(rowList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolderAdapter {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.enrollment_row_item, parent, false)
            return RowHolderAdapter(itemView)
        }

        inner class RowHolderAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Each Row shows detail on the left and value on the right.
             */
            fun bindHolder(row: Row) {
                val leftText = itemView.findViewById<TextView>(R.id.left_text)

                WindowUtils.bindText(leftText, row.detail)
                WindowUtils.bindText(itemView.findViewById<TextView>(R.id.right_text), row.value)
            }

        }
    }

}
