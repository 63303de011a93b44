/*
 * Lets a behaviour drive a PullToRefreshView: it registers itself as the view's scroll-up
 * callback, so a subclass decides through canChildScrollUp when a pull may start, and it starts,
 * stops and queries refreshing. setRefreshView has to run before any other method, because each
 * one reads the stored view.
 */
package com.mercadopago.activitieslist.behaviours;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.mercadopago.activitieslist.widgets.PullToRefreshView;

@KeepName
public abstract class PullToRefreshBehaviour extends Behaviour implements
    PullToRefreshView.CanChildScrollUpCallback {

    private PullToRefreshView refreshView;

    public void stopRefreshing() {
        // Posting makes the reset run on the view's UI thread, so callers on other threads can
        // stop a refresh; start, by contrast, runs on the calling thread.
        getRefreshView().post(new Runnable() {
            @Override
            public void run() {
                refreshView.setRefreshing(false);
            }
        });
    }

    public void startRefreshing() {
        if (!isRefreshing() && refreshView.isEnabled()) {
            refreshView.setRefreshing(true);
        }
    }

    public boolean isRefreshing() {
        return refreshView.isRefreshing();
    }

    public PullToRefreshView getRefreshView() {
        return refreshView;
    }

    public void setRefreshView(final PullToRefreshView refreshView) {
        this.refreshView = refreshView;
        this.refreshView.setCanChildScrollUpCallback(this);
    }
}
