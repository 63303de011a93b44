/*
 * Open activity base on AbstractActivity that creates its private ProviderFactory only when the
 * helper is first read.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities

import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ProviderFactory
import com.quanerex.android.commons.core.AbstractActivity

open class CashoutBaseActivity : AbstractActivity() {
    private val helper by lazy { ProviderFactory() }
}
