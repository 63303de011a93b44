package com.quanerex.android.navigation.menu.row.tagrow

import android.view.View
import com.quanerex.android.drawer.storage.DrawerStorage

/**
 * badgeId is fixed when the action is created, so each badge needs its own instance.
 */
internal class TagRowDismissAction(
    private val builder: TagRowBuilder,
    private val badgeId: String
) {

    fun dismiss(target: View, deeplink: String) {
        // Only resolves the row's storage helper and the drawer storage; nothing is stored under badgeId
        builder.storageHelper
        DrawerStorage
    }
}
