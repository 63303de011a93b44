/*
 * Holds one presenter for its whole life and passes bind and unbind calls straight through to it.
 */
package com.quanerex.android.mldashboard.presentation.mvp;

public class MvpDelegate<V extends IMvpView, P extends IMvpPresenter<V>> {

    private final P presenter;

    public MvpDelegate(P presenter) {
        this.presenter = presenter;
    }

    public void bind(V view) {
        presenter.bind(view);
    }

    public void unbind() {
        presenter.unbind();
    }
}
