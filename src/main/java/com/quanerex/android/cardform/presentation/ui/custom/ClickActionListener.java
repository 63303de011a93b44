/*
 * Adapts a click to a one-argument function, with actionId choosing the argument. Ids 0, 2 and 3
 * pass the clicked view itself. Id 1 passes ItemAddAction. Ids 4 and 5 pass the primary and
 * secondary ModalActions. Id 6 passes CongratsPrimaryAction, and any other id passes
 * CongratsSecondaryAction. This lets one class serve click sites across several screens, each
 * built with its own id.
 */
package com.quanerex.android.cardform.presentation.ui.custom;

import android.view.View;

import com.quanerex.android.in_app_report.core.presentation.adapters.viewholders.AddItemViewHolder;
import com.quanerex.android.in_app_report.core.presentation.models.ItemAddAction;
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsPrimaryAction;
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsSecondaryAction;
import com.mercadopago.android.moneyin.v2.debin.hub.utils.DebinV2MoneyInTooltip;
import com.mercadopago.android.px.internal.features.payment_result.instruction.adapter.InstructionViewHolder;
import com.mercadopago.selling.utils.commons.modal.model.ModalActions;

import kotlin.jvm.functions.Function1;

public final class ClickActionListener implements View.OnClickListener {

    public final int actionId;
    public final Function1 function;

    /**
     * function must not be null, since every branch invokes it. Its return value is ignored.
     */
    public ClickActionListener(Function1 function, int i) {
        this.actionId = i;
        this.function = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Function1 function = this.function;
        // Ids outside 0 to 6 are not rejected but fall to the default branch. For example,
        // actionId 9 sends CongratsSecondaryAction.
        switch (i) {
            case 0:
                int i2 = AppBar.DEFAULT_VALUE;
                function.invoke(view);
                return;
            case 1:
                AddItemViewHolder.Companion companion = AddItemViewHolder.Companion;
                function.invoke(ItemAddAction.INSTANCE);
                return;
            case 2:
                int i3 = DebinV2MoneyInTooltip.DEFAULT_VALUE;
                function.invoke(view);
                return;
            case 3:
                int i4 = InstructionViewHolder.DEFAULT_VALUE;
                function.invoke(view);
                return;
            case 4:
                function.invoke(ModalActions.PRIMARY_BUTTON);
                return;
            case 5:
                function.invoke(ModalActions.SECONDARY_BUTTON);
                return;
            case 6:
                function.invoke(CongratsPrimaryAction.INSTANCE);
                return;
            default:
                function.invoke(CongratsSecondaryAction.INSTANCE);
                return;
        }
    }
}
