/*
 * Binds a list of MovementsRowModel entries to MovementsRowView rows and sends taps to the Flox
 * engine. One TransactionRowBuilder is shared by the whole adapter. Each bind copies every field
 * of the movement at that position into the builder, then applies the builder to the row's view.
 * Each newly created view is first given whatever state the builder holds at that moment. A click
 * listener that calls flox.performEvent is installed only for movements whose event is non-null.
 */
package com.quanerex.android.credit_card.statements.components.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.quanerex.android.credit_card.statements.components.builders.TransactionRowBuilder
import com.quanerex.android.credit_card.statements.components.models.MovementsRowModel
import com.quanerex.android.credit_card.statements.components.views.MovementsRowView
import com.quanerex.android.flox.engine.Flox
import android.view.ViewGroup

class MovementsAdapter2(
    val movements: List<MovementsRowModel>,
    val flox: Flox
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = movements.size

    /**
     * This builder is mutable and reused for all rows, so its fields reflect the last movement
     * bound.
     */
    val rowBuilder = TransactionRowBuilder()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val movementViewHolder = holder as MovementsViewHolder

        rowBuilder.apply {
            val movement = movements[position]
            amount = movement.amount
            additionalInfo = movement.additionalInfo
            backgroundColor = movement.backgroundColor
            date = movement.date
            detail = movement.detail
            event = movement.event
            foreignAmount = movement.foreignAmount
            pill = movement.pill
            title = movement.title
            apply(movementViewHolder.itemView as MovementsRowView)
        }

        val event = movements[position].event
        if (event != null) {
            movementViewHolder.itemView.setOnClickListener { flox.performEvent(event) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = MovementsRowView(flox.currentContext)
        rowBuilder.apply(rowView)
        return MovementsViewHolder(rowView)
    }

    class MovementsViewHolder(itemView: MovementsRowView) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }
}
