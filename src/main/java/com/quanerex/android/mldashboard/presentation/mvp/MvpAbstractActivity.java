package com.quanerex.android.mldashboard.presentation.mvp;

import com.quanerex.android.commons.core.AbstractActivity;

/**
 * The subclass must call initDelegate once getMvpView can return the view. Across configuration
 * changes the delegate, and so the presenter, survives.
 */
public abstract class MvpAbstractActivity<V extends IMvpView, P extends IMvpPresenter<V>> extends AbstractActivity {

    private MvpDelegate<V, P> delegate;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs even during a configuration change. The new activity gets the retained
        // delegate and binds itself in initDelegate.
        if (delegate != null) {
            delegate.unbind();
            delegate = null;
        }
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        //If activity is being recreated by a configuration change, the delegate is not recreated to keep its state
        return isChangingConfigurations() ? delegate : null;
    }

    protected abstract MvpDelegate<V, P> createMvpDelegate();

    protected abstract V getMvpView();

    /**
     * The cast is unchecked. It holds because only this class supplies the retained object.
     */
    protected void initDelegate() {
        if (delegate == null) {
            //Checks if the delegate is retained
            delegate = (MvpDelegate<V, P>) getLastCustomNonConfigurationInstance();
            if (delegate == null) {
                //Creates a new delegate if it's not being retained
                delegate = createMvpDelegate();
            }
            //Binds the activity as its view
            delegate.bind(getMvpView());
        }
    }

}
