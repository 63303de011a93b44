/*
 * A ViewModel factory that also reports the class of the ViewModel it builds.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactory2 extends ViewModelProvider.Factory {
    Class getViewModelClass();
}
