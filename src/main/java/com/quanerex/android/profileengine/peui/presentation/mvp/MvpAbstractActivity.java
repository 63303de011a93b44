package com.quanerex.android.profileengine.peui.presentation.mvp;

import com.quanerex.android.commons.core.AbstractActivity;

/**
 * Base class that implements both the {@link AbstractActivity} and the MVP model behaviours.
 *
 * @param <V> the view for the {@link MvpDelegate} for this activity.
 * @param <P> the presenter for the {@link MvpDelegate} for this activity.
 */
@SuppressWarnings({"PMD.UncommentedEmptyMethodBody", "PMD.AbstractNaming"})
public abstract class MvpAbstractActivity<V extends MvpView, P extends IMvpPresenter<V>> extends AbstractActivity {

    /**
     * The delegation for the MVP model.
     */
    private MvpDelegate<V, P> delegate;

    // The delegate is unbound on every destroy, including a configuration change. For Rx
    // presenters this disposes work in flight.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.unbind();
            delegate = null;
        }
    }

    // The delegate is handed over only when the activity is being recreated for a configuration
    // change. Any other destroy returns null, so the next instance builds a new presenter.
    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        if (isChangingConfigurations()) {
            return delegate;
        }
        return null;
    }

    /**
     * Ensures that a MVP delegate is available. Restores or creates it if necessary.
     */
    @SuppressWarnings("unchecked")
    protected void initDelegate() {
        // Does nothing once a delegate exists, so repeated calls do not rebind.
        if (delegate == null) {
            // The cast assumes the retained object came from this same activity type.
            delegate = (MvpDelegate<V, P>) getLastCustomNonConfigurationInstance();
            if (delegate == null) {
                delegate = createMvpDelegate();
            }
            // Runs for both restored and new delegates, so a retained presenter always gets the
            // new view.
            delegate.bind(getMvpView());
        }
    }

    /**
     * Creates a MVP delegate. Invoked by {@link #initDelegate()} when none can be restored.
     *
     * @return a new created delegate.
     */
    protected abstract MvpDelegate<V, P> createMvpDelegate();

    /**
     * The current view for this delegate.
     *
     * @return the current view.
     */
    protected abstract V getMvpView();
}
