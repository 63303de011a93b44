/*
 * Handles a tap outside the sheet by tracking a TAP close and closing the sheet. When isClosable
 * is true, it also dismisses the sheet, logs the close type and opens any pending close deeplink.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils

import com.quanerex.android.mlwebkit.bottomsheet.logger.BottomSheetLogger
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.CloseTrackType

class BottomSheetTouchOutsideListener(private val extension: WebkitBottomSheetActivityExtension, private val isClosable: Boolean) : () -> Unit {
    override fun invoke() {
        // When closable, this makes the collapse callback that follows skip its own tracking, so
        // one close is not counted twice.
        extension.isCollapseSkipped = isClosable
        extension.tracker?.trackClose(CloseTrackType.TAP)
        BottomSheetLogger.log(mutableMapOf("closeType" to "TAP"))
        if (isClosable) {
            extension.logCloseType(CloseTrackType.TAP)
        }
        extension.closeSheet(
            dismiss = isClosable,
            dismissRoot = false
        )
        if (extension.hasPendingCloseDeeplink && isClosable) {
            extension.hasPendingCloseDeeplink = false
            extension.openDeeplink(
                deeplink = extension.closeDeeplinkHolder.getDeeplink(),
                from = "onCloseDeeplink"
            )
        }
    }
}
