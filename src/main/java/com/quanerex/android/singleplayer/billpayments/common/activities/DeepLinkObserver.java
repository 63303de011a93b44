package com.quanerex.android.singleplayer.billpayments.common.activities;

import androidx.lifecycle.Observer;

import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;

public class DeepLinkObserver implements Observer<Object> {

    public final AbstractBaseActivity activity;

    public DeepLinkObserver(AbstractBaseActivity abstractBaseActivity) {
        activity = abstractBaseActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value is ignored rather than passed to openDeepLink, so a null emission triggers
        // no navigation. The shared live data carries only deep links.
        if (value instanceof DeepLink) {
            activity.openDeepLink((DeepLink) value);
        }
    }
}
