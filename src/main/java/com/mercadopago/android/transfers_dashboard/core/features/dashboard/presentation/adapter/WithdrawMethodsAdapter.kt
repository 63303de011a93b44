/*
 * Shows a list of withdraw methods in a RecyclerView, one inflated item layout per row, and
 * reports a tap on a row's foreground view to the given callback with that row's method.
 * onCreateViewHolder inflates the layout and wraps its binding. onBindViewHolder takes the method
 * at the row's position and passes it to the holder's bind, which sets the click listener.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.databinding.WithdrawMethodItemBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.WithdrawMethod
import kotlinx.coroutines.launch

class WithdrawMethodsAdapter(
    private val context: Context,
    private val withDrawMethods: List<WithdrawMethod>,
    private val texts: Map<String, String>?,
    private val onTransferMethodSelected: (WithdrawMethod) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    override fun getItemCount() = withDrawMethods.size

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).run {
            val withDrawMethod = withDrawMethods[position]
            bind(
                texts = texts,
                withDrawMethod = withDrawMethod,
                onTransferMethodSelected = onTransferMethodSelected,
            )
        }
    }

    /**
     * The parent is passed for layout params with attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            binding = WithdrawMethodItemBinding.bind(
                LayoutInflater.from(context).inflate(
                    TransfersLayoutIds.transfers_dashboard_core_withdraw_method_item,
                    parent,
                    false
                )
            )
        )
    }

    /**
     * bind casts binding.root.context to AppCompatActivity, so the item must be inflated from such
     * an activity or the cast throws ClassCastException.
     */
    class ItemViewHolder(val binding: WithdrawMethodItemBinding) : RecyclerView.ViewHolder(binding.root) {

        // The item is bound inside the lifecycle scope of the hosting activity.
        fun bind(
            texts: Map<String, String>?,
            withDrawMethod: WithdrawMethod,
            onTransferMethodSelected: (WithdrawMethod) -> Unit,
        ) {
            (binding.root.context as AppCompatActivity).lifecycleScope.launch {
                // Rebinding a recycled holder replaces this listener, so a tap reports the row's
                // current method.
                binding.itemForeground.setOnClickListener { onTransferMethodSelected(withDrawMethod) }
            }
        }
    }
}
