/*
 * Handles clicks on the permission modal's buttons, with actionType selecting accept (0) or deny
 * (any other value). On accept, the "default" flow asks the builder's permissionRequester, the
 * "recover" flow passes the builder to A4.c and dismisses, and any other flow only tracks. Deny
 * tracks and then dismisses.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.A4
import com.quanerex.android.andesui.modal.common.AndesModal2
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.notifications_helpers.notifications_permissions.tracks.NotificationTracks

class ModalButtonClickListener(
    val viewBuilder: ModalViewBuilder,
    val modalInterface: AndesModal2,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 handles the accept button, any other value the deny button
        when (actionType) {
            0 -> {
                if (viewBuilder.flowType == "default") {
                    // A missing modal leaves the tracking context empty.
                    val modalContext = viewBuilder.modal?.modalContext ?: ""
                    val contextData = mapOf(
                        OptionType.PROJECT to "notifications-helpers-android",
                        OptionType.CONTEXT to modalContext
                    )
                    viewBuilder.permissionRequester.requestPermission(viewBuilder, contextData)
                } else if (viewBuilder.flowType == "recover") {
                    A4.c(viewBuilder)
                    modalInterface.dismiss()
                }
                // Tracking runs after the accept handling, whatever the flowType, and is skipped
                // when no modal is set.
                viewBuilder.modal?.let {
                    NotificationTracks.trackAction("modal", it.modalContext, "accept", viewBuilder.flowType)
                }
            }
            else -> {
                viewBuilder.modal?.let {
                    NotificationTracks.trackAction("modal", it.modalContext, "deny", viewBuilder.flowType)
                }
                // Dismissal happens even when no modal was available for tracking.
                modalInterface.dismiss()
            }
        }
    }
}
