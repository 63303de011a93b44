/*
 * View-model factory used when the dependency-injection flag is on. Instead of constructing a view
 * model, it takes the dashboard view model from PresentationModule's INSTANCE. The activity passed
 * to the constructor is not stored.
 */
package com.mercadopago.android.prepaid.mvvm.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.di.PresentationModule;

public class DashboardViewModelFactory implements ViewModelClassFactory {

    public DashboardViewModelFactory(final DashboardActivity activity) {
    }

    @Override
    public final Class getViewModelClass() {
        return DashboardViewModel.class;
    }

    @Override
    public final ViewModel create(final Class modelClass, final CreationExtras extras) {
        // CreationExtras are ignored and the call is passed to the single-argument overload.
        return create(modelClass);
    }

    @Override
    public final ViewModel create(final Class modelClass) {
        // modelClass is not checked, and the value from the module is cast to ViewModel.
        return (ViewModel) PresentationModule.INSTANCE.getDashboardViewModel().b();
    }
}
