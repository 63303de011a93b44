/*
 * Exposes the TimeProvider object itself, so every invocation returns the same instance.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.commons.utils.TimeProvider

internal val provideTimeProvider get() = { TimeProvider }
