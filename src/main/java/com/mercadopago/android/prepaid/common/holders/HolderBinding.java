/*
 * Wraps a BaseViewHolder2 as a SessionTag; the holder reference is set once and never changes.
 */
package com.mercadopago.android.prepaid.common.holders;

import com.mercadopago.android.prepaid.common.interfaces.SessionTag;

public final class HolderBinding implements SessionTag {

    public final BaseViewHolder2 holder;

    public HolderBinding(BaseViewHolder2 holder) {
        this.holder = holder;
    }
}
