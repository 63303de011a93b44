/*
 * Handles the sheet's collapse callback. Unless a closable outside tap has set isCollapseSkipped,
 * it tracks and logs a COLLAPSE close and closes the sheet without dismissing the root. It then
 * opens a pending close deeplink and clears its flag so the deeplink opens only once.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils

import com.quanerex.android.mlwebkit.bottomsheet.logger.BottomSheetLogger
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.CloseTrackType

class BottomSheetCollapseListener(private val extension: WebkitBottomSheetActivityExtension) : () -> Unit {
    override fun invoke() {
        // A closing tap outside has already tracked and handled this close
        if (!extension.isCollapseSkipped) {
            extension.tracker?.trackClose(CloseTrackType.COLLAPSE)
            extension.logCloseType(CloseTrackType.COLLAPSE)
            BottomSheetLogger.log(mutableMapOf("closeType" to "COLLAPSE"))
            extension.closeSheet(
                dismiss = true,
                dismissRoot = false
            )
            if (extension.hasPendingCloseDeeplink) {
                extension.hasPendingCloseDeeplink = false
                extension.openDeeplink(
                    deeplink = extension.closeDeeplinkHolder.getDeeplink(),
                    from = "onCloseDeeplink"
                )
            }
        }
        // Reset even when this close was skipped, so a tap suppresses only the one collapse that
        // follows it.
        extension.isCollapseSkipped = false
    }
}
