/*
 * Returns the TimeProvider object itself, so every caller gets that same single instance.
 */
package com.quanerex.android.cash_rails.commons.di

import com.quanerex.android.cash_rails.commons.utils.TimeProvider

internal object TimeProviderProvider : () -> TimeProvider {

    override fun invoke(): TimeProvider {
        return TimeProvider
    }
}
