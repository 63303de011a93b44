/*
 * Reads the locale from the SiteProvider singleton on the IO dispatcher, suspending the caller
 * until that read returns.
 */
package com.quanerex.android.px.pmselector.internal.di

import com.quanerex.android.commons.site.SiteProvider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocaleAsyncProvider {
  suspend fun get(): Locale = withContext(Dispatchers.IO) {
    SiteProvider.getInstance().locale
  }
}
