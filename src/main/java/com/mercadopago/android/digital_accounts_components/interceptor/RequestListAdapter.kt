/*
 * Lists request entries, each showing its URL, an activation switch and a delete icon. Clicks on
 * the URL and on the icon go through RequestListClickListener2 with action code 0 (select) or 1
 * (delete), which calls back into this adapter or its holder. Diffing uses
 * RequestInterceptorHolder's shared callback.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.databinding.RequestListItemBinding
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestToIntercept

/**
 * onRequestSelected is public because RequestListClickListener2 calls it from outside the adapter.
 */
class RequestListAdapter(
    val onRequestSelected: (RequestToIntercept) -> Unit,
    private val onToggleRequestActivation: (RequestToIntercept) -> Unit,
    private val onDeleteRequest: (RequestToIntercept) -> Unit
) : ListAdapter<RequestToIntercept, RequestListAdapter.RequestViewHolder>(
    RequestInterceptorHolder.requestDiffCallback
) {

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val item = getItem(position)
        holder.ignoreToggle = !item.isActivated
        holder.binding.requestTextView.text = item.urlToIntercept
        holder.binding.activateRequestSwitch.isChecked = item.isActivated
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        return RequestViewHolder(
            RequestListItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.request_list_item, parent, false)
            ),
            onToggleRequestActivation,
            onDeleteRequest
        )
    }

    /**
     * onDeleteRequest is public because RequestListClickListener2 calls it through the holder.
     */
    inner class RequestViewHolder constructor(
        val binding: RequestListItemBinding,
        private val onToggleRequestActivation: (RequestToIntercept) -> Unit,
        val onDeleteRequest: (RequestToIntercept) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        var ignoreToggle: Boolean = true

        init {
            // Code 0 makes the listener pass the clicked item to onRequestSelected.
            binding.requestTextView.setOnClickListener(RequestListClickListener2(this@RequestListAdapter, this, 0));

            // Writes the new state straight into the item held by currentList before calling back,
            // so the callback sees the updated flag.
            binding.activateRequestSwitch.setOnCheckedChangeListener { _, isChecked ->
                    getItem(bindingAdapterPosition).isActivated = isChecked
                    onToggleRequestActivation.invoke(getItem(bindingAdapterPosition))
                }
            // Code 1, like any nonzero code, makes the listener pass the item to onDeleteRequest.
            binding.deleteRequestImageView.setOnClickListener(RequestListClickListener2(this@RequestListAdapter, this, 1))
        }
    }
}
