package com.quanerex.android.profileengine.peui.presentation.mvp;

/**
 * Default implementation of a MVP delegate.
 *
 * @param <V> the view for the presenter delegated.
 * @param <P> the presenter delegate.
 */
public class MvpDelegate<V extends MvpView, P extends IMvpPresenter<V>> {

    /**
     * The delegated presenter.
     */
    private final P presenter;

    /**
     * Creates a new delegate.
     *
     * @param presenter to delegate.
     */
    public MvpDelegate(final P presenter) {
        // Holds the presenter strongly. Retaining this delegate keeps the presenter alive across
        // recreation.
        this.presenter = presenter;
    }

    public void bind(final V view) {
        presenter.bind(view);
    }

    public void unbind() {
        presenter.unbind();
    }
}
