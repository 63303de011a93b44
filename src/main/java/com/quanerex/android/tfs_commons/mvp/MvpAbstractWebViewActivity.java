/*
 * Abstract WebkitLandingActivity, generic in a view and presenter type, that makes two lifecycle
 * callbacks final.
 */
package com.quanerex.android.tfs_commons.mvp;

import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity;

public abstract class MvpAbstractWebViewActivity<V extends MvpView, P extends MvpPresenter> extends WebkitLandingActivity {
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns null, so no object is retained across configuration changes, and subclasses cannot
     * override this.
     */
    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        isChangingConfigurations();
        return null;
    }
}
