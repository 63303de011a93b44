/*
 * Shows a fixed list of buttons in a RecyclerView, one row per entry. Each row takes its label and
 * hierarchy from the entry's data and forwards taps to an optional listener. The listener can be
 * set or replaced after the adapter is built.
 */
package com.quanerex.android.activation.ui.genericscreenactivation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.activation.R
import com.quanerex.android.activation.core.utils.DrawableButton
import com.quanerex.android.andesui.button.AndesButton

internal class ButtonAdapter(private val buttonlist: List<DrawableButton>) :
    RecyclerView.Adapter<ButtonAdapter.ButtonViewHolder>() {

    /**
     * When this is null, taps do nothing, and a new value reaches only the rows bound after it is
     * set.
     */
    var clickListener: GenericScreenActivationListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.activation_button,
            parent,
            false
        )
        return ButtonViewHolder(v)
    }

    override fun getItemCount() = buttonlist.size

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val button = buttonlist[position]
        // The listener is captured as it is at bind time
        val listener = clickListener
        holder.button.text = button.button.label
        holder.button.hierarchy =
            Utils.toButtonHierarchy(button.type.toString())
        // The click handler is set on the row view, not directly on the AndesButton.
        holder.itemView.setOnClickListener { listener?.onButtonClick(button) }
    }

    class ButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val button: AndesButton = view.findViewById(R.id.genericButton)

        companion object{

            const val Vieuh_type = 0
        }

    }

}
