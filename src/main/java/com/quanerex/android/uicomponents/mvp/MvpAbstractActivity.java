/*
 * Base activity that builds a presenter, wraps it in a PresenterHolder, attaches the subclass's
 * view in onStart and detaches it in onStop. Across a configuration change,
 * onRetainCustomNonConfigurationInstance hands the holder back and onCreate picks it up, so the
 * same presenter survives. This happens only when setRetainInstance(true) was called. delegate
 * stays null until onCreate runs, so getPresenter and the lifecycle hooks need onCreate first.
 */
package com.quanerex.android.uicomponents.mvp;

import android.os.Bundle;

import com.quanerex.android.commons.core.AbstractActivity;

public abstract class MvpAbstractActivity<V extends MvpView, P extends MvpPresenter> extends AbstractActivity
    implements MvpViewProvider {

    private PresenterHolder delegate;
    private boolean retainInstance;

    public PresenterHolder createDelegate(P presenter) {
        return new PresenterHolder(presenter);
    }

    public PresenterHolder getMvpDelegate() {
        return delegate;
    }

    public abstract MvpPresenter createPresenter();

    public P getPresenter() {
        return (P) getMvpDelegate().presenter;
    }

    public boolean getRetainInstance() {
        return retainInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuse the holder retained across a configuration change, if any.
        delegate = (PresenterHolder) getLastCustomNonConfigurationInstance();
        if (delegate == null) {
            delegate = createDelegate((P) createPresenter());
        }
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        // Returning null when not retaining means the next onCreate finds no holder and builds a
        // fresh presenter.
        return shouldRetainInstance() ? delegate : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        delegate.presenter.attachView(getMvpView());
    }

    @Override
    public void onStop() {
        // The flag tells the presenter whether it outlives this activity. MvpPresenter ignores it
        // and drops its view either way.
        delegate.presenter.detachView(shouldRetainInstance());
        super.onStop();
    }

    public void setRetainInstance(boolean retainInstance) {
        this.retainInstance = retainInstance;
    }

    public boolean shouldRetainInstance() {
        return isChangingConfigurations() && getRetainInstance();
    }
}
