/*
 * Routes a view click to the fragment's view model. The action code, fixed when the listener is
 * built, picks which operation runs.
 */
package com.mercadopago.android.digital_accounts_components.interceptor;

import android.view.View;

public final class RequestListClickListener implements View.OnClickListener {
    public final int action;
    public final RequestListFragment fragment;

    public RequestListClickListener(RequestListFragment requestListFragment, int i) {
        this.action = i;
        this.fragment = requestListFragment;
    }

    @Override
    public final void onClick(View view) {
        RequestListFragment requestListFragment = this.fragment;
        switch (this.action) {
            // Code 0 saves the request list through the view model.
            case 0:
                boolean z = RequestListFragment.interceptEnabled;
                requestListFragment.getViewModel().saveRequestList();
                return;
            // Every code other than 0 adds a request, so an unexpected value still adds one.
            default:
                boolean z2 = RequestListFragment.interceptEnabled;
                requestListFragment.getViewModel().addRequest();
                return;
        }
    }
}
