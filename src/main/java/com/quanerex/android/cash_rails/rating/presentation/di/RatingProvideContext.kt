/*
 * Supplies the application instance as a zero-argument function for use by the rating code.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.commons.di.AppContextProvider
import android.app.Application
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RatingProvideContext : Lambda<Application>(0), Function0<Application> {
    /**
     * The value is read from the provider on every call and is not cached here.
     */
    override fun invoke(): Application = AppContextProvider.application
}
