/*
 * Constraint layout that inflates the recurrences layout and configures its list once, at
 * construction: fixed size, no nested scrolling, RecurrencesLayoutManager, a thin horizontal
 * divider, and a RecurrencesAdapter with a new TrackingUtils.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.dami_ui_components.utils.DividerItemDecoration
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.DimenIds
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardRecurrencesBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.RecurrenceModel

internal class RecurrencesView(context: Context, recurrences: List<RecurrenceModel>) : ConstraintLayout(context) {

    init {
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.moneyin_v2_debin_dashboard_recurrences, this, false)
        addView(view)
        val binding = DebinDashboardRecurrencesBinding.bind(view)
        binding.recurrencesList.apply {
            setHasFixedSize(true)
            // With nested scrolling off, the list does not take part in nested scrolling with an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = RecurrencesLayoutManager(this.context)
            addItemDecoration(DividerItemDecoration(this.context, DimenIds.moneyin_v2_divider_horizontal_thin))
            // The adapter gets a mutable copy of recurrences, so later changes to the caller's
            // list do not reach it.
            adapter = RecurrencesAdapter(this.context, recurrences.toMutableList(), TrackingUtils.create())
        }
    }
}
