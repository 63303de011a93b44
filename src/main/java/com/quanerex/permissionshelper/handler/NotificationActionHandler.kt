/*
 * Turns a "permission" action URI plus optional extras into a NotificationPermissionAction. The
 * registered builder resolves the permission type, takes dialog content from a parcelable extra or
 * from four sanitized query parameters, and pairs them with an educational screen runnable.
 */
package com.quanerex.permissionshelper.handler

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.instore.scanner.ui.ScannerRunnable
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.permissionshelper.domain.model.PermissionContent
import com.quanerex.permissionshelper.domain.model.PermissionType
import com.quanerex.permissionshelper.domain.usecase.NotificationPermissionAction
import com.quanerex.permissionshelper.presentation.DefaultEducationalScreens

/**
 * Handles "permission" mobile actions.
 *
 * The permission type and the optional title/description/button texts are read from the
 * query parameters, falling back to the extras when the query does not provide them.
 */
class NotificationActionHandler : ActionHandler2("permission") {

    init {
        registerAction({ uri, extras -> buildAction(uri, extras) }, null)
    }

    private fun buildAction(uri: Uri, extras: Bundle?): Action<*> {
        val typeStr = uri.getQueryParameter("type") ?: extras?.getString("type")
        // Matching ignores case, so type=notifications selects NOTIFICATIONS; a missing or unknown
        // value also falls back to NOTIFICATIONS.
        val type = PermissionType.entries.find { it.name.equals(typeStr, ignoreCase = true) }
            ?: PermissionType.NOTIFICATIONS

        // For content, a parcelable extra takes precedence, and the query is read only when that
        // extra is absent.
        var content = extras?.getParcelable<PermissionContent>("content")
        if (content == null) {
            // Content is built only when title, description and both button texts are all present;
            // if any is missing, content stays null. image_name is optional and passed through
            // unsanitized.
            content = uri.getQueryParameter("title")?.sanitizeText()?.let { title ->
                uri.getQueryParameter("description")?.sanitizeText()?.let { desc ->
                    uri.getQueryParameter("primaryButtonText")?.sanitizeText()?.let { primary ->
                        uri.getQueryParameter("secondaryButtonText")?.sanitizeText()?.let { secondary ->
                            PermissionContent(
                                imageName = uri.getQueryParameter("image_name"),
                                title = title,
                                description = desc,
                                primaryButtonText = primary,
                                secondaryButtonText = secondary
                            )
                        }
                    }
                }
            }
        }

        val screen = ScannerRunnable(type, DefaultEducationalScreens.DEFAULT, 15)

        return NotificationPermissionAction(type, content, screen)
    }

    /**
     * Control characters become spaces before the cut to 200 characters and the trim, so "Hi\n"
     * yields "Hi".
     */
    private fun String.sanitizeText(): String =
        replace(Regex("\\p{Cc}"), " ").take(200).trim()
}
