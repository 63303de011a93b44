/*
 * Holds one AndesBadgeMapperKt instance, exposed as the read-only andesBadgePillAttrsMapper
 * property.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesBadgeMapperKt

class BadgePillAttrsMapperHolder(val andesBadgePillAttrsMapper: AndesBadgeMapperKt)
