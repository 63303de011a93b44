/*
 * Links one installment row's selection callback to the shared adapter. When a payer cost is
 * chosen, it unchecks the row that was selected before, checks this row, records this row as the
 * adapter's selection and passes the payer cost on to the adapter's item listener. Each instance
 * holds one fixed holder and position.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation;

import androidx.annotation.NonNull;

import com.quanerex.android.liveness_detection.liveness.utils.UiUtils;
import com.mercadopago.android.px.core.presentation.extensions.ComponentState;
import com.mercadopago.android.px.internal.features.one_tap.installments.InstallmentSelectionListener;
import com.mercadopago.android.px.model.PayerCost;

public final class InstallmentSelectionAdapterListener implements InstallmentSelectionListener {
    @NonNull public final InstallmentsAdapter adapter;
    @NonNull public final InstallmentViewHolder holder;
    /**
     * Row position, stored as the adapter's selected position when this row is picked.
     */
    public final int position;

    public InstallmentSelectionAdapterListener(@NonNull final InstallmentsAdapter adapter,
        @NonNull final InstallmentViewHolder holder,
        final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onInstallmentSelected(final Integer installmentId, final String code, final String securityType) {
        // this is not needed
    }

    @Override
    public void onPayerCostSelected(final PayerCost payerCost) {
        // This is null until a first row is picked. Resetting the old row first leaves a single
        // checked row.
        if (adapter.selectedHolder != null) {
            adapter.selectedHolder.resetSelection();
        }
        holder.radioButton.setChecked(true);
        holder.setComponentState(ComponentState.CHECKED);
        // The next selection resets this stored holder.
        adapter.selectedHolder = holder;
        adapter.selectedPosition = position;
        adapter.itemListener.onPayerCostSelected(payerCost);
        // The whole list is redrawn only when UiUtils.isAccessibilityEnabled returns true for the adapter's context.
        if (UiUtils.isAccessibilityEnabled(adapter.context)) {
            adapter.notifyDataSetChanged();
        }
    }
}
