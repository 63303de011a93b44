/*
 * Converts domain badge and schedule models into the attrs models used by the store detail UI
 * components. Badge lists are mapped item by item through a private overload, while schedules are
 * converted one at a time, with a missing icon or label becoming an empty string.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.mapper

import com.quanerex.android.cash_rails.business_component.action.CustomActionFactory
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType
import com.quanerex.android.cash_rails.map.domain.model.search.BadgeDomain
import com.quanerex.android.cash_rails.map.domain.model.search.Schedule
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesBadgeMapperKt
import com.quanerex.android.cash_rails.ui_component.store.detail.model.BadgeAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.ScheduleAttrs

class StoreListAttrsMapper(
    private val trackAttrsMapper: TrackAttrsMapper,
    private val andesBadgePillAttrsMapper: AndesBadgeMapperKt,
    private val actionFactory: CustomActionFactory
) {
    /**
     * Keeps the input order and returns a new ArrayList, which is empty when the input is empty;
     * the function reference resolves to the private BadgeDomain overload by its parameter type.
     */
    fun toStoreDetailItems(badgeDomain: List<BadgeDomain>) = badgeDomain.mapTo(
        arrayListOf(),
        ::toStoreDetailModel
    )

    private fun toStoreDetailModel(badge: BadgeDomain) =
        BadgeAttrs(
            label = badge.label,
            type = badge.type,
            accessibilityText = badge.accessibilityText
        )

    fun toStoreDetailModel(schedule: Schedule) = ScheduleAttrs(
        icon = schedule.icon.orEmpty(),
        label = schedule.label.orEmpty(),
        // Any other state, or a missing one, is shown as closed
        type = when (schedule.state) {
            // For example, OpenSoon is shown as Open.
            StoreStateType.Open, StoreStateType.OpenSoon -> ScheduleAttrs.Type.Open
            else -> ScheduleAttrs.Type.Closed
        },
        accessibilityText = schedule.accessibilityText
    )
}
