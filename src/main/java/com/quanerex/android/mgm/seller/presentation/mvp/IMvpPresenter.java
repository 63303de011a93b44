package com.quanerex.android.mgm.seller.presentation.mvp;

/**
 * IMvpPresenter interface
 * <p>
 * Responsibilities:
 * - Contains the necessary operations to manage the presenter state and link to the view.
 * </p><p>Collaborators:</p>
 * <pre>
 *     - {@link com.quanerex.android.mgm.seller.presentation.mvp.MvpView}
 * </pre>
 */

public interface IMvpPresenter<V extends MvpView> {

    /**
     * Links the presenter to a view; pair each call with unbind so the view is released.
     */
    void bind(final V view);

    void unbind();

    V getView();
}
