/*
 * Handles an incoming link from the intent data: it shows a spinner and rejects URLs that fail
 * WebKitUrlHelper.isSafeWebUrl, then takes one of two paths. If the alias landing feature is off,
 * the link goes straight to a browser component. If it is on, the view model resolves the link to
 * a target deeplink, which is launched, and LandingCustomTabs opens the original link whenever
 * resolution or launch fails. Outcomes go to DeeplinksTrackingHelper and to two tracks sent by
 * trackFailure.
 */
package com.quanerex.android.mlwebkit.deeplinks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.component.interceptors.navigation.NavigationDependencyProvider
import com.quanerex.android.mlwebkit.deeplinks.customtab.ChromeCustomTabProvider
import com.quanerex.android.mlwebkit.deeplinks.tracker.DeeplinksTracker
import com.quanerex.android.mlwebkit.deeplinks.tracker.DeeplinksTrackingHelper
import com.quanerex.android.mlwebkit.deeplinks.viewmodel.DeeplinksCatcherViewModel
import com.quanerex.android.mlwebkit.di.LazyDependencies
import com.quanerex.android.mlwebkit.landing.LandingIds
import com.quanerex.android.mlwebkit.landing.LandingLayouts
import com.quanerex.android.mlwebkit.landing.helper.LandingCustomTabs
import com.quanerex.android.mlwebkit.landing.helper.LandingTabsHelper
import com.quanerex.android.mlwebkit.security.featurechecker.FeatureSecurityCheck
import com.quanerex.android.mlwebkit.utils.DeeplinksResult
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper
import com.quanerex.android.ui.widgets.ErrorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * An [AppCompatActivity] that handles deeplinks.
 */
internal class DeeplinksCatcherActivity : AppCompatActivity() {

