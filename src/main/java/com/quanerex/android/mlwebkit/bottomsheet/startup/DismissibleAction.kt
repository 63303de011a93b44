package com.quanerex.android.mlwebkit.bottomsheet.startup

import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus

/**
 * Makes the bottom sheet dismissible only at position 0, unless the "closable"
 * query parameter is false, in which case the sheet is left untouched.
 */
internal class DismissibleAction(
    private val configurator: ComponentViewConfigurator,
    private val position: Int?,
) : (WebkitBottomSheetActivityViewStatus) -> Unit {
    override fun invoke(activityViewStatus: WebkitBottomSheetActivityViewStatus) {
        // Only an exact "false" stops the update; a missing value or one like "TRUE" or "yes"
        // counts as closable.
        val canBeClosed = configurator.urlProvider?.uri
            ?.getQueryParameter("closable")
            ?.toBooleanStrictOrNull() ?: true
        if (!canBeClosed) return
        // A null position is not 0, so the sheet becomes non-dismissible.
        activityViewStatus.bottomSheet?.setDismissible(position == 0)
    }
}
