/*
 * Sets the contract for RecyclerView row holders: a subclass must fill its row from any object,
 * reset it, and accept an ObjectCallback listener.
 */
package com.mercadopago.android.prepaid.common.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.prepaid.common.listeners.ObjectCallback;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * The parameter is a plain Object, so each subclass casts it to the type it expects.
     */
    public abstract void bind(Object obj);

    public abstract void clear();

    public abstract void setListener(ObjectCallback objectCallback);
}
