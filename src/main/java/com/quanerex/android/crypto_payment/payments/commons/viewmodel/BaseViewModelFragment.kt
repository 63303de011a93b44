/*
 * Fragment counterpart of the activity base: the typed view model comes lazily, once, from
 * createViewModel.
 */
package com.quanerex.android.crypto_payment.payments.commons.viewmodel

import com.quanerex.android.commons.core.AbstractFragment

abstract class BaseViewModelFragment<T : BaseViewModel> : AbstractFragment() {

    @Suppress("UNCHECKED_CAST")
    val viewModel: T by lazy {
        createViewModel() as T
    }

    abstract fun createViewModel(): BaseViewModel
}
