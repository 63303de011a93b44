/*
 * Builds a suspend block for the helper's project, context name and flow. It looks up a matching
 * re-opt-in modal by the lowercased flow name (Locale.ROOT, so the key does not depend on the
 * device language) and requests the permission only when one is found.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.content.Context
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.notifications_helpers.notifications_permissions.models.ModalContextInfo
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.ReOptIn
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Coroutine block that requests the notifications permission through the re-opt-in modal
 * matching this helper's flow, if there is one.
 */
internal fun NotificationPermissionHelper.openModalBlock(context: Context): suspend CoroutineScope.() -> Unit = {
    val builder = ModalContextInfo.Builder()
    builder.project = project
    builder.context = contextName
    val options = builder.build(flow)
    val reOptIn = ReOptIn()
    val flowName = options.flow.lowercase(Locale.ROOT)
    val reOptInModal = reOptIn.components.findModal(context, flowName)
    if (reOptInModal != null) {
        // Both values come from options, the result of build(flow), rather than straight from the
        // helper's fields.
        val optionsMap = mapOf(
            OptionType.PROJECT to options.project,
            OptionType.CONTEXT to options.context
        )
        // A new PermissionManager is created for each run of the block, bound to the context
        // passed to openModalBlock.
        val manager = PermissionManager(context)
        manager.requestPermission(
            reOptIn.modalBuilder.buildModal(reOptInModal),
            reOptIn.modalBuilder.buildConfiguration(context),
            optionsMap,
            Permission.PostNotifications
        )
    }
}
