/*
 * Holds one presenter for its lifetime and forwards bind and unbind calls straight to it.
 */
package com.quanerex.android.mgm.seller.presentation.mvp;

public class MvpDelegate<V extends MvpView, P extends IMvpPresenter<V>> {

    private final P presenter;

    public MvpDelegate(final P presenter) {
        this.presenter = presenter;
    }

    public void bind(V view) {
        presenter.bind(view);
    }

    public void unbind() {
        presenter.unbind();
    }
}
