/*
 * Holds a shared FactoryModule2 whose lambda returns the first part of the clipboard data, or null
 * when there is none.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.di

import com.quanerex.android.transfers_components.offlinefirst.di.factory.FactoryModule2

internal object SmartSuggestionsDependencies {

    @JvmField
    val factory = FactoryModule2 { getTransferClipboard().getDataFromClipboard()?.first }
}
