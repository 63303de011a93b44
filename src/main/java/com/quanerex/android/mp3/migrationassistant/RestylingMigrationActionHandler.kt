/*
 * Routes deep links on host restyling_migration. /startup creates RestylingMigrationAction, and
 * /pre_startup creates PreStartupRestylingSwitchAction from the link's argument bundle.
 */
package com.quanerex.android.mp3.migrationassistant

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.quanerex.android.mp3.migrationassistant.prestartup.action.PreStartupRestylingSwitchAction

internal class RestylingMigrationActionHandler : ActionHandler2(HOST_RESTYLING) {
    init {
        registerAction(RestylingMigrationAction.factory, PATH_RESTYLING)
        // The Uri is ignored here; only the arguments are passed on.
        registerAction({ _: Uri, arguments: Bundle? ->
            PreStartupRestylingSwitchAction(arguments)
        }, PATH_PRE_RESTYLING)
    }

    private companion object {
        private const val HOST_RESTYLING = "restyling_migration"
        private const val PATH_RESTYLING = "/startup"
        private const val PATH_PRE_RESTYLING = "/pre_startup"
    }
}
