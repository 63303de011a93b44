package com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components

/**
 * Locks the bottom sheet and hands the user details to the action callback.
 */
internal class ConfigureActionsCallback(
    private val configurator: ARBottomSheetConfigurator
) : () -> Unit {
    /**
     * The sheet is locked before onAction runs, so the user details are handed over only after
     * dismissal is disabled.
     */
    override fun invoke() {
        with(configurator) {
            bottomSheet.setDismissible(false)
            // Outside touches also get a non-dismissing listener, matching setDismissible(false).
            bottomSheet.setOnTouchOutsideListener(
                DismissOnTouchOutsideListener(isDismissible = false)
            )
            onAction(userDetails)
        }
    }
}
