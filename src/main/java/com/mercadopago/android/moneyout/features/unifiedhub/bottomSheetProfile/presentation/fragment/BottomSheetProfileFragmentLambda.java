/*
 * Supplies two fragment actions as zero-argument functions, selected by the variant given at
 * construction. Variant 0 obtains the BottomSheetProfileViewModel from the fragment's view model
 * module, passing the fragment itself to provide. Any other variant tells the shared dashboard
 * view model to close the bottom sheet and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment;

import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.BottomSheetProfileViewModel;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetProfileFragmentLambda implements Function0 {
    public final int variant;
    public final BottomSheetProfileFragment fragment;

    public BottomSheetProfileFragmentLambda(BottomSheetProfileFragment bottomSheetProfileFragment, int variant) {
        this.variant = variant;
        this.fragment = bottomSheetProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BottomSheetProfileFragment bottomSheetProfileFragment = this.fragment;
                return (BottomSheetProfileViewModel) bottomSheetProfileFragment.viewModelModule.getBottomSheetProfileViewModel$core_release()
                        .provide(bottomSheetProfileFragment);
            default:
                ((TransferSharedDashboardViewModel) this.fragment.sharedViewModelLazy.getValue()).closeBottomSheet();
                return Unit.INSTANCE;
        }
    }
}
