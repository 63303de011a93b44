package com.quanerex.android.amountscreen.di.modules

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The screen's AmountViewModel for a body view: the one CrabViewModelModule keeps in the hosting
 * activity's store, so every row of the screen shares it. Null when the view is not hosted by a
 * ViewModelStoreOwner.
 */
internal fun <T : ViewModel> View.buildViewModel(): T? =
    (context as? ViewModelStoreOwner)?.let { CrabViewModelModule.amountViewModel.create<T>(it) }
