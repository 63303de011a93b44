/*
 * Base RecyclerView holder for MVP rows: it creates its presenter once, inside the constructor,
 * and keeps it in a PresenterHolder that listeners and subclasses read it from.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpViewProvider;
import com.quanerex.android.uicomponents.mvp.PresenterHolder;

public abstract class BaseMvpViewHolder extends RecyclerView.ViewHolder implements MvpViewProvider {

    public final PresenterHolder presenterHolder;

    public BaseMvpViewHolder(final View itemView) {
        super(itemView);

        // createPresenter runs during the super-constructor chain, before the subclass's own field
        // initializers and constructor body have run, so an override must not depend on the
        // subclass's instance fields.
        final MvpPresenter presenter = createPresenter();
        presenterHolder = new PresenterHolder(presenter);
    }

    public abstract MvpPresenter createPresenter();

    /**
     * Subclasses shown here implement this as a no-op.
     */
    public abstract void onBind();
}
