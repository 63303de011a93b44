/*
 * Holds one value that ProviderFactory creates on the first read of lazyValue; the value is cached
 * afterwards.
 */
package com.quanerex.android.cardform.di.module

import com.quanerex.android.authentication.devicesigning.domain.ProviderFactory

internal class SingletonModule {

    val lazyValue: Lazy<Any?> = lazy(ProviderFactory(19))

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
