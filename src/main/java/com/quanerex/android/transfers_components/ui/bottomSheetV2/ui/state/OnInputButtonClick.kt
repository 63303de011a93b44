package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state

/**
 * Data class that represents the action when the button from Input component is clicked
 */
data class OnInputButtonClick (val completedTextFieldsValues: HashMap<String, String>): ScreenState2
