package com.quanerex.android.rcm.mvp.delegate;

import com.quanerex.android.rcm.mvp.presenter.BasePresenter;

/**
 * Delegate used to manage the communication between a presenter and a view
 */
public class PresenterDelegate {

    /**
     * Fixed at construction; MvpLinearLayout attaches and detaches its view through this
     * presenter.
     */
    public final BasePresenter presenter;

    /**
     * Creates a new instance of the PresenterDelegate.
     *
     * @param presenter Reference to the presenter of this delegate
     */
    public PresenterDelegate(BasePresenter presenter) {
        this.presenter = presenter;
    }
}
