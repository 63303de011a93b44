/*
 * Builds a ButtonAttrsMapper wired to a tracking mapper; trackAttrsMapper is called as a function
 * here rather than read through .value.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.ui_component.button.model.ButtonAttrsMapper

internal object ProvideButtonAttrsMapper : () -> ButtonAttrsMapper {
    override fun invoke() = ButtonAttrsMapper(
        trackAttrsMapper = MapMapperProvider.trackAttrsMapper()
    )
}
