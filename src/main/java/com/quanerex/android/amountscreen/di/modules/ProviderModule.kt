/*
 * Lazily creates one BalanceProvider from the context on first read, then reuses it.
 */
package com.quanerex.android.amountscreen.di.modules

import android.content.Context
import com.quanerex.android.amountscreen.di.provider.BalanceProvider

internal class ProviderModule(context: Context) {

    val balanceProvider = lazy { BalanceProvider(context) }

}
