/*
 * Creates a new AndesBadgePillAttrsMapper each time it is invoked; the mapper takes no constructor
 * arguments.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesBadgePillAttrsMapper

internal object ProvideAndesBadgePillAttrsMapper : () -> AndesBadgePillAttrsMapper {
    override fun invoke() = AndesBadgePillAttrsMapper()
}
