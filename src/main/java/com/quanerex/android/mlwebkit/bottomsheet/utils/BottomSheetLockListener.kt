/*
 * When invoked, stops the sheet collapsing on back press and calls H0 on the progress indicator,
 * if one exists.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet

class BottomSheetLockListener(
    private val sheet: AndesBottomSheet,
    private val extension: WebkitBottomSheetActivityExtension
) : () -> Unit {
    override fun invoke() {
        sheet.setCollapsableOnBack(false)
        extension.progressHolder.getProgressIndicator()?.H0()
    }
}
