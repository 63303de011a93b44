/*
 * Adds pull-to-refresh to an activity by registering a SwipeRefreshBehaviour and adjusting the
 * base layout states around it. While a refresh started by swiping runs, the swipe spinner stands
 * in for the full-screen progress. The error and refresh layouts switch swiping off until the
 * regular layout returns. Subclasses supply onRefresh and can override canSwipeRefresh.
 */
package com.mercadopago.commons.activities;

import android.support.v4.view.ViewCompat;

import com.mercadopago.commons.activities.behaviours.SwipeRefreshBehaviour;
import com.mercadopago.sdk.activities.BaseActivity;

public abstract class SwipeRefreshActivity extends BaseActivity implements SwipeRefreshBehaviour.SwipeRefreshListener {

    protected SwipeRefreshBehaviour mSwipeRefreshBehaviour;

    public SwipeRefreshActivity() {
        super();
    }

    public SwipeRefreshActivity(int contentViewResId) {
        super(contentViewResId);
    }

    /**
     * The show methods below dereference this behaviour, so they must not run before this method
     * has created it.
     */
    @Override
    protected void onCreateBehaviours() {

        mSwipeRefreshBehaviour = new SwipeRefreshBehaviour(this) {

            @Override
            public boolean canSwipeRefreshChildScrollUp() {

                // Delegates to canSwipeRefresh so that subclasses decide whether the content can
                // still scroll up.
                return SwipeRefreshActivity.this.canSwipeRefresh();
            }
        };

        getBehaviourManager().addBehaviour(mSwipeRefreshBehaviour);
    }

    @Override
    public void showRegularLayout() {

        mSwipeRefreshBehaviour.enableSwipe();

        // After a swipe refresh the content is already on screen, so only the spinner is hidden.
        if (mSwipeRefreshBehaviour.isRefreshSwipe()) {

            mSwipeRefreshBehaviour.hideSwipeProgress();
        } else {

            super.showRegularLayout();
        }
    }

    @Override
    public void showProgress() {

        // Skips the full-screen progress during a swipe refresh, where the swipe spinner already
        // shows.
        if (!mSwipeRefreshBehaviour.isRefreshSwipe()) {

            super.showProgress();
        }
    }

    @Override
    public void showRefreshLayout() {

        // Swiping is turned off so the refresh screen cannot be pulled; showRegularLayout turns it
        // back on.
        mSwipeRefreshBehaviour.disableSwipe();
        mSwipeRefreshBehaviour.hideSwipeProgress();
        super.showRefreshLayout();
    }

    @Override
    public void showNetworkErrorRefreshLayout() {

        mSwipeRefreshBehaviour.disableSwipe();
        mSwipeRefreshBehaviour.hideSwipeProgress();
        super.showNetworkErrorRefreshLayout();
    }

    public boolean canSwipeRefresh() {

        // Checks the first child of the swipe layout; override this when the scrolling view sits
        // elsewhere.
        return ViewCompat.b(mSwipeRefreshBehaviour.getSwipeRefreshLayout().getChildAt(0), -1);
    }

    @Override
    public abstract void onRefresh();
}
