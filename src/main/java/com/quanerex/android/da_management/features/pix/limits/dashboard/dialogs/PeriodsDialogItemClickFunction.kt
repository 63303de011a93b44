/*
 * Applies a schedule-row click to the dialog's shared list by changing its entries in place, then
 * redraws the whole adapter. The previous SCHEDULE_SELECTED entry is demoted, the clicked entry is
 * promoted, and the enable flag of every CONFIRM button is updated.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.dialogs

import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionButtonDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ActionType
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.PeriodsDtoType
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ScheduleDto

internal class PeriodsDialogItemClickFunction(
    private val receiver: PeriodsDialog
) : Function1<Int, Unit> {

    // Moves the selection to the clicked schedule; confirm is enabled only when it differs from the initial one.
    override fun invoke(position: Int) {
        // The adapter position is used directly as an index into periodsDtoList, so the adapter
        // must show that list in the same order.
        receiver.selectedIndex = position
        val list = receiver.limitsPeriodsDto.periodsDtoList

        val lastSelectedPosition = list
            .firstOrNull { it.type == PeriodsDtoType.SCHEDULE_SELECTED }
        lastSelectedPosition?.type = PeriodsDtoType.SCHEDULE

        (lastSelectedPosition?.data as ScheduleDto).selected = false

        val currentSelectedPosition = list[position]
        currentSelectedPosition.type = PeriodsDtoType.SCHEDULE_SELECTED

        (currentSelectedPosition.data as ScheduleDto).selected = true

        // Tapping back to the originally selected hour makes initialSelected true, which disables
        // confirm.
        val enable = !(currentSelectedPosition.data as ScheduleDto).initialSelected

        for (dto in list) {
            if (dto.type == PeriodsDtoType.ACTION_BUTTON && (dto.data as ActionButtonDto).actionType == ActionType.CONFIRM) {
                (dto.data as ActionButtonDto).enable = enable
            }
        }
        // The entries were changed in place rather than resubmitted, so this full redraw is what
        // shows the new row types and button state.
        receiver.periodsDialogAdapter.value.notifyDataSetChanged()
    }
}
