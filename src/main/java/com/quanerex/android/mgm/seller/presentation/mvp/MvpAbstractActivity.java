/*
 * Activity base that obtains an MvpDelegate in initDelegate, reusing one handed over from a
 * configuration change or else creating one, binds it to getMvpView, and unbinds and drops it in
 * onDestroy.
 */
package com.quanerex.android.mgm.seller.presentation.mvp;

import com.quanerex.android.commons.core.AbstractActivity;

public abstract class MvpAbstractActivity<V extends MvpView, P extends IMvpPresenter<V>> extends AbstractActivity {

    private MvpDelegate<V, P> delegate;

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (delegate != null) {
            delegate.unbind();
            delegate = null;
        }
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {

        // The delegate survives only a configuration change; onDestroy still unbinds it from the
        // old view, and the recreated activity's initDelegate binds the same presenter to the new
        // one.
        return isChangingConfigurations() ? delegate : null;
    }

    protected void initDelegate() {

        if (delegate == null) {
            delegate = (MvpDelegate<V, P>) getLastCustomNonConfigurationInstance();
            if (delegate == null) {
                delegate = createMvpDelegate();
            }

            delegate.bind(getMvpView());
        }
    }

    protected abstract V getMvpView();

    protected abstract MvpDelegate<V, P> createMvpDelegate();
}
