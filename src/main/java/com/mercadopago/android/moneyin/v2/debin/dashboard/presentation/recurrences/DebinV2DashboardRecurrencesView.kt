/*
 * Builds a view that inflates the recurrences layout into itself and shows the given recurrences
 * in a vertical RecyclerView. The model list is copied into a mutable list and handed to
 * RecurrencesAdapter, which the list uses for its rows.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.recurrences

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.dami_ui_components.utils.b
import com.quanerex.android.dami_ui_components.utils.f
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.DebinRecurrencesBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.RecurrenceModel

class DebinV2DashboardRecurrencesView(context: Context, model: List<RecurrenceModel>) : ConstraintLayout(context) {

    init {
        // The layout is inflated with attachToRoot false, so it is added explicitly on the next
        // line.
        LayoutInflater.from(context).inflate(R.layout.moneyin_v2_debin_dashboard_recurrences, this, false).apply {
            addView(this)

            DebinRecurrencesBinding.bind(this).run {
                recyclerView.run {
                    // Tells RecyclerView that changes to the adapter's contents do not alter the
                    // list's own size.
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false

                    // canScrollVertically always reports true, whatever the content height.
                    layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean {
                            return true
                        }
                    }
                    addItemDecoration(
                        f(
                            context,
                            R.dimen.moneyin_v2_divider_horizontal_thin
                        )
                    )

                    adapter = RecurrencesAdapter(
                        context = context,
                        data = model.toMutableList(),
                        analytics = b.a()
                    )
                }
            }
        }
    }
}
