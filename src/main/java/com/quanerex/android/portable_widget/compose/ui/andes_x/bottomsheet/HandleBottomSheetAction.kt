package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

import com.quanerex.android.portable_widget.dtos.widgetX.data.action.BaseActionData
import com.quanerex.android.portable_widget.ui_widget_x.PortableWidgetXViewModel
import com.quanerex.android.portable_widget.ui_widget_x.model.PortableWidgetAnimationData

/**
 * handleBottomSheetAction — Function that handles a bottom sheet action.
 *
 * @param action Selected action to process, if any.
 * @param actionClose Callback invoked once the action has been processed.
 * @param viewModel View model used to perform the selected action.
 * @param deviceFSID Device identifier passed along with the performed action.
 * @param animationData Animation data passed along with the performed action.
 */
internal suspend fun handleBottomSheetAction(
	action: BaseActionData?,
	actionClose: () -> Unit,
	viewModel: PortableWidgetXViewModel,
	deviceFSID: String,
	animationData: PortableWidgetAnimationData,
) {
	// A null action skips performAction but still reaches actionClose.
	action?.let { viewModel.performAction(it, deviceFSID, animationData) }
	// Runs after performAction returns, so closing always follows the action.
	actionClose()
}
