/*
 * Forwards each ActionValue unchanged to the holder's actionsInterface. That field is read at call
 * time, so if it is null when onAction runs, the call throws NullPointerException.
 */
package com.mercadopago.android.prepaid.common.holders;

import com.mercadopago.android.prepaid.common.dto.ActionValue;
import com.mercadopago.android.prepaid.common.interfaces.ActionListener;

public final class HolderValueUpdater implements ActionListener {

    public final BaseViewHolder2 holder;

    public HolderValueUpdater(BaseViewHolder2 holder) {
        this.holder = holder;
    }

    @Override // com.mercadopago.android.prepaid.common.interfaces.ActionListener
    public void onAction(ActionValue value) {
        this.holder.actionsInterface.onAction(value);
    }
}
