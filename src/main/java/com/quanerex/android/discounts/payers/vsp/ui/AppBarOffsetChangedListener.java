/*
 * Sends app bar offset changes to one of three owners, chosen by kind. A StoreActivity forwards
 * the whole event to its StoreViewModel. Two split payment fragments instead show or hide their
 * toolbar title themselves. target holds the owner and is cast to the type that kind implies, so
 * the pair must match or the cast throws ClassCastException.
 */
package com.quanerex.android.discounts.payers.vsp.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodFragment;
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitPaymentMethodInstallmentsFragment;
import com.mercadopago.android.px.internal.features.split_hub.presentation.SplitToolbarUIStateVM;

public final class AppBarOffsetChangedListener implements com.google.android.material.appbar.e {
    /**
     * 0 selects StoreActivity, 1 selects SplitPaymentMethodFragment, and any other value selects
     * SplitPaymentMethodInstallmentsFragment.
     */
    public final int kind;
    public final Object target;

    public AppBarOffsetChangedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.material.appbar.e
    public final void a(AppBarLayout appBarLayout, int offset) {
        Object owner = this.target;
        switch (this.kind) {
            // The layout, the offset and the activity's isCatalogHeaderV2 flag are passed through
            // unchanged, so all offset handling for the store is in StoreViewModel.
            case 0:
                int defaultZero = StoreActivity.DEFAULT_ZERO;
                StoreActivity activity = (StoreActivity) owner;
                ((StoreViewModel) activity.getViewModel()).appBarLayoutOffsetChangedListener(appBarLayout, offset, activity.isCatalogHeaderV2);
                return;
            case 1:
                SplitPaymentMethodFragment fragment = (SplitPaymentMethodFragment) owner;
                SplitToolbarUIStateVM splitToolbarUIStateVM = fragment.toolbarState;
                // The sum is 0 only when offset equals minus the total scroll range. For example,
                // a range of 300 with offset -300 gives 0 and shows the title, while offset -120
                // gives 180 and goes to the hide branch.
                if (appBarLayout.getTotalScrollRange() + offset == 0) {
                    splitToolbarUIStateVM.setShow(true);
                    fragment.getViewModel().updateSplitToolbarTitle(splitToolbarUIStateVM.isShow());
                    return;
                } else if (splitToolbarUIStateVM.isShow()) {
                    splitToolbarUIStateVM.setShow(false);
                    fragment.getViewModel().updateSplitToolbarTitle(splitToolbarUIStateVM.isShow());
                    return;
                } else {
                    return;
                }
            default:
                SplitPaymentMethodInstallmentsFragment installmentsFragment = (SplitPaymentMethodInstallmentsFragment) owner;
                SplitToolbarUIStateVM splitToolbarUIStateVM2 = installmentsFragment.toolbarUIState;
                // Uses the same collapse test as the case above, but the title update goes to
                // updateInstallmentsToolbarTitle on the installments fragment's view model.
                if (appBarLayout.getTotalScrollRange() + offset == 0) {
                    splitToolbarUIStateVM2.setShow(true);
                    installmentsFragment.getViewModel().updateInstallmentsToolbarTitle(splitToolbarUIStateVM2.isShow());
                    return;
                } else if (splitToolbarUIStateVM2.isShow()) {
                    splitToolbarUIStateVM2.setShow(false);
                    installmentsFragment.getViewModel().updateInstallmentsToolbarTitle(splitToolbarUIStateVM2.isShow());
                    return;
                } else {
                    return;
                }
        }
    }
}
