/*
 * Shows header entries as editable rows, each with a name field, a value field, an activation
 * switch and a delete icon. User actions are not applied to the items here; they are passed to the
 * four constructor callbacks, which get the list item at the row's current position. Diffing uses
 * the shared callback from RequestInterceptorFactories, so list updates must go through
 * submitList.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.databinding.RequestDetailHeaderItemBinding
import com.mercadopago.android.digital_accounts_components.interceptor.model.HeaderToIntercept

/**
 * The callbacks are passed on to every view holder and decide what an edit, toggle or delete
 * changes.
 */
class HeaderAdapter(
    private val onToggleRequestHeaderActivation: (HeaderToIntercept) -> Unit,
    private val onDeleteRequestHeader: (HeaderToIntercept) -> Unit,
    private val onEditRequestHeaderName: (HeaderToIntercept) -> Unit,
    private val onEditRequestHeaderValue: (HeaderToIntercept) -> Unit
) :
    ListAdapter<HeaderToIntercept, HeaderAdapter.HeaderViewHolder>(RequestInterceptorFactories.headerDiffCallback) {

    /**
     * Binding only copies the item's fields into the views; the item is not changed.
     */
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val header = getItem(position)
        holder.binding.textViewHeaderName.setText(header.headerName)
        holder.binding.textViewHeaderValue.setText(header.headerValue)
        holder.binding.switchHeader.isChecked = header.isActivated
    }

    /**
     * Each holder is built once and reused, so its listeners are set in init rather than on every
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder(
            RequestDetailHeaderItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.request_detail_header_item,
                    parent,
                    false
                )
            ), onToggleRequestHeaderActivation, onDeleteRequestHeader, onEditRequestHeaderName, onEditRequestHeaderValue
        )
    }


    /**
     * Inner so that listeners can call the adapter's getItem to find the item their row shows.
     */
    inner class HeaderViewHolder(
        val binding: RequestDetailHeaderItemBinding,
        private val onToggleRequestHeaderActivation: (HeaderToIntercept) -> Unit,
        private val onDeleteRequestHeader: (HeaderToIntercept) -> Unit,
        private val onEditRequestHeaderName: (HeaderToIntercept) -> Unit,
        private val onEditRequestHeaderValue: (HeaderToIntercept) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the event fires, not stored at bind time, so the callback
            // still gets the right item after rows move.
            binding.switchHeader.setOnCheckedChangeListener { _, _ ->
                onToggleRequestHeaderActivation.invoke(getItem(bindingAdapterPosition))
            }
            binding.imageViewDeleteHeader.setOnClickListener {
                onDeleteRequestHeader.invoke(getItem(bindingAdapterPosition))
            }

            // afterTextChanged fires after every edit, so this callback runs once per typed or
            // deleted character, with the item rather than the new text.
            binding.textViewHeaderName.setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    onEditRequestHeaderName.invoke(getItem(bindingAdapterPosition))
                }
            })

            // Same pattern as the name field: one callback per change of the value text.
            binding.textViewHeaderValue.setTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    onEditRequestHeaderValue.invoke(getItem(bindingAdapterPosition))
                }
            })
        }
    }
}
