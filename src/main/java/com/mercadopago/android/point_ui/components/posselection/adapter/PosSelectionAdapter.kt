/*
 * Feeds the dialog's RecyclerView from posList, inflating one item layout per row and binding the
 * store description, the name and an open or closed label. Row clicks go to the listener held by
 * the view holder.
 */
package com.mercadopago.android.point_ui.components.posselection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.posselection.content.PointOfSaleContent

import java.util.ArrayList

/**
 * Use the secondary constructor: the primary one leaves posList and listener unset, so
 * getItemCount or onCreateViewHolder would throw.
 */
class PosSelectionAdapter() : RecyclerView.Adapter<PosSelectionViewHolder>() {

    var selectedPos: PointOfSaleContent? = null

    lateinit var posList: ArrayList<PointOfSaleContent>

    lateinit var listener: AdapterListener

    constructor(selectedPos: PointOfSaleContent?, listener: AdapterListener) : this() {
        this.listener = listener
        this.selectedPos = selectedPos

        posList = ArrayList()
        addPos(selectedPos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosSelectionViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.pointui_components_pos_selection_item, parent, false)
        return PosSelectionViewHolder(view, listener)
    }

    override fun getItemCount(): Int = posList.size

    override fun onBindViewHolder(holder: PosSelectionViewHolder, position: Int) {

        val content = posList[position]

        // isOpen picks which string resource the status label shows.
        val posStatus = if (content.isOpen)
            R.string.pointui_pos_selection_pos_open
        else
            R.string.pointui_pos_selection_pos_closed

        with(holder.itemView) {
            findViewById<TextView>(R.id.storeName).text = content.storeDescription
            findViewById<TextView>(R.id.posName).text = content.name
            findViewById<TextView>(R.id.posStatus).setText(posStatus)

            // Re-set on every bind, so a recycled row reports the content it currently shows.
            setOnClickListener { holder.listener.onPosSelected(content) }
        }
    }

    /**
     * Appends the current selectedPos when set, then removes every entry whose id equals pos.id; a
     * null pos skips the removal. It does not notify the adapter of changes.
     */
    fun addPos(pos: PointOfSaleContent?) {
        selectedPos?.also {
            posList.add(it)
        }
        pos?.also {
            posList.removeIf { pos -> pos.id == it.id }
        }
    }
}
