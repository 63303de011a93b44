/*
 * Lists SimulatorDropdownOption entries as title and subtitle rows, colors each row by its state
 * and reports taps through the constructor callback. onCreateViewHolder stores the parent's
 * context in the context field, and onBindViewHolder reads that field with !!. Binding therefore
 * relies on a holder having been created first, which RecyclerView's create-then-bind order
 * provides. The options list is a public mutable field, and getItemCount and onBindViewHolder both
 * read it directly.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOption
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.fluxclient.utils.f

class SimulatorDropdownAdapter(
    onItemSelected: (SimulatorDropdownOption) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept as a field so each row's click listener can call it with the option bound to that row.
     */
    val itemSelectedCallback = onItemSelected

    /**
     * Callers fill or replace this list, and nothing in this adapter calls a notify method when it
     * changes.
     */
    var options = arrayListOf<SimulatorDropdownOption>()
    /**
     * Null until the first onCreateViewHolder call, then holds the context of the most recent
     * parent.
     */
    var context: Context? = null

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as SimpleViewHolder)) {
            val option = options[position]
            // Set by onCreateViewHolder, which RecyclerView runs before it binds the holder it
            // created.
            val ctx = context!!

            val andesTextColorDisabled = AndesR.attr.andesColorTextDisabled
            val andesTextColorPrimary = AndesR.attr.andesColorTextPrimary
            val andesTextColorLinkActive = AndesR.attr.andesColorTextLinkActive

            f.d(itemView.findViewById<TextView>(R.id.dropdown_options_item_title).textView, option.title)
            f.d(itemView.findViewById<TextView>(R.id.dropdown_options_item_subtitle).textView, option.subtitle)

            // The listener is replaced on every bind, so a recycled row reports the option it
            // currently shows. It fires for disabled options too.
            itemView.setOnClickListener { itemSelectedCallback(option) }

            // Disabled wins over selected. A disabled option gets the disabled color even if it is
            // selected, an enabled selected option gets link-active, and any other option gets
            // primary. The attributes resolve against the theme of ctx.
            val color = AndesColorUtils.getColorFromAttr(
                ctx,
                if (!option.enabled) andesTextColorDisabled else if (option.is_selected) andesTextColorLinkActive else andesTextColorPrimary
            )
            itemView.findViewById<TextView>(R.id.dropdown_options_item_title).textView.setTextColor(color)
            itemView.findViewById<TextView>(R.id.dropdown_options_item_subtitle).textView.setTextColor(color)
            // Only selected rows get a background set here. For other rows the view keeps whatever
            // background it already has.
            if (option.is_selected) itemView.setBackgroundResource(R.drawable.enrollment_shape_selected_option)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwritten on every create, and all holders share this one field.
        context = parent.context
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.enrollment_amount_input_simulator_dropdown_options_item,
            parent,
            false
        )
        return SimpleViewHolder(root)
    }
}
