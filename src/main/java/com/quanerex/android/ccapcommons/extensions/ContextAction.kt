/*
 * Turns a context and a fixed integer id into a one-argument function; each call casts the
 * argument to the type that id expects and runs one context-bound step, such as starting an
 * activity, posting a capture event, filling a config object or sharing text.
 */
package com.quanerex.android.ccapcommons.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.core.content.ContextCompat
import com.quanerex.android.ccapcommons.R
import com.quanerex.android.cross_app_links.core.infrastructure.validator.LinkErrorHandlerCreator
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.dogfooding.configure.presentation.activities.ReportListActivity
import com.quanerex.android.in_app_report.configure.launcher.LauncherConfig
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.ReportInitializer
import com.quanerex.android.in_app_report.core.navigation.ReportNavigatorImpl
import com.quanerex.android.in_app_report.core.presentation.hasWriteExternalStoragePermission
import com.quanerex.android.mlwebkit.configurator.WebkitStartupConfig
import com.quanerex.android.mobile_permissions.permissions.PermissionsApiImpl
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.DependencyStore
import com.quanerex.android.transfers_components.offlinefirst.di.dependency.WeakDependency
import com.quanerex.android.wallet.home.sections.tabs.DependencyProvider

//region Generic Extensions
/**
 * Context-bound actions, picked by actionId; invoking one runs the action with its argument.
 */
class ContextAction(
    private val context: Context,
    private val actionId: Int,
) : (Any?) -> Any {

    /**
     * The result is whatever the chosen branch yields, for example Unit from startActivity or a
     * new PermissionsApiImpl for id 5.
     */
    override fun invoke(it: Any?): Any = with(context) { perform(it) }

    private fun Context.perform(it: Any?): Any = when (actionId) {
        // The argument must be an Intent, or the cast fails.
        0 -> startActivity(it as Intent)
        // The argument is ignored; only the unhandled-deeplink warning is logged.
        1 -> Log.w(
            TAG,
            getString(
                R.string.ccap_commons_unhandled_deeplink_error_message,
            ),
        )
        2 -> LinkErrorHandlerCreator(this).invoke(it)
        3 -> { // launch dogfooding
            Intent(this, ReportListActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("EXTRA_SCREENSHOT_URI", it as String?)
            }.let { startActivity(it) }
        }
        // The lazy dependency must be a LauncherConfig, whose default is passed to the flag check.
        4 /* in app report */ -> (ReportInitializer.dependenciesLazy.value as LauncherConfig).let { config ->
            val isScreenCaptureEnabled = FeatureFlagChecker.isFeatureEnabled(
                this,
                "is_screen_capture_enable",
                config.screenCaptureEnabledByDefault,
            )
            // When enabled, capture is requested through the event bus with navigate_when_done
            // set; otherwise the critical report opens directly, which needs navController to be a
            // ReportNavigatorImpl.
            if (isScreenCaptureEnabled) {
                val writePermission = !hasWriteExternalStoragePermission()
                val bundle = Bundle().apply {
                    putBoolean("write_permission", writePermission)
                    putBoolean("navigate_when_done", true)
                }
                EventBus.post("capture", bundle)
            } else {
                (config.navController as ReportNavigatorImpl).openCriticalReport(this, false)
            }
        }
        5 -> PermissionsApiImpl(this)
        // The argument must be a semantics receiver; it gets the localized close-button label as
        // its content description.
        6 -> getString(
            com.quanerex.android.mp_home.home.R.string.mp_home_home_congrats_close_button_accessibility,
        ).let { contentDescriptionText ->
            (it as SemanticsPropertyReceiver).contentDescription = contentDescriptionText
        }
        7 -> startActivity(it as Intent)
        8 -> {
            // This context, wrapped in WeakDependency, replaces any entry under the Context class.
            val withContext = (it as DependencyStore)
            WeakDependency(this@perform).let { weakContext ->
                withContext.instances[Context::class.java] = weakContext
            }
        }
        // Fills fixed scheme, platform, app name and external schemes, plus domains from a
        // string-array resource.
        9 -> (it as WebkitStartupConfig).let { webkitConfig ->
            webkitConfig.appScheme = "mercadopago"
            webkitConfig.platformId = "MP"
            webkitConfig.appName = "SampleApp"
            webkitConfig.externalSafeSchemes = listOf("meli")
            webkitConfig.allowedDomains = resources.getStringArray(
                com.quanerex.android.webkit.configurator.R.array.webkit_configurator_allowed_domains,
            ).toList()
            webkitConfig.appThemeProvider = DependencyProvider(10)
            webkitConfig.restylingMigrationManagerProvider = DependencyProvider(11)
        }
        else -> {
            (it as String?)?.let { text ->
                Intent().apply {
                    // Any other id shares text: for id 12 with "hi", a text/plain send intent is
                    // wrapped in an untitled chooser and started; null starts nothing.
                    this.action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                }
                    .let { intent ->
                        Intent.createChooser(intent, null).let { chooserIntent ->
                            ContextCompat.startActivity(this, chooserIntent, Bundle())
                        }
                    }
            }
            Unit
        }
    }

    private companion object {
        const val TAG = "ContextAction"
    }
}
//endregion Generic Extensions
