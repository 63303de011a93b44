/*
 * Creates a new AndesButtonMapper on every invocation, with no constructor arguments and no state
 * kept here.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesButtonMapper

internal object ProvideAndesButtonMapper : () -> AndesButtonMapper {
    override fun invoke(): AndesButtonMapper {
        return AndesButtonMapper()
    }
}
