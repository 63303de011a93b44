/*
 * Hooks into an activity's onCreate. A legacy activity is replaced by its restyled counterpart
 * when MigrationAssistantStateHolder.forced is true, while a restyled one gets a white status bar
 * with dark icons unless told to skip it. The sealed Version selects the path.
 */
package com.quanerex.android.mp3.migrationassistant

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.behaviour.Behaviour

class RestylingMigrationActivityBehaviour(
    private val version: Version
) : Behaviour() {

    override fun onCreate(savedInstanceState: Bundle?) {
        when (version) {
            is Version.LegacyMigration -> migrateLegacyActivity(version.restyledActivity)
            is Version.RestyledSetup -> configureRestyledActivity(version.ignoreStatusBarConfiguration)
        }
        // The Version work runs before the base onCreate.
        super.onCreate(savedInstanceState)
    }

    private fun configureRestyledActivity(ignoreStatusBarConfiguration: Boolean = false) {
        val activity = activity ?: return
        if (ignoreStatusBarConfiguration.not()) {
            configureStatusBar(activity)
        }
    }

    @Suppress("DEPRECATION")
    private fun configureStatusBar(activity: Activity) {
        activity.apply {
            window.statusBarColor = Color.WHITE
            // ORing keeps the other visibility flags, and the light flag makes the status icons
            // dark so they stay readable on white.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun migrateLegacyActivity(restyledActivity: Class<out Activity>) {
        if (!MigrationAssistantStateHolder.forced) return

        val activity = activity ?: return

        try {
            val originalIntent = activity.intent
            val newIntent = Intent(activity, restyledActivity).apply {
                // Copy all the necessary data from the original intent
                when {
                    // These are set together because Intent.setData clears the type and setType
                    // clears the data.
                    originalIntent.data != null && originalIntent.type != null ->
                        setDataAndType(originalIntent.data, originalIntent.type)
                    originalIntent.data != null -> data = originalIntent.data
                    originalIntent.type != null -> type = originalIntent.type
                }

                action = originalIntent.action
                originalIntent.categories?.forEach { addCategory(it) }
                // Replaces the new intent's flags with the original ones.
                setFlags(originalIntent.flags)
                originalIntent.extras?.let { putExtras(it) }
            }

            // Launch new activity and finish the current one
            activity.startActivity(newIntent)
            // Finishing removes the legacy screen so Back does not return to it.
            activity.finish()
        } catch (e: Exception) {
            // If building or starting the intent throws, finish is skipped and the legacy activity
            // stays open.
            AppMonitoring.logs.e("Failed to migrate to new version activity: ${e.message}")
        }
    }

    sealed class Version {
        class LegacyMigration(val restyledActivity: Class<out Activity>) : Version()
        class RestyledSetup(val ignoreStatusBarConfiguration: Boolean = false) : Version()
    }
}
