package com.quanerex.android.transfers_components.ui.confirmAccount.presentation

import com.quanerex.android.transfers_components.commons.extensions.openDeepLink

// Index 0 opens the given deeplink; any other index saves the input type metadata
class ConfirmAccountClickHandler(
    private val activity: ConfirmAccountActivity,
    private val index: Int
) : (String) -> Unit {
    /**
     * Here path holds a deeplink when index is 0 and an input type value otherwise.
     */
    override fun invoke(path: String) {
        when (index) {
            0 -> activity.openDeepLink(path)
            else -> activity.viewModel.saveInputTypeMetadata(path)
        }
    }
}
