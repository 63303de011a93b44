/*
 * Open base activity holding two private string constants and two lazy values, each built from a
 * DetailProvider with a different integer argument.
 */
package com.quanerex.android.cashout.activities

import com.quanerex.android.cash_rails.store.detail.presentation.di.DetailProvider
import com.quanerex.android.commons.core.AbstractActivity

open class CashoutBaseActivity : AbstractActivity() {
    private val networkErrorMessage: String = "Network connection failed"
    private val analyticsOrigin: String = "CSO"

    val detailViewModelLazy: Lazy<*> = lazy(DetailProvider(25))
    val detailRepositoryLazy: Lazy<*> = lazy(DetailProvider(26))
}
