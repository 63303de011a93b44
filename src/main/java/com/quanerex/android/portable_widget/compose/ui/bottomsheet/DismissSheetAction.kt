package com.quanerex.android.portable_widget.compose.ui.bottomsheet

import androidx.compose.runtime.MutableState
import com.quanerex.android.portable_widget.dtos.Action
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker

/**
 * Closes the bottom sheet. [SWIPE] only tracks and closes while the sheet is visible;
 * any other kind tracks the dismissal, hides the sheet and closes it.
 */
class DismissSheetAction(
    private val widgetData: PortableWidgetData,
    private val onClose: () -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int
) : Function0<Unit> {

    /**
     * SWIPE and any other kind differ: only non-swipe dismissals hide the sheet and track a
     * dismiss event.
     */
    override fun invoke() {
        when (kind) {
            SWIPE -> {
                // A swipe on a sheet already hidden is ignored, so closing is not tracked or
                // called twice.
                if (visibleState.value) {
                    PortableWidgetTracker.getInstance()
                        .trackAction(
                            widgetData.presenter,
                            Action(true, "background", null, "close")
                        )
                    onClose()
                }
            }
            else -> {
                // A null presenter is tracked as an empty string.
                PortableWidgetTracker.getInstance().getEventTracker()
                    .trackDismiss(widgetData.presenter ?: "")
                // Hiding before onClose makes a later SWIPE on this state a no-op.
                visibleState.value = false
                onClose()
            }
        }
    }

    companion object {
        const val SWIPE = 0
    }
}
