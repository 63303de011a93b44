/*
 * Supplies the context of the holder's item view to callers that expect a ContextHolder.
 */
package com.mercadopago.android.prepaid.common.holders;

import com.mercadopago.android.prepaid.common.interfaces.ContextHolder;

import java.lang.ref.WeakReference;

public final class HolderContextProvider implements ContextHolder {

    public final BaseViewHolder2 holder;

    public HolderContextProvider(BaseViewHolder2 holder) {
        this.holder = holder;
    }

    @Override // com.mercadopago.android.prepaid.common.interfaces.ContextHolder
    public WeakReference getContext() {
        // A new WeakReference is made on each call, so whoever holds it does not keep the context
        // alive.
        return new WeakReference<>(this.holder.itemView.getContext());
    }
}
