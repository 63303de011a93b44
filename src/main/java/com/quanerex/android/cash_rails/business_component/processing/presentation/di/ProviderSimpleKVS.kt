/*
 * Creates a new SimpleKVS on every invoke from the processing module's team id, passing false as
 * the second argument.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import kotlin.jvm.functions.Function0

internal object ProviderSimpleKVS : Function0<SimpleKVS> {
    override fun invoke() =
        SimpleKVS(ProcessingModule.providerTeamId, false)
}
