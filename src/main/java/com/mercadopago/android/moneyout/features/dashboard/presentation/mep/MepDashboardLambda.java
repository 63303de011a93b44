/*
 * Groups several no-argument fragment actions behind one class, chosen by classId. Values 0 and 1
 * create view models from the fragment's view-model module, 2 and any unlisted value reload the
 * dashboard, and 3 pops navigation.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep;

import com.mercadopago.android.moneyout.commons.viewModels.RecentViewModel;
import com.mercadopago.android.moneyout.utils.MLABaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MepDashboardLambda implements Function0 {
    public final int classId;
    public final MepDashboardFragment fragment;

    public MepDashboardLambda(MepDashboardFragment mepDashboardFragment, int i) {
        this.classId = i;
        this.fragment = mepDashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The factory is given the fragment itself, and the result is cast to the expected
                // view-model type, so a mismatched type throws ClassCastException.
                return (DashboardMEPViewModel) this.fragment.viewModelModule.getUnifiedMepDashboardViewModel$mla_release().create(this.fragment);
            case 1:
                return (RecentViewModel) this.fragment.viewModelModule.getRecentViewModel$mla_release().create(this.fragment);
            case 2:
                this.fragment.loadDashboard();
                return Unit.INSTANCE;
            case 3:
                MLABaseFragment.popNavigation(this.fragment);
                return Unit.INSTANCE;
            default:
                this.fragment.loadDashboard();
                return Unit.INSTANCE;
        }
    }
}
