/*
 * Shows tip options as list rows, one row per Tip, and passes the tapped Tip back to the listener.
 * Each row shows the tip's label. A CustomTip row shows a chevron icon, and any other row shows
 * its formatted amount. The row for the list's last tip hides its divider.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.activities.TipsActivityListener
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.CustomTip
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip
import com.mercadopago.payment.flow.fcu.utils.extensions.formatCurrency
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImageByNameFromODR

class TipsAdapter(
    private val tips: List<Tip>,
    private val tipsListener: TipsActivityListener
) : RecyclerView.Adapter<TipsAdapter.TipsViewHolder>() {

    override fun getItemCount(): Int = tips.size

    /**
     * The click listener set here captures this row's tip, so a tap reports the tip that was bound
     * at this position.
     */
    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        val tip = tips[position]

        holder.descriptionText.text = tip.getLabel()

        holder.chevronIcon.loadImageByNameFromODR("chevron_right_tips")

        // A tap anywhere in the row container goes to onTipsLoaded, which in TipsPresenter either
        // applies the amount or handles the custom entry.
        holder.rootView.findViewById<View>(R.id.row_tip_container).setOnClickListener {
            tipsListener.onTipsLoaded(tip)
        }

        // A custom tip shows a chevron instead of a computed amount
        if (tip is CustomTip) {
            holder.chevronIcon.isVisible = true
            holder.amountText.isVisible = false
        } else {
            holder.chevronIcon.isVisible = false
            holder.amountText.isVisible = true
            // tipAmount stays zero unless applyPaymentAmount ran on this tip first, as
            // TipsPresenter does before it shows the list.
            holder.amountText.text = tip.tipAmount.formatCurrency()
        }

        // No divider below the last row
        if (tip == tips.last()) {
            holder.divider.isVisible = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder =
        TipsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.payment_flow_fcu_tip_row,
                parent,
                false
            )
        )

    /**
     * Looks up the row's child views once, when the holder is created, so binding does not search
     * the layout again.
     */
    inner class TipsViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        internal val chevronIcon: ImageView = rootView.findViewById(R.id.tips_input_action_icon)
        internal val amountText: AndesTextView = rootView.findViewById(R.id.tips_amount_value)
        internal val divider = rootView.findViewById<View>(R.id.line)
        internal val descriptionText: AndesTextView = rootView.findViewById(R.id.tips_percent_description)
    }
}
