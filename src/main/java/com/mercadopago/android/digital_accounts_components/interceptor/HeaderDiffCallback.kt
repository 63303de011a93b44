/*
 * Tells DiffUtil when two header entries are the same row and when that row's shown content is
 * unchanged.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import androidx.recyclerview.widget.DiffUtil
import com.mercadopago.android.digital_accounts_components.interceptor.model.HeaderToIntercept

class HeaderDiffCallback : DiffUtil.ItemCallback<HeaderToIntercept>() {
    override fun areItemsTheSame(oldItem: HeaderToIntercept, newItem: HeaderToIntercept): Boolean {
        // Identity uses equals(), so an item that no longer equals its old version is treated as a
        // new row.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: HeaderToIntercept,
        newItem: HeaderToIntercept
    ): Boolean {
        // Only the name is compared, so a change to the value or activation alone is not redrawn.
        return oldItem.headerName == newItem.headerName
    }
}
