/*
 * Turns a limits periods response into the dashboard model. It carries over the title, the close
 * tracking and the operation id, and builds one flat row list: a schedule row for each period,
 * then an action-button row for each action.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import java.util.Locale

/**
 * Function responsible for converting this [LimitsPeriodsResponse] into [LimitsPeriodsDto].
 *
 * @return [LimitsPeriodsDto] instance converted from this [LimitsPeriodsResponse].
 */
fun LimitsPeriodsResponse.toLimitsPeriodsDto(): LimitsPeriodsDto {
    // Each tracking field is copied into a new TrackDto.
    return LimitsPeriodsDto(
        title = this.title,
        track = TrackDto(
            path = this.trackClose.path,
            type = this.trackClose.type,
            data = this.trackClose.data
        ),
        periods = this.periods.map {
            // A period with selected = true becomes a SCHEDULE_SELECTED row. initialSelected keeps
            // that starting value while the mutable selected may change later.
            PeriodsDto(
                type = if (it.selected) PeriodsDtoType.SCHEDULE_SELECTED else PeriodsDtoType.SCHEDULE,
                data = ScheduleDto(
                    hour = it.hour,
                    selected = it.selected,
                    initialSelected = it.selected
                )
            )
        }.toMutableList().plus(
            this.actions.map {
                // Locale.ROOT keeps upper-casing independent of the device language, so "confirm"
                // always becomes CONFIRM. valueOf throws IllegalArgumentException when the text
                // names no constant, and the hierarchy lookup below does the same.
                val type = ActionType.valueOf(it.type.uppercase(Locale.ROOT))
                // Action rows come after every schedule row, and only CONFIRM actions get
                // isNavigation = false.
                PeriodsDto(
                    type = PeriodsDtoType.ACTION_BUTTON,
                    data = ActionButtonDto(
                        text = it.title,
                        hierarchy = AndesButtonHierarchy.valueOf(it.hierarchyButton.uppercase(Locale.ROOT)),
                        type = type,
                        track = TrackDto(
                            path = it.track.path,
                            type = it.track.type,
                            data = it.track.data
                        ),
                        isNavigation = type != ActionType.CONFIRM
                    )
                )
            }
        ).toMutableList(),
        operationId = this.operationId
    )
}
