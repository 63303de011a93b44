/*
 * Lists simulator dropdown options and binds each one through its view holder with the selection
 * callback; setItems replaces the whole list and redraws every row.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOption

class AmountInputSimulatorDropdownOptionsListAdapter(
    private val onItemSelected: (SimulatorDropdownOption) -> Unit
) : RecyclerView.Adapter<AmountInputSimulatorDropdownOptionsListViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var list: ArrayList<SimulatorDropdownOption> = ArrayList()
    private var context: Context? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AmountInputSimulatorDropdownOptionsListViewHolder {
        // Saved here because onBindViewHolder needs a Context; RecyclerView creates a holder
        // before it binds it, so this is set before the first bind.
        context = parent.context
        return AmountInputSimulatorDropdownOptionsListViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.enrollment_amount_input_simulator_dropdown_options_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: AmountInputSimulatorDropdownOptionsListViewHolder,
        position: Int
    ) {
        holder.onBind(list[position], onItemSelected, context!!)
    }

    fun setItems(list: ArrayList<SimulatorDropdownOption>) {
        this.list = list
        // Redraws all rows, since nothing says which options changed.
        notifyDataSetChanged()
    }
}
