/*
 * Builds the state of an about screen and handles its user events. Construction launches a
 * coroutine that gets the site id and collects the section flow from the data source. For each
 * emission it reads the installed version name, adds the build type and package tail outside
 * release builds, and publishes a Ready state. onEvent sends logo clicks to a counter, and sends
 * rate-app clicks to a store launch that tracks the click and falls back from the market scheme to
 * a web page.
 */
package com.mercadopago.wallet.about.mp3.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.wallet.about.compose.datasource.AboutSectionsDataSource
import com.mercadopago.wallet.about.mp3.presentation.event.AboutEvent
import com.mercadopago.wallet.about.mp3.presentation.state.AboutState
import com.mercadopago.wallet.about.mp3.utils.AppContextHolder
import com.mercadopago.wallet.about.mp3.utils.ConfiguredContextHolder
import kotlinx.coroutines.launch

class AboutViewModel(
    private val datasource: AboutSectionsDataSource,
    private val versionProvider: ConfiguredContextHolder,
    private val playStoreLauncher: AppContextHolder
) : FujiViewModel<AboutState, Unit, AboutEvent>() {

    companion object {
        private const val RATE_PATH = "/about/rate_app"
    }

    /**
     * Counts logo clicks since the last reset and lasts only as long as this view model instance.
     */
    private var clickCount = 0

    init {
        initialize()
    }

    private fun handleLogoClick() {
        clickCount++
        if (clickCount >= 5) {
            // On the fifth click the counter returns to zero, so the flag check below runs once
            // every five clicks.
            clickCount = 0
            val isTestEnabled = FeatureFlagChecker.isFeatureEnabled("is_safe_mode_test_enabled", false)
            if (isTestEnabled) {
                throw NullPointerException("Safe mode regression test triggered")
            }
        }
    }

    private fun handleRateAppClick() {
        // Sent before any launch attempt, so the click is tracked even if no activity can open the
        // store.
        MeliDataTracker.trackEvent(RATE_PATH).send()

        val context = playStoreLauncher.context
        val packageName = context.packageName

        try {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
                // Needed when an activity is started from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            // Used only when no app handles the market scheme; a failure here is not caught and
            // reaches the caller.
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(webIntent)
        }
    }

    private fun initialize() {
        viewModelScope.launch {
            val siteId = AuthenticationInstance.getSiteIdAsync()

            datasource.fetchSections(siteId).collect { sections ->
                val context = versionProvider.context
                // Any failure reading package info leaves the version null, and the state is still
                // published with that null.
                var appVersion = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (_: Throwable) {
                    null
                }
                if (!appVersion.isNullOrEmpty()) {
                    val tipo = versionProvider.buildConfigProvider.buildType
                    if (tipo != "release") {
                        // Keeps the package from its second-to-last dot onwards
                        val appPackage = "com.mercadopago.wallet"
                        // lastIndexOf('.') gives 15 and the search from index 14 back finds 3, so
                        // the tail is ".mercadopago.wallet"; a debug build of 1.2.0 then shows
                        // "1.2.0-debug-.mercadopago.wallet".
                        val nameApp = appPackage.substring(appPackage.lastIndexOf('.', appPackage.lastIndexOf('.') - 1))
                        appVersion += "-$tipo-$nameApp"
                    }
                }

                val appState = AboutState(
                    sections = sections,
                    appVersion = appVersion
                )

                // Each new section list from the flow replaces the whole state.
                updateState(FujiViewState.Ready(appState))
            }
        }
    }

    override fun onEvent(event: AboutEvent) {
        when (event) {
            is AboutEvent.LogoClick -> handleLogoClick()
            is AboutEvent.RateAppClick -> handleRateAppClick()
        }
    }
}
