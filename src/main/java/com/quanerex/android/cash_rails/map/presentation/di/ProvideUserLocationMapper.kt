/*
 * Creates a new UserLocationMapper with no constructor arguments each time it is invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.location.mapper.UserLocationMapper

internal object ProvideUserLocationMapper : () -> UserLocationMapper {
    override fun invoke() = UserLocationMapper()
}
