/*
 * Wraps the SharedPreferences exposed by ProcessingModule in a ProcessingPreference, and builds a
 * new wrapper each time it is invoked.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.cash_rails.business_component.processing.data.preference.ProcessingPreference
import kotlin.jvm.functions.Function0

internal object ProviderProcessingPreference : Function0<ProcessingPreference> {
    override fun invoke() = ProcessingPreference(ProcessingModule.provideSharedPreferences)
}
