/*
 * Supplies an AndesBadgePillAttrsMapper through a no-argument function object, building a new
 * instance on each call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesBadgePillAttrsMapper

internal object ProvideAndesBadgePillAttrsMapper : () -> AndesBadgePillAttrsMapper {

    override fun invoke(): AndesBadgePillAttrsMapper = AndesBadgePillAttrsMapper()
}
