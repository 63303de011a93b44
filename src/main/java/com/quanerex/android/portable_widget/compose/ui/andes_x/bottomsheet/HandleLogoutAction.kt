package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

import com.quanerex.android.portable_widget.dtos.widgetX.data.action.ActionData

/**
 * handleLogoutAction — Function that handles the logout action selected from the sheet.
 *
 * Collapses the sheet and, when a logout action is given, shows the logout modal for it.
 *
 * @param screenState Bottom sheet screen state.
 * @param logoutAction Logout action selected from the bottom sheet.
 */
internal suspend fun handleLogoutAction(
	screenState: BottomSheetScreenState,
	logoutAction: ActionData?,
) {
	// The sheet collapses even when logoutAction is null.
	screenState.sheetState.collapse()
	if (logoutAction != null) {
		// The other modal is hidden first so both are never shown together.
		screenState.isModalVisible.value = false
		// The action is stored before the flag is set, so the modal already has it when it
		// appears.
		screenState.logoutAction.value = logoutAction
		screenState.isLogoutModalVisible.value = true
	}
}
