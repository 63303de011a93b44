/*
 * Holds a recurrence row's binding, rooted at binding.root, plus lazyHolder, a Lazy whose value is
 * computed on first access by the NewlandModuleProvider(17) initializer.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardRecurrenceItemBinding

internal class RecurrenceViewHolder(
    val binding: DebinDashboardRecurrenceItemBinding,
    context: Context
) : RecyclerView.ViewHolder(binding.root) {

    val lazyHolder = lazy(NewlandModuleProvider(17))
}
