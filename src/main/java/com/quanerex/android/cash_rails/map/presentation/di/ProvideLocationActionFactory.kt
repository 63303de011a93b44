/*
 * Creates a new LocationActionFactory with no constructor arguments each time it is invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.map.mapper.LocationActionFactory

internal object ProvideLocationActionFactory : () -> LocationActionFactory {
    override fun invoke() = LocationActionFactory()
}
