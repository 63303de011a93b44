/*
 * Click handler whose fixed type picks the action. Type 0 hides the twitter bar, scrolls the list
 * to the top, marks the container refreshing and reports the tap to the presenter; any other type
 * asks the presenter to start login.
 */
package com.quanerex.notificationcenter.mvp.view;

import android.view.View;

public final class NotifCenterClickListener implements View.OnClickListener {

    public final int type;
    public final NotifCenterFragment fragment;

    public NotifCenterClickListener(NotifCenterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                fragment.dismissTwitterBar();
                fragment.recyclerView.smoothScrollToPosition(0);
                fragment.recyclerViewContainer.setRefreshing(true);
                fragment.getPresenter().onTwitterBarTap();
                return;
            default:
                fragment.getPresenter().onRequestLogin();
                return;
        }
    }
}
