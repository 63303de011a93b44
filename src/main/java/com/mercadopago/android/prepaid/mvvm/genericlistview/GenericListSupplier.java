/*
 * On each invoke, returns one of two values from a GenericListActivity's view model, chosen by the
 * caseId fixed at construction. Case 0 returns the list adapter built from the activity's
 * callbacks. Every other caseId returns the view model's current loading flag, which is null while
 * that LiveData has no value yet.
 */
package com.mercadopago.android.prepaid.mvvm.genericlistview;

import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationActivity;

import kotlin.jvm.functions.Function0;

public final class GenericListSupplier implements Function0 {
    public final int caseId;
    public final GenericListActivity activity;

    public GenericListSupplier(GenericListActivity genericListActivity, int i) {
        this.caseId = i;
        this.activity = genericListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StandardNavigationActivity activity = this.activity;
        switch (this.caseId) {
            case 0:
                int i = GenericListActivity.DEFAULT_VALUE;
                return ((GenericListViewModel) activity.getViewModel()).getAdapter(activity.callbacks);
            default:
                int i2 = GenericListActivity.DEFAULT_VALUE;
                return (Boolean) ((GenericListViewModel) activity.getViewModel()).isLoadingLiveData().getValue();
        }
    }
}
