/*
 * Observes both LiveData streams of BottomSheetV2ViewModel on behalf of BottomSheetV2Activity.
 * Each Event2 is unwrapped at most once. ScreenState2 content is a user interaction: it either
 * opens a deeplink and sends tracking, or returns the typed values as the activity result. UiState
 * content either closes the activity or fills the bottom sheet with a BottomSheetV2Fragment.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetRunnable
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.transfers_components.commons.extensions.createViewIntent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.DefaultUiState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.OnInputButtonClick
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.OnItemCellClick
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.ScreenState2
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.Success2
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.UiState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions.TrackingHelper2
import com.quanerex.android.transfers_components.ui.commons.Event2

/**
 * A separate instance observes each stream, but the handled flag lives on the Event2 itself rather
 * than on the dispatcher.
 */
class BottomSheetV2Dispatcher(private val activity: BottomSheetV2Activity): Observer<Event2<*>?> {
    override fun onChanged(event: Event2<*>?) {
        event?.let {
            // the content is handed out only once
            val content = if (it.hasBeenHandled) {
                null
            } else {
                it.hasBeenHandled = true
                it.content
            }
            // Already handled events, and content of any other type, fall through with no effect.
            when (content) {
                is ScreenState2 -> bottomSheetPressInteractions(content)
                is UiState -> onUiState(content)
            }
        }
    }

    private fun bottomSheetPressInteractions(content: ScreenState2) {
        when (content) {
            is OnItemCellClick -> {
                // Without a deeplink nothing is opened, but the track below is still sent if
                // present.
                content.deeplink?.let {
                    val intentFlow = activity.createViewIntent(activity.packageName, it)
                    // The screen is launched through resultLauncher so that a result code 7 from
                    // it also finishes this activity.
                    activity.resultLauncher.launch(intentFlow)
                    activity.andesBottomSheet.A()
                }
                content.track?.let { TrackingHelper2.sendTrack(it) }
            }
            is OnInputButtonClick -> {
                // The caller receives the completed values under "bottom_sheet_result" with result
                // code 88.
                val intent = Intent().putExtra("bottom_sheet_result", content.completedTextFieldsValues)
                activity.setResult(88, intent)
                activity.finish()
            }
        }
    }

    private fun onUiState(uiState: UiState) {
        when (uiState) {
            DefaultUiState -> activity.finish()
            is Success2 -> {
                // The model is stored under the "model" key, which is the key extractModel reads
                // back below API 33; with null data the sheet gets no content.
                uiState.data?.let {
                    val bottomSheet = activity.andesBottomSheet
                    val supportFragmentManager = activity.supportFragmentManager
                    val bundle = Bundle()
                    bundle.putParcelable("model", it)
                    val bottomSheetV2Fragment = BottomSheetV2Fragment()
                    bottomSheetV2Fragment.arguments = bundle
                    bottomSheet.F()
                    // The fragment is attached with no horizontal margins, sized to its content,
                    // and the sheet is made full screen.
                    bottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                    bottomSheet.setContent(supportFragmentManager, bottomSheetV2Fragment)
                    bottomSheet.setFitContent(true )
                    bottomSheet.setBottomSheetFullScreen()
                    bottomSheet.post(AndesBottomSheetRunnable(bottomSheet, 4))
                    bottomSheet.E()
                } ?: activity.javaClass
            }
        }
    }
}
