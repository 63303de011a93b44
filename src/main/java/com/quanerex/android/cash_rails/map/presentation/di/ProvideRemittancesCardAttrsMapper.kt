/*
 * Creates a RemittancesCardAttrsMapper with no dependencies and returns a new instance on every
 * invoke.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.container.mapper.RemittancesCardAttrsMapper

internal object ProvideRemittancesCardAttrsMapper : () -> RemittancesCardAttrsMapper {
    override fun invoke() = RemittancesCardAttrsMapper()
}
