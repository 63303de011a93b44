/*
 * Waits out the content's show delay, fills the controller's anchor, size, message and kind, then
 * marks the overlay visible for the display duration and tears it down. It suspends throughout, so
 * it must run in a coroutine, and it ends by clearing controller.job.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.view.overlay

import androidx.compose.ui.unit.IntSize
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FABOverlayContent
import kotlinx.coroutines.delay

internal suspend fun scheduleOverlay(
    content: FABOverlayContent,
    controller: FABOverlayController,
    host: OverlayHost,
    starterMessage: String
) {
    delay(content.showDelay)
    // Falls back to the controller's default anchor when the host reports none.
    val fabRect = host.currentAnchor() ?: FABOverlayController.defaultAnchor
    controller.anchor.value = fabRect
    val activity = host.activity()
    val decor = activity?.window?.decorView
    val size = if (decor != null)
        IntSize(decor.width, decor.height)
    else
        FABOverlayController.defaultSize
    controller.size.value = size
    controller.message.value = content.message
    controller.kind.value = content.kind
    controller.starterAction = {
        controller.hide(onComplete = { host.onOverlayTap(starterMessage) })
    }
    controller.composeView?.setContent {
        OverlayContent(controller = controller)
    }
    controller.visible.value = true
    delay(content.displayDuration)
    controller.visible.value = false
    // Clears the starter action so a tap in the 150 ms before hide does nothing.
    controller.starterAction = { }
    delay(150L)
    controller.hide()
    controller.job = null
}
