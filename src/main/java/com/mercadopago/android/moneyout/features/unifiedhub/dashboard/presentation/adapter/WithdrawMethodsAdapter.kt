/*
 * Lists withdraw methods in a RecyclerView, one row per WithDrawMethod in the given order.
 * onCreateViewHolder inflates a row and wraps its binding. onBindViewHolder hands the labels, the
 * method and the selection callback to the row's holder. The holder fills the row through
 * WithDrawMethod.buildContent inside a coroutine.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.WithdrawMethodItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod
import kotlinx.coroutines.launch

class WithdrawMethodsAdapter(
        private val context: Context,
        private val withDrawMethods: List<WithDrawMethod>,
        private val labels: Map<String, String>?,
        private val onTransferMethodSelected: (WithDrawMethod) -> Unit): RecyclerView.Adapter<RecyclerView.u>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.u {
        // Inflates with the adapter's own context rather than the parent's, and with attachToRoot
        // false so that the RecyclerView adds the row.
        val view = LayoutInflater.from(context).inflate(LayoutResources.moneyout_withdraw_method_item, parent, false)
        val binding = WithdrawMethodItemBinding.bind(view)
        return  ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = withDrawMethods.size

    override fun onBindViewHolder(holder: RecyclerView.u, position: Int) {
        val itemViewHolder = (holder as ItemViewHolder)
        val withDrawMethod = withDrawMethods[position]
        itemViewHolder.bind(labels, withDrawMethod, onTransferMethodSelected)
    }

    class ItemViewHolder(val binding: WithdrawMethodItemBinding): RecyclerView.u(binding.root) {

        /**
         * The row's context must be an AppCompatActivity, or the cast throws ClassCastException.
         * buildContent runs in that activity's lifecycleScope, so the work is cancelled once the
         * activity is destroyed.
         */
        fun bind(labels: Map<String, String>?, withDrawMethod: WithDrawMethod, onTransferMethodSelected: (WithDrawMethod) -> Unit) {
            val badge = binding.badge
            val withdrawMethodTypeTitle = binding.withdrawMethodTypeTitle
            val description = binding.withdrawMethodDescription
            val drawee = binding.iconDraweeView
            val root = binding.root

            val ctx = root.context
            (ctx as AppCompatActivity).lifecycleScope.launch {WithDrawMethod.buildContent(labels,withDrawMethod,withdrawMethodTypeTitle,description,root,onTransferMethodSelected, drawee, badge)
            }
        }
    }
}
