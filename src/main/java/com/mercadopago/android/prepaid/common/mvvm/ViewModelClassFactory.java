/*
 * ViewModelProvider factory that also names the view model class to request from it.
 */
package com.mercadopago.android.prepaid.common.mvvm;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelClassFactory extends ViewModelProvider.Factory {
    Class getViewModelClass();
}
