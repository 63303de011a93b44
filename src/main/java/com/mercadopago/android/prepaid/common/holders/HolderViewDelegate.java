/*
 * Presents a BaseViewHolder2 as a ScreenView. Tag lookups and the tracker come from the holder
 * itself, while the model, root view and back handler are read from the holder's actionsInterface
 * on each call, so a replaced interface is seen by the next call. The context is that of the item
 * view, wrapped in a new WeakReference each time so holders of it do not keep it alive.
 */
package com.mercadopago.android.prepaid.common.holders;

import android.view.View;

import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2;
import com.mercadopago.android.prepaid.common.interfaces.ScreenView;
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class HolderViewDelegate implements ScreenView {

    public final BaseViewHolder2 holder;

    public HolderViewDelegate(BaseViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public View findViewByTag(String tag) {
        return this.holder.getView(tag);
    }

    @Override
    public ScreenModel2 getModel() {
        return this.holder.actionsInterface.getModel();
    }

    @Override
    public View getRootView() {
        return this.holder.actionsInterface.getRootView();
    }

    @Override
    public Function1 getBackHandler() {
        return this.holder.actionsInterface.getBackHandler();
    }

    @Override
    public WeakReference getContext() {
        return new WeakReference<>(this.holder.itemView.getContext());
    }

    @Override
    public EventTracker2 getTracker() {
        return this.holder.getTracker();
    }
}
