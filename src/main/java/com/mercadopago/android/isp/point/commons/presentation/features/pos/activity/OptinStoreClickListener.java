/*
 * Click listener that, on each click, passes the two flags fixed at construction to the activity
 * presenter's optIn. A given listener therefore always opts in with the same pair of values, so
 * each distinct choice needs its own listener instance.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity;

import android.view.View;

public final class OptinStoreClickListener implements View.OnClickListener {

    public final OptinStoreActivity activity;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public OptinStoreClickListener(OptinStoreActivity activity, boolean primaryFlag, boolean secondaryFlag) {
        this.activity = activity;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public void onClick(final View v) {
        int i = OptinStoreActivity.DEFAULT_CODE;
        activity.getPresenter().optIn(primaryFlag, secondaryFlag);
    }
}
