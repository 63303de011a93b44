package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesBadgePillAttrsMapper

/**
 * Each call builds a new mapper, and this object keeps no instance of its own. The mapper takes no
 * dependencies.
 */
internal object ProvideAndesBadgePillAttrsMapper : () -> AndesBadgePillAttrsMapper {

    override fun invoke(): AndesBadgePillAttrsMapper {
        return AndesBadgePillAttrsMapper()
    }
}
