/*
 * Hosts a deep-linked URL: the intent's data Uri and this activity are bound into a DI container,
 * then a feature flag picks between launching a Custom Tab through CustomTabsLauncher and firing a
 * plain ACTION_VIEW intent at an external browser. On success the activity finishes at once. On
 * failure it stays open and showError logs the exception and renders the error screen inside the
 * inflated layout's frame. The config reader is shared by both branches and by showError, which
 * parses the config again to attach the redacted URL.
 */
package com.quanerex.android.mlwebkit.inappbrowser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.app_theme.core.AppThemeBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.mlwebkit.inappbrowser.cct.CustomTabsLauncher
import com.quanerex.android.mlwebkit.inappbrowser.config.InAppBrowserConfigReader
import com.quanerex.android.mlwebkit.inappbrowser.databinding.ActivityInAppBrowserBinding
import com.quanerex.android.mlwebkit.inappbrowser.di.InAppBrowserDiModule
import com.quanerex.android.mlwebkit.inappbrowser.error.InAppBrowserErrorLogger
import com.quanerex.android.mlwebkit.inappbrowser.error.InAppBrowserException
import com.quanerex.android.mlwebkit.inappbrowser.error.InvalidUrlInAppBrowserException
import com.quanerex.android.mlwebkit.inappbrowser.error.MissingBrowserInAppBrowserException
import com.quanerex.android.mlwebkit.utils.UrlUtils
import com.quanerex.android.mlwebkit.utils.di.DI
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class InAppBrowserActivity : AbstractActivity() {

    /**
     * Stays null until onCreate inflates it, so showError draws nothing if called before then.
     */
    private var binding: ActivityInAppBrowserBinding? = null

    private val diLazy: Lazy<DI> = lazy { DI(InAppBrowserDiModule.inAppBrowserModule) }

    // The DI container is resolved on construction; the dependencies themselves lazily.
    private val configProviderLazy: Lazy<InAppBrowserConfigReader> = diLazy.value.let { di ->
        lazy { di.get(InAppBrowserConfigReader::class.java) }
    }
    private val customTabsLauncherLazy: Lazy<CustomTabsLauncher> = diLazy.value.let { di ->
        lazy { di.get(CustomTabsLauncher::class.java) }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The matching behaviour is removed before super runs, so super only receives the pruned
        // collection. Compares exact classes: only AppThemeBehaviour itself is kept.
        behaviourCollection.removeAll { behaviour -> behaviour.javaClass != AppThemeBehaviour::class.java }
        super.onBehavioursCreated(behaviourCollection)
    }

    /**
     * Uses CCT if the feature flag is enabled, otherwise opens the URL in an external browser.
     * On failure, shows error UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInAppBrowserBinding.inflate(layoutInflater)
        setContentView(binding?.rootLayout)

        // Must run before either lazy dependency is first read below, since the launcher and
        // config reader come from this container. intent.data may be null here.
        diLazy.value.configure {
            bindRaw(Uri::class.java, intent.data)
            bindContext(this@InAppBrowserActivity)
        }
        if (FeatureFlagChecker.isFeatureEnabled("is_in_app_browser_enabled", false)) {
            try {
                customTabsLauncherLazy.value.launch(this)
                // Reached only when launch returns normally. A thrown launcher exception skips
                // finish so the error screen stays visible.
                finish()
            } catch (exception: InAppBrowserException) {
                showError(exception)
            }
        } else {
            // Fallback branch. Null, blank and malformed URLs all map to
            // InvalidUrlInAppBrowserException here, whereas the launcher reports blank ones as
            // EmptyUrlInAppBrowserException.
            val config = configProviderLazy.value.parseConfig()
            val url = config.url
            if (url.isNullOrBlank() || UrlUtils.isValidUrl(url).not()) {
                showError(InvalidUrlInAppBrowserException())
                // Returns without finish so the activity remains on screen showing the error.
                return
            }
            try {
                val uri = UrlUtils.parseUri(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                finish()
            } catch (exception: ActivityNotFoundException) {
                showError(MissingBrowserInAppBrowserException())
            }
        }
    }

    fun showError(exception: InAppBrowserException) {
        InAppBrowserErrorLogger().log(exception)
        // Parses the config again, independently of the caller, only to read the URL for the error
        // context.
        val config = configProviderLazy.value.parseConfig()
        val errorContext = ErrorContextBuilder(
            "DFW",
            exception.errorCode,
            "InAppBrowserActivity"
        ).apply {
            withDetail("${exception.errorType}: ${exception.message}")
            withCustomData("error_type", exception.errorType)
            withCustomData("error_message", exception.message)
            // The URL is redacted before being attached, and the key is left out entirely when
            // there is no URL.
            config.url?.let { withCustomData("url", it.redactSensitiveParams()) }
        }.build()

        // With no binding the error is still logged above but nothing is displayed.
        binding?.frameLayout?.let { frameLayout ->
            ErrorHandler.showScreenErrorFor(
                parentView = frameLayout,
                error = exception,
                errorContext = errorContext,
                action = null as ScreenAction?
            )
        }
    }

}
