/*
 * Turns re-opt-in data into the permission library's modal models. toExplanatoryModal copies a
 * ReOptIn's title and button texts into an ExplanatoryModal and passes on its modalProvider, so
 * the modal body is the view that provider builds. buildForcedModal needs no ReOptIn. It reads the
 * accept, not-now and body texts from string resources through the given Context, and gives the
 * silent resource and the contextual provider the same Lottie id.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.reoptin

import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.notifications_helpers.notifications_permissions.R
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.contextual.ModalProviderContextual

internal object ModalBuilder {

    fun toExplanatoryModal(modal: ReOptIn): ExplanatoryModal {
        return ExplanatoryModal(
            title = modal.title,
            subtitle = modal.title,
            resource = Resource(
                type = TypeResource.LOTTIE,
                id = ""
            ),
            acceptButtonText = modal.acceptButton,
            cancelButtonText = modal.deniedButton,
            animationBeforeShow = false,
            modalProvider = modal.modalProvider
        )
    }

    /**
     * Each call reads three strings and creates a new ModalProviderContextual. The modal's body
     * text comes from the forced-modal text string, not from the modal's own title field.
     */
    fun buildForcedModal(context: Context): ForcedModal {
        return ForcedModal(
            title = "",
            subtitle = "",
            silentResource = Resource(
                type = TypeResource.LOTTIE,
                id = "notification-permission-force-new"
            ),
            acceptButtonText = context.getString(R.string.notifications_helpers_notifications_permissions_forcedModal_accept_button),
            cancelButtonText = context.getString(R.string.notifications_helpers_notifications_permissions_btnNotNow),
            animationBeforeShow = false,
            modalProvider = ModalProviderContextual(
                title = context.getString(R.string.notifications_helpers_notifications_permissions_forcedModal_text),
                resource = Resource(
                    type = TypeResource.LOTTIE,
                    id = "notification-permission-force-new"
                )
            )
        )
    }
}
