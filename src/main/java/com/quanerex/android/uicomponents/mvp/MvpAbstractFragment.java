/*
 * Base fragment that builds a presenter in onCreate, attaches the subclass's view once the view
 * exists, and detaches it in onDestroyView. Unlike the activity base, it keeps no holder across
 * recreation: every onCreate makes a new presenter. getPresenter also builds one lazily if it is
 * called before onCreate.
 */
package com.quanerex.android.uicomponents.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.AbstractFragment;

public abstract class MvpAbstractFragment<V extends MvpView, P extends MvpPresenter> extends AbstractFragment
    implements MvpViewProvider {

    protected PresenterHolder delegate;

    public PresenterHolder createDelegate(P presenter) {
        return new PresenterHolder(presenter);
    }

    public PresenterHolder getMvpDelegate() {
        return delegate;
    }

    public abstract MvpPresenter createPresenter();

    public P getPresenter() {
        if (delegate == null) {
            delegate = createDelegate((P) createPresenter());
        }
        return (P) delegate.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces any holder that getPresenter built earlier. A presenter obtained before
        // onCreate is therefore not the one attached in onViewCreated.
        delegate = createDelegate((P) createPresenter());
    }

    @Override
    public void onDestroyView() {
        delegate.presenter.detachView(shouldRetainInstance());
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delegate.presenter.attachView(getMvpView());
    }

    public boolean shouldRetainInstance() {
        Activity activity = getActivity();
        // With no activity this is false, so a detached fragment never reports that it retains.
        boolean isChangingConfigurations = ((activity == null) || !activity.isChangingConfigurations()) ? false : true;
        return getRetainInstance() && isChangingConfigurations;
    }

    @Override
    public String toString() {
        return "MvpAbstractFragment{delegate=" + delegate + "}";
    }
}
