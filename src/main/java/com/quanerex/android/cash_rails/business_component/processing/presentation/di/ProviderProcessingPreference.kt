/*
 * Wraps the creation of ProcessingPreferences in a no-argument function object.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.data.preference.ProcessingPreferences
import kotlin.jvm.functions.Function0

internal object ProviderProcessingPreference : Function0<ProcessingPreferences> {
    /**
     * Each call constructs a new wrapper around the module's shared preferences.
     */
    override fun invoke() = ProcessingPreferences(ProcessingModule.provideSharedPreferences)
}
