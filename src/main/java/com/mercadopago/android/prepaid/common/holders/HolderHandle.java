/*
 * Wraps a BaseViewHolder2 as an ActionTag; it stores the holder and adds no behaviour.
 */
package com.mercadopago.android.prepaid.common.holders;

import com.mercadopago.android.prepaid.common.interfaces.ActionTag;

public final class HolderHandle implements ActionTag {

    public final BaseViewHolder2 holder;

    public HolderHandle(BaseViewHolder2 holder) {
        this.holder = holder;
    }
}
