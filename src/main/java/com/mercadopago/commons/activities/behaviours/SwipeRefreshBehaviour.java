/*
 * Binds a MultiSwipeRefreshLayout from the activity's view and forwards its pull-to-refresh
 * gesture to the SwipeRefreshListener given to the constructor. onViewCreated must run before any
 * other method, because it is the only place the layout field is filled. Calling stopRefreshing,
 * enableRefresh, isRefreshing or disableRefresh earlier would dereference null.
 */
package com.mercadopago.commons.activities.behaviours;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.commons.R;
import com.mercadopago.commons.widgets.MultiSwipeRefreshLayout;
import com.mercadopago.sdk.activities.behaviours.ActivityBehaviour;

@KeepName
public abstract class SwipeRefreshBehaviour extends ActivityBehaviour implements MultiSwipeRefreshLayout.CanChildScrollUpCallback {

    @KeepName
    public interface SwipeRefreshListener {
        void onRefresh();
    }

    private MultiSwipeRefreshLayout swipeRefreshLayout;
    private SwipeRefreshListener listener;

    public SwipeRefreshBehaviour(SwipeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View v) {
        // The view must contain R.id.swipe_container, and it must be a MultiSwipeRefreshLayout, or
        // the cast throws.
        swipeRefreshLayout = (MultiSwipeRefreshLayout) v.findViewById(R.id.swipe_container);
        // Hands this object to the layout as its scroll-up callback.
        swipeRefreshLayout.setCanChildScrollUpCallback(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null listener is allowed; the gesture is then ignored.
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    public void stopRefreshing(){
        // View.post runs the change on the main thread, so this may be called from a background
        // thread once the view exists.
        getSwipeRefreshLayout().post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void enableRefresh(){
        swipeRefreshLayout.setEnabled(true);
    }

    public boolean isRefreshing(){
        return swipeRefreshLayout.isRefreshing();
    }

    public void disableRefresh(){
        swipeRefreshLayout.setEnabled(false);
    }

    public MultiSwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }
}
