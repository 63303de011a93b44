/*
 * Requests schedule info for an operation, sending the coordinates as strings.
 */
package com.quanerex.android.cash_rails.tab.domain

import com.quanerex.android.cash_rails.tab.domain.model.schedule.ScheduleInfo
import com.quanerex.android.cash_rails.tab.domain.repository.CodeStatusRepository

/**
 * A missing latitude or longitude is sent as an empty string. For example, lat 12.5 is sent as
 * "12.5".
 */
internal suspend fun getScheduleInfo(
    repository: CodeStatusRepository,
    operation: String,
    lat: Double?,
    lng: Double?
): ScheduleInfo =
    repository.getScheduleInfo(
        operation,
        lat?.toString().orEmpty(),
        lng?.toString().orEmpty()
    )
