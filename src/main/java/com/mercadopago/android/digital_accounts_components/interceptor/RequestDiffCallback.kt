/*
 * Tells DiffUtil when two request entries are the same row and when that row's shown content is
 * unchanged.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import androidx.recyclerview.widget.DiffUtil
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestToIntercept

class RequestDiffCallback : DiffUtil.ItemCallback<RequestToIntercept>() {
    override fun areItemsTheSame(
        oldItem: RequestToIntercept,
        newItem: RequestToIntercept
    ): Boolean {
        // Identity uses equals(), so an item that no longer equals its old version is treated as a
        // new row.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: RequestToIntercept,
        newItem: RequestToIntercept
    ): Boolean {
        // Only the URL is compared, so a changed activation, status or body alone is not redrawn.
        return oldItem.urlToIntercept == newItem.urlToIntercept
    }
}
