/*
 * Shows one row per account in a RecyclerView, filling each inflated item with title, subtitles,
 * action text and thumbnail. Lists arrive through submitList, which gives ListAdapter one copy to
 * diff and keeps another in submittedItems. Tapping a row's remove control calls onItemRemove with
 * that account's id and title.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.AccountManagerItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.model.AccountSection2.Account2

class AccountListAdapter(
    private val context: Context,
    private val onItemRemove: (String, String?) -> Unit
) :
    androidx.recyclerview.widget.ListAdapter<Account2, AccountListAdapter.AccountViewHolder>(
        object : DiffUtil.ItemCallback<Account2>() {
            /**
             * Rows are matched by id, so an id found in both lists keeps its view.
             */
            override fun areItemsTheSame(oldItem: Account2, newItem: Account2) =
                oldItem.id == newItem.id

            /**
             * When ids match but Account2's equals differs, the row is rebound in place.
             */
            override fun areContentsTheSame(oldItem: Account2, newItem: Account2) =
                oldItem == newItem
        }
    ) {

    // Copy of the last list handed to submitList
    var submittedItems: MutableList<Account2>? = null

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // This is set on every bind so that a recycled holder reports the item it now shows.
            removeAccount.setOnClickListener { onItemRemove(item.id, item.title) }
            ViewUtils.setTextOrHide(title, item.title)
            ViewUtils.setTextOrHide(subtitle, item.firstSubtitle)
            ViewUtils.setTextOrHide(description, item.secondSubtitle)
            ViewUtils.setTextOrHide(deleteAccount, item.action.text)
            // With no thumbnail, the image is not loaded.
            item.thumbnail?.let {
                ViewUtils.loadImageByType(accountImage, context, it.style, it.image)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = AccountManagerItemBinding.bind(
            LayoutInflater.from(context).inflate(LayoutResources.moneyout_account_manager_item, parent, false)
        )
        return AccountViewHolder(view)
    }

    override fun submitList(list: MutableList<Account2>?) {
        // Each call passes a new copy. ListAdapter skips a list instance it already holds, so this
        // still triggers a diff, and later edits to the caller's list don't change what gets
        // compared.
        super.submitList(list?.toMutableList())
        submittedItems = list?.toMutableList()
    }

    class AccountViewHolder(val binding: AccountManagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