    /**
     * Built by the NavigationDependencyProvider factory on first use, which only happens inside
     * the coroutine of the alias branch.
     */
    private val viewModel: DeeplinksCatcherViewModel by viewModels { NavigationDependencyProvider() }
    private val navigationLazy: FeatureSecurityCheck = LazyDependencies.featureChecker
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.getInstance()
    /**
     * Assigned only in the alias branch of onCreate, so onDestroy checks isInitialized before
     * touching it; not private, so it can be reached from outside the class.
     */
    lateinit var customTabs: LandingCustomTabs
    private val deeplinksTracker = DeeplinksTrackingHelper()
    private lateinit var loader: AndesProgressIndicatorIndeterminate
    /**
     * Created in onCreate around the shared MeliDataTracker instance.
     */
    private lateinit var deeplinksCatcherFailureTracker: DeeplinksTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LandingLayouts.landing_activity)
        deeplinksCatcherFailureTracker = DeeplinksTracker(meliDataTracker)
        loader = findViewById(LandingIds.deeplinks_landing_spinner)
        val errorView = findViewById<ErrorView>(LandingIds.deeplinks_landing_error_view)
        // The spinner is shown before any branch runs, so it stays visible while the target URL is
        // resolved.
        loader.start() // starting loader animation
        loader.visibility = View.VISIBLE

        // A missing data string becomes "", so null and empty data both take the final else
        // branch. For example, an intent with no data gives "" here and reaches the back press
        // without tracking anything, because intent.data is null there too.
        val desiredLink = intent.dataString ?: ""
        if (desiredLink.isNotEmpty()) {
            // The safety check runs before any feature lookup, resolution or launch, so a rejected
            // URL never leaves this activity.
            if (!WebKitUrlHelper.isSafeWebUrl(Uri.parse(desiredLink))) {
                deeplinksTracker.trackError(
                    Uri.parse(desiredLink),
                    referrer,
                    ERROR_URL_NOT_AUTHORIZED,
                )
                onBackPressedDispatcher.onBackPressed()
                // Without this return, execution would continue into the feature check and launch
                // after the back press.
                return
            }
            val isRetrieveAliasEnabledApp =
                navigationLazy.isFeatureEnabled(this, DEEPLINK_ALIAS_LANDING_ENABLED, true)
            if (!isRetrieveAliasEnabledApp) {
                // The new local shadows the activity's intent; the intent.data in this initializer
                // still reads the activity's intent, and later uses of intent in this block read
                // the copy, which carries the same data.
                val intent = Intent(Intent.ACTION_VIEW, intent.data)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Setting the component sends the VIEW intent to the browser that was found
                // instead of letting the system choose a handler. A null result means no browser
                // was found, and the run branch tracks ERROR_NO_BROWSER and backs out.
                val launchPackage = LandingCustomTabs.findBrowserComponent(this)
                launchPackage?.let {
                    intent.component = it
                    startActivity(intent)
                    intent.data?.let {
                        deeplinksTracker.trackSuccess(referrer)
                    }
                    finish()
                } ?: run {
                    intent.data?.let {
                        deeplinksTracker.trackError(
                            it,
                            referrer,
                            ERROR_NO_BROWSER,
                        )
                    }
                    onBackPressedDispatcher.onBackPressed()
                }
            } else {
                // Built before the coroutine starts so that every fallback path below can call
                // openFallback on it; registering it as a lifecycle observer lets it follow this
                // activity's lifecycle.
                customTabs = LandingCustomTabs(
                    ChromeCustomTabProvider(this),
                    LandingTabsHelper(),
                    this,
                    desiredLink,
                )
                lifecycle.addObserver(customTabs)
                // A WeakReference keeps customTabs from holding the activity strongly through its
                // callback.
                customTabs.callback = WeakReference(DeeplinksCatcherCallback(this))
                // The Main dispatcher keeps startActivity, the fallback and finish on the UI
                // thread after retrieveTargetURL suspends.
                CoroutineScope(Dispatchers.Main).launch {
                    when (val result = viewModel.retrieveTargetURL(desiredLink)) {
                        is DeeplinksResult.Success -> {
                            val targetLink = result.response.deeplink

                            // TextUtils.isEmpty treats a null and an empty target alike.
                            if (TextUtils.isEmpty(targetLink)) {
                                trackFailure(
                                    intent.dataString,
                                    targetLink,
                                    "DeeplinksCatcherActivity couldn't parse Uri because it's empty or null",
                                )
                                intent.data?.let {
                                    deeplinksTracker.trackError(
                                        it,
                                        referrer,
                                        ERROR_EMPTY_TARGET_URL,
                                    )
                                    // The fallback opens the original incoming URI, not the empty
                                    // target.
                                    customTabs.openFallback(it)
                                }
                            } else {
                                val uri = Uri.parse(targetLink)
                                try {
                                    // SafeIntent is built from the resolved target; if no activity
                                    // can handle it, ActivityNotFoundException is thrown and the
                                    // catch below handles it.
                                    startActivity(SafeIntent(this@DeeplinksCatcherActivity, uri))
                                    deeplinksTracker.trackSuccess(referrer)
                                } catch (exception: ActivityNotFoundException) {
                                    CrashReporter.reportWithContext(
                                        mapOf(
                                            "desired_link" to intent.dataString,
                                            "target_link" to uri.toString(),
                                        ),
                                        TrackableException(
                                            "DeeplinksCatcherActivity couldn't open deeplink for URL $uri",
                                            exception,
                                        ),
                                    )
                                    intent.data?.let {
                                        // The error is tracked against the resolved target uri,
                                        // but the fallback opens the original incoming link.
                                        deeplinksTracker.trackError(
                                            uri,
                                            referrer,
                                            ERROR_ACTIVITY_NOT_FOUND,
                                        )
                                        customTabs.openFallback(it)
                                    }
                                }
                            }
                        }
                        is DeeplinksResult.Failure -> {
                            // A failed lookup reports through trackFailure only, with a null
                            // target and the error message, and does not call
                            // deeplinksTracker.trackError.
                            trackFailure(
                                desiredLink,
                                null,
                                "Error searching target_link for desired_link: ${result.error().message}",
                            )
                            intent.data?.let {
                                customTabs.openFallback(it)
                            }
                        }
                    }
                    // Runs after every branch of the when, so the activity closes once a launch or
                    // fallback has been issued.
                    finish()
                }
            }
        } else {
            // desiredLink is empty here, so this only tracks when data exists but its string form
            // is empty.
            intent.data?.let {
                deeplinksTracker.trackError(
                    it,
                    referrer,
                    ERROR_URL_NULL_OR_EMPTY,
                )
            }
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The observer exists only if the alias branch ran, so this check stops an uninitialized
        // lateinit access.
        if (::customTabs.isInitialized) { lifecycle.removeObserver(customTabs) }
        super.onDestroy()
    }

    /**
     * Sends the same failure as two APP tracks with different paths and key names; a null
     * targetLink stays in the maps as a null value.
     */
    private fun trackFailure(desiredLink: String?, targetLink: String?, message: String?) {
        val technicalData = mutableMapOf<String, String?>()
        val trackingData = mutableMapOf<String, String?>()
        technicalData["url"] = desiredLink
        technicalData["target_link"] = targetLink
        technicalData["message"] = message
        technicalData["type_navigation"] = "navigation_deep_link_external"
        // The webkit navigation track is the only one that carries type_navigation and uses url as
        // the key for the incoming link.
        TrackBuilder(TrackType.APP, "/webkit/navigation").withData(technicalData).addTechnology("webkit").send()
        trackingData["desired_link"] = desiredLink
        trackingData["target_link"] = targetLink
        trackingData["message"] = message
        // The landing track repeats the data under desired_link instead of url.
        TrackBuilder(TrackType.APP, "/landing/deeplinks").withData(trackingData).addTechnology("webkit").send()
    }

    /**
     * companion object for [DeeplinksCatcherActivity]
     */
    companion object {
        /**
         * track constants
         */
        private const val ERROR_NO_BROWSER = "no_browser_available_error"
        /**
         * This and the nearby ERROR_ constants are the reason strings passed to
         * deeplinksTracker.trackError.
         */
        private const val ERROR_URL_NULL_OR_EMPTY = "url_null_or_empty_error"
        private const val ERROR_URL_NOT_AUTHORIZED = "url_not_authorized_error"
        private const val ERROR_EMPTY_TARGET_URL = "empty_target_url_error"
        private const val ERROR_ACTIVITY_NOT_FOUND = "activityNotFoundException_error"

        /**
         * Feature key read in onCreate with a default of true.
         */
        private const val DEEPLINK_ALIAS_LANDING_ENABLED = "is_deeplink_alias_landing_enabled"
    }
}
