/*
 * Feeds installment rows from an InstallmentsRowVM into a RecyclerView and keeps one row marked
 * selected. The selection starts at the model's selected payer cost index. It is tracked both by
 * position and by the holder last bound at that position. Each bind gives its row an
 * InstallmentSelectionAdapterListener built from this adapter, the holder and the row position.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.mercadopago.android.px.R
import com.mercadopago.android.px.core.presentation.extensions.ComponentState
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentSelectionListener

internal class InstallmentsAdapter(
    val installmentsRowVM: InstallmentsRowVM,
    val itemListener: InstallmentSelectionListener,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the position drawn as checked. Bind compares every row against it, so a value
     * outside 0 until itemCount leaves all rows unchecked.
     */
    var selectedPosition: Int = installmentsRowVM.selectedPayerCostIndex
    var selectedHolder: SplitInstallmentViewHolder? = null

    override fun getItemCount(): Int = installmentsRowVM.installments.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = installmentsRowVM.installments[position]
        // The cast holds because onCreateViewHolder creates nothing but
        // SplitInstallmentViewHolder.
        val installmentHolder = holder as SplitInstallmentViewHolder
        installmentHolder.bind(InstallmentSelectionAdapterListener(this, installmentHolder, position), model)
        if (selectedPosition == position) {
            installmentHolder.apply {
                selectedIndicator.setChecked(true)
                updateRadioTint(ComponentState.CHECKED)
            }
            selectedHolder = installmentHolder
        } else {
            // Every row other than selectedPosition goes through resetSelection. This includes a
            // recycled holder that was last bound as the selected row.
            installmentHolder.resetSelection()
        }
        installmentHolder.applyAccessibility(model, itemCount, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = u.c(parent, "parent").inflate(
            R.layout.px_split_payment_method_installment_item,
            parent,
            false
        )

        return SplitInstallmentViewHolder(view)
    }
}
