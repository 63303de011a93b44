/*
 * Turns a "permission-startup" action URI plus optional extras into a
 * NotificationPermissionStartupAction carrying a permission type, optional dialog content and a
 * callback link. Unlike the plain permission handler, it builds no screen runnable.
 */
package com.quanerex.permissionshelper.handler

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.permissionshelper.domain.model.PermissionContent
import com.quanerex.permissionshelper.domain.model.PermissionType
import com.quanerex.permissionshelper.domain.usecase.NotificationPermissionStartupAction

/**
 * Handles "permission-startup" mobile actions with a callback deep link.
 *
 * The `callback` parameter is kept only when it is an `exampleapp://` deep link; otherwise it is empty.
 */
class NotificationStartupActionHandler : ActionHandler2("permission-startup") {

    init {
        registerAction({ uri, extras -> buildAction(uri, extras) }, null)
    }

    private fun buildAction(uri: Uri, extras: Bundle?): Action<*> {
        // The query value wins even if it then fails the prefix check. Extras are read only when
        // the query lacks callback, and a missing value becomes empty.
        val callbackRaw = uri.getQueryParameter("callback")
            ?: extras?.getString("callback").orEmpty()
        val callback = if (callbackRaw.startsWith("exampleapp://")) callbackRaw else ""
        val typeStr = uri.getQueryParameter("type") ?: extras?.getString("type")
        // Case-insensitive name match, so missing or unknown types default to NOTIFICATIONS.
        val type = PermissionType.entries.find { it.name.equals(typeStr, ignoreCase = true) }
            ?: PermissionType.NOTIFICATIONS
        var content = extras?.getParcelable<PermissionContent>("content")
        if (content == null) {
            // All four texts must be present for content to exist. They are sanitized only after
            // that check, so a value made only of control characters still passes and becomes
            // empty.
            content = uri.getQueryParameter("title")?.let { title ->
                uri.getQueryParameter("description")?.let { desc ->
                    uri.getQueryParameter("primaryButtonText")?.let { primary ->
                        uri.getQueryParameter("secondaryButtonText")?.let { secondary ->
                            PermissionContent(
                                imageName = uri.getQueryParameter("image_name"),
                                title = title.sanitizeText(),
                                description = desc.sanitizeText(),
                                primaryButtonText = primary.sanitizeText(),
                                secondaryButtonText = secondary.sanitizeText()
                            )
                        }
                    }
                }
            }
        }

        return NotificationPermissionStartupAction(type, content, callback)
    }

    /**
     * Control characters turn into spaces, and the text is cut to 200 characters before trimming,
     * so leading spaces count toward the limit.
     */
    private fun String.sanitizeText(): String =
        replace(Regex("\\p{Cc}"), " ").take(200).trim()
}
