package com.quanerex.android.mp_drawer.drawer.logout.presentation

import android.os.Bundle
import com.quanerex.android.mp_drawer.drawer.logout.domain.LogoutModal

/**
 * Reads the logout modal from the extras LogoutActivity is started with. DrawerActionHandler puts
 * each query parameter of the "/logout" deeplink into the extras as a string, under the names of
 * the modal's fields.
 */
internal object LogoutModalExtractorFactory {

    private const val KEY_TITLE = "title"
    private const val KEY_MESSAGE = "message"
    private const val KEY_CONFIRM = "confirm"
    private const val KEY_CANCEL = "cancel"

    /**
     * Returns null when there are no extras or the title, confirm or cancel text is missing or
     * blank; the message is optional.
     */
    fun getFrom(extras: Bundle?): LogoutModal? {
        if (extras == null) return null
        val title = extras.getString(KEY_TITLE)?.takeIf { it.isNotBlank() } ?: return null
        val confirm = extras.getString(KEY_CONFIRM)?.takeIf { it.isNotBlank() } ?: return null
        val cancel = extras.getString(KEY_CANCEL)?.takeIf { it.isNotBlank() } ?: return null
        return LogoutModal(
            title = title,
            message = extras.getString(KEY_MESSAGE)?.takeIf { it.isNotBlank() },
            confirm = confirm,
            cancel = cancel,
        )
    }
}
