/*
 * Fragment base that builds an MvpDelegate once the fragment's view exists, binds it to
 * getMvpView, and unbinds and discards it in onDestroy; unlike the activity base, nothing is
 * retained across recreation.
 */
package com.quanerex.android.mgm.seller.presentation.mvp;

import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.AbstractFragment;

public abstract class MvpAbstractFragment<V extends MvpView, P extends IMvpPresenter<V>> extends AbstractFragment {

    private MvpDelegate<V, P> delegate;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDelegate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (delegate != null) {
            delegate.unbind();
            delegate = null;
        }
    }

    private void initDelegate() {

        if (delegate == null) {
            // The null check makes repeated onViewCreated calls keep the first delegate and its
            // presenter.
            delegate = createMvpDelegate();
            delegate.bind(getMvpView());
        }
    }

    protected abstract V getMvpView();

    protected abstract MvpDelegate<V, P> createMvpDelegate();

}
