/*
 * Reacts to animation data by hiding the sheet and starting the switch-transition activity with
 * zero enter and exit animations, passing it the data and the current sheet height. Once
 * isTransitionStarted is set, later emissions are ignored while it stays true. The current
 * activity is not finished here; a callback that finishes it is stored in the transition helper.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import com.quanerex.android.portable_widget.ui_widget_x.PortableWidgetXSwitchTransitionActivity
import com.quanerex.android.portable_widget.ui_widget_x.model.PortableWidgetAnimationData
import com.quanerex.android.portable_widget.utils.PortableWidgetTransitionHelper
import kotlinx.coroutines.flow.FlowCollector

internal class TransitionNavigationCollector(
    private val screenState: BottomSheetScreenState,
    private val context: Context
) : FlowCollector<PortableWidgetAnimationData> {
    override suspend fun emit(value: PortableWidgetAnimationData) {
        if (!screenState.isTransitionStarted.value) {
            if (!screenState.isTransitionStarted.value) {
                screenState.isTransitionStarted.value = true
                screenState.isSheetVisible.value = false
            }
            val activityHeight = screenState.sheetHeight.value.toFloat()
            val intent = Intent(context, PortableWidgetXSwitchTransitionActivity::class.java)
            intent.putExtra("extra_animation_data", value)
            intent.putExtra("extra_bottom_sheet_height", activityHeight)
            // If context is not an Activity, nothing starts, yet the flag stays set and the sheet
            // stays hidden.
            val activity = context as? Activity
            activity?.let {
                PortableWidgetTransitionHelper.coachmark = { it.finish() }
                it.startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        it,
                        0,
                        0
                    ).toBundle()
                )
            }
        }
    }
}
