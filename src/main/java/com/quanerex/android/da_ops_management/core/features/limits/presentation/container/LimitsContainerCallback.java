/*
 * Packs four zero-argument actions for a LimitsContainerActivity into one Function0 class, and the
 * integer type given at construction picks which one runs. Type 0 passes every fragment of the
 * activity's support fragment manager through its own new transaction, then calls the manager once
 * more. Types 1 and 2 fetch a view-model factory and a ScreenErrorHandler from the activity's
 * modules. Any other value finishes the activity.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.List;

import com.quanerex.android.da_ops_management.core.common.uicomponent.errorhandler.ScreenErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LimitsContainerCallback implements Function0 {

    public final int type;
    public final LimitsContainerActivity activity;

    public LimitsContainerCallback(LimitsContainerActivity limitsContainerActivity, int i) {
        this.type = i;
        this.activity = limitsContainerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 and 3 and above return Unit, so a caller that needs a value must use 1 or 2.
        // Negative types also fall to the default branch and finish the activity.
        switch (this.type) {
            case 0:
                int i = LimitsContainerActivity.DEFAULT_VALUE;
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                List fragments = supportFragmentManager.R();
                // Remove every fragment, each in its own transaction.
                Iterator it = fragments.iterator();
                while (it.hasNext()) {
                    Fragment fragment = (Fragment) it.next();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.m(fragment);
                    transaction.f();
                }
                supportFragmentManager.e0(1, null);
                return Unit.INSTANCE;
            case 1:
                return (ViewModelProvider.Factory) this.activity.viewModelModule.getViewModelFactory().get();
            case 2:
                return (ScreenErrorHandler) this.activity.errorHandlerModule.getProvideErrorHandlerBuilder().get();
            default:
                int i2 = LimitsContainerActivity.DEFAULT_VALUE;
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
