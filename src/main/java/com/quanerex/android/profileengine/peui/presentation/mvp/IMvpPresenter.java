package com.quanerex.android.profileengine.peui.presentation.mvp;

/**
 * @param <V> the view related with this presenter.
 */

public interface IMvpPresenter<V extends MvpView> {

    /**
     * Bound the {@link #getView()} view with this presenter.
     *
     * @param view to bound.
     */
    void bind(final V view);

    /**
     * The bound view.
     *
     * @return the bound view or null.
     */
    V getView();

    /**
     * Unbound the cached {@link #getView()} view.
     */
    void unbind();
}
