/*
 * Compares list items for DiffUtil after casting them to Component: same item means same instance,
 * and same contents means equals holds.
 */
package com.mercadopago.android.prepaid.common.adapters

import androidx.recyclerview.widget.DiffUtil
import com.mercadopago.android.prepaid.common.dto.Component

object ComponentDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Component) === (newItem as Component)

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = (oldItem as Component) == (newItem as Component)
}
