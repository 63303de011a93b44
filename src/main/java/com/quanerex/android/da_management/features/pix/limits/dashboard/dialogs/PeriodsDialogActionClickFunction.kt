/*
 * Turns an action-button click into the dialog's outcome callback. Only a CONFIRM click made after
 * a selection yields a value: if selectedIndex is 2, it passes the hour of periodsDtoList[2]
 * together with operationId. Every other click passes null instead of a pair.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.dialogs

import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionType
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ScheduleDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

internal class PeriodsDialogActionClickFunction(
    private val receiver: PeriodsDialog
) : Function2<TrackDto, ActionType, Unit> {

    override fun invoke(track: TrackDto, action: ActionType) {
        val selectedIndex = receiver.selectedIndex
        val onActionClick = receiver.onActionClick
        if (selectedIndex == null || action != ActionType.CONFIRM) {
            onActionClick(track, null)
        } else {
            val limitsPeriodsDto = receiver.limitsPeriodsDto
            // The cast holds because selectedIndex is only set from schedule-row clicks.
            val hour = (limitsPeriodsDto.periodsDtoList[selectedIndex]
                .data as ScheduleDto).hour
            receiver.onActionClick(track, Pair(hour, limitsPeriodsDto.operationId))
        }
    }
}
