/*
 * Resolves a short link opened in the app: the path of the incoming URI is either handed to the QR
 * reader or fetched through ShortUrlViewModel, and the states that fetch emits lead to home, login
 * or a retry dialog. A successful fetch stores the TidyUrl in the companion and opens the default
 * home deep link. A later "home_success" event then opens the stored deep link or long URL. A
 * "login_success" event starts the fetch again after login. Screen lock can hold back the first
 * load until onActivityResult reports success, and finish is ignored until
 * viewModel.taskIsFinished is true.
 */
package com.mercadopago.wallet.shorturl

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.g
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.utils.uriToString
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.navigation.linkmonitoring.monitoring.tracking.LinkMonitoringTracking
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.security.security_preferences.AppLockLauncher
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_ui.ScreenLockAware
import com.mercadopago.wallet.LayoutResources
import com.mercadopago.wallet.StringIds
import com.mercadopago.wallet.shorturl.api.ShortUrlApi
import com.mercadopago.wallet.shorturl.dto.TidyUrl
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class ShortUrlActivity() : AppCompatActivity(), ScreenLockAware, Subscriber {


    companion object {
        /**
         * Holds the fetched result between the SuccessState handler, which sets it, and the
         * home_success event, which reads it. It lives in the companion, so every instance shares
         * it, and onDestroy clears it.
         */
        var tidyUrl: TidyUrl? = null
    }

    /**
     * Every call is dropped while viewModel.taskIsFinished is false, including calls from onResume
     * and the error dialog, so each path that must close the screen sets the flag to true first.
     */
    override fun finish() {
        if (!viewModel.taskIsFinished) return
        super.finish()
    }

    /**
     * Set in onPause and cleared in onNewIntent, so onResume only finishes the activity when it
     * returns after a pause.
     */
    private var paused: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // biometricEnabled stays true during setup, and each branch below sets it back to false.
        LockSettings.biometricEnabled = true
        setContentView(LayoutResources.activity_short_url)
        EventBus.register("login_finish", this)
        EventBus.register("short_url_success", this)
        // On every SDK level except 25, a toast is shown when the intent has no package or names a
        // package other than this app's, compared ignoring case.
        if (25 != Build.VERSION.SDK_INT) {
            intent?.let {
                if (it.`package` == null || !it.`package`.equals(
                        packageName,
                        true
                    )
                ) {
                    Toast.makeText(
                        this,
                        StringIds.short_url_init_label,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        observeResult()
        // With screen lock enabled for an enrolled app, the link loads at once only when locking
        // by default after logout is off and the lock time has not expired. Otherwise the lock
        // screen is launched and onActivityResult does the load.
        if (ScreenLockManager.getInstance().isScreenLockEnabled && ScreenLockManager.isEnrolledApp()) {
            if (LockSettings.enabledByDefaultLogout == false && !ScreenLockManager.isLockTimeExpired()) {
                LockSettings.biometricEnabled = false
                loadShortUrl()
            } else {
                // 5954 is the request code answered in onActivityResult
                AppLockLauncher.launchAppLock(this, 5954, "undefined", false)
                LockSettings.biometricEnabled = false
            }
        } else {
            // Without screen lock, locking by default is turned off and the link loads right away.
            LockSettings.enabledByDefault = false
            LockSettings.biometricEnabled = false
            loadShortUrl()
        }
        trackInit("on_create")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared result keeps a later home_success event from finding this instance's
        // TidyUrl.
        tidyUrl = null
        EventBus.unregister("login_finish", this)
        EventBus.unregister("short_url_success", this)
    }

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun isScreenLockIgnored(): Boolean {
        // True only when screen lock is enabled, the app is enrolled and migrateEnrolledFlow
        // returns false.
        return if ((ScreenLockManager.getInstance().isScreenLockEnabled && ScreenLockManager.isEnrolledApp()) == true && ScreenLockManager.migrateEnrolledFlow() == false) true else false
    }

    override fun onEvent(bundle: Bundle) {
        // The bundle's "event_type" string selects the case, and a type that is missing or unknown
        // is ignored.
        when (bundle["event_type"] as? String) {
            "login_success" -> {
                trackInit("post_login")
                loadShortUrl()
            }
            "pay_preference_started" -> {
                trackSuccess("pay_preference_redirect")
                // The flag is set before finish, so the overridden finish goes through.
                viewModel.taskIsFinished = true
                finish()
            }
            "home_success" -> {
                // Nothing happens while tidyUrl is null, that is, before a fetch has succeeded.
                tidyUrl?.let {
                    val isDevPlayFix = (25 == Build.VERSION.SDK_INT)
                    var targetIntent: Intent
                    if (it.deepLink != null) {
                        val deeplink = Uri.parse(it.deepLink)
                        targetIntent = g.a(this, deeplink)
                        if ("wallet://home?from=app_mp".contains(it.deepLink) || (!FeatureFlagChecker.isFeatureEnabled(this, "preference_short_id", true) && it.deepLink.contains("wallet://checkout"))) {
                            if (!TextUtils.isEmpty(it.longUrl)) {
                                val longUrl = Uri.parse(it.longUrl)
                                targetIntent = g.a(this, longUrl)
                            }
                        }
                    } else {
                        // With no deep link, the error is tracked against the incoming URI and the
                        // method returns without navigating or finishing. The toast is skipped on
                        // SDK level 25.
                        trackError(intent.data, "null_deeplink_error")
                        if (isDevPlayFix == false) {
                            Toast.makeText(
                                applicationContext,
                                StringIds.api_failed_message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        return
                    }
                    // Both flags are added before the intent goes to g.d together with the
                    // incoming URI.
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    g.d(targetIntent, this, intent.data)
                    // The activity closes only when this flag is on. Otherwise taskIsFinished
                    // keeps its current value.
                    if (FeatureFlagChecker.isFeatureEnabled(applicationContext, "finish_activity_after_shorturl", true)) {
                        viewModel.taskIsFinished = true
                        finish()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so the short URL loads only after the lock screen succeeds.
        // Any other result leaves the activity open without a load.
        if (requestCode == 5954 && resultCode == -1) {
            LockSettings.biometricEnabled = false
            loadShortUrl()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent clears the pause flag, allows finishing, and then repeats the tracking, the
        // observation and the load.
        paused = false
        viewModel.taskIsFinished = true
        trackInit("on_new_intent")
        observeResult()
        loadShortUrl()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if(paused) {
            finish()
        }
    }

    fun loadShortUrl() {
        val dataUri = intent.data
        // The path loses its first character, the leading slash. A URI with path /abc123 gives
        // "abc123", and a missing URI or path gives an empty string.
        val path = dataUri?.path?.drop(1).orEmpty()

        if (!TextUtils.isEmpty(path)) {
            // QR paths are opened by the QR reader instead of being resolved
            if (path.contains("pos/") || path.contains("s/qr/")) {
                // The whole incoming URI, not only its path, is URL-encoded as UTF-8 into qr_data.
                // For example, the path "s/qr/xyz" contains "s/qr/" and takes this branch. If
                // encoding throws, the error is reported and qr_data is left empty.
                val encodedUrl = try {
                    URLEncoder.encode(
                        dataUri.toString(),
                        StandardCharsets.UTF_8.name()
                    )
                } catch (e: UnsupportedEncodingException) {
                    AppMonitoring.errorTracking.addCustomError(Throwable("Could not encode url from $dataUri", e))
                    ""
                }
                val qrDeepLink = Uri.parse("wallet://qr_code?from=external_access&qr_data=$encodedUrl")
                g.d(g.a(this, qrDeepLink), this, getIntent().data)
                // This finish still depends on taskIsFinished being true.
                finish()
            } else {
                // Any other non-empty path is fetched, and the outcome arrives through the
                // collector in observeResult.
                viewModel.fetch(path)
            }
        } else {
            // For an empty path, the error is logged and, when the flag is on and the intent has
            // data, tracked. The default home deep link then opens without this activity
            // finishing.
            AppMonitoring.logs.e("Error short url is empty: ${dataUri?.path}")
            getIntent().getData()?.let {
                if (FeatureFlagChecker.isFeatureEnabled(this, "is_track_link_monitoring_shorturl_enabled", true)) {
                    val referrer = uriToString(getReferrer())
                    LinkMonitoringTracking().trackEvent("navigation_short_url_error",
                        mapOf("uri" to uriToString(it),
                            "uri_referrer" to referrer,
                            "error_message" to "empty_uri_error",
                            "empty" to true.toString()))
                }
            }
            val defaultDeepLink = Uri.parse("wallet://home_default")
            val intent = g.a(this, defaultDeepLink)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
    }

    /**
     * The factory below creates the ViewModel lazily, so it and its taskIsFinished flag survive
     * configuration changes.
     */
    val viewModel: ShortUrlViewModel by viewModels {
        ShortUrlViewModelFactory()
    }

    fun observeResult() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
            viewModel.result.collect { result ->
                when (result) {
                    is ShortUrlState.LoadingState -> {
                    }
                    is ShortUrlState.SuccessState -> {
                        if (FeatureFlagChecker.isFeatureEnabled(this@ShortUrlActivity, "is_track_link_monitoring_shorturl_enabled", true)) {
                            val referrer = uriToString(getReferrer())
                            LinkMonitoringTracking().trackEvent("short_url_fetch", mapOf("uri_referrer" to referrer))
                        }
                        // taskIsFinished goes false, which keeps this activity alive until the
                        // home_success event arrives and uses the stored TidyUrl.
                        viewModel.taskIsFinished = false
                        tidyUrl = result.tidyUrl
                        val intent = g.a(this@ShortUrlActivity, Uri.parse("wallet://home_default"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)
                    }
                    is ShortUrlState.UnauthorizedState -> {
                        trackSuccess("redirect_to_login")
                        // Login is reordered to the front. Its outcome comes back as a
                        // login_success event, which loads the link again.
                        val intent = g.a(this@ShortUrlActivity, Uri.parse("wallet://login"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)
                    }
                    is ShortUrlState.ErrorState -> {
                        // The fetch error is tracked against the incoming URI. Retry runs
                        // loadShortUrl again, and cancel calls finish, which still depends on
                        // taskIsFinished.
                        val shortUrl = getIntent().data
                        shortUrl?.let { trackError(it, "fetch_error") }
                        val retryButton = getString(StringIds.retry_text)
                        val cancelButton = getString(StringIds.cout_cancel)
                        AlertDialog.Builder(this@ShortUrlActivity)
                            .setMessage(getString(StringIds.api_failed_message))
                            .setPositiveButton(retryButton) { _, _ -> loadShortUrl() }
                            .setNegativeButton(cancelButton) { _, _ -> finish() }
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Each track method returns early when the link-monitoring flag is off, and each sends the
     * referrer with its event.
     */
    fun trackInit(entryPoint: String) {
        if (!FeatureFlagChecker.isFeatureEnabled(this, "is_track_link_monitoring_shorturl_enabled", true)) return
        val referrer = uriToString(getReferrer())
        LinkMonitoringTracking().trackEvent("navigation_short_url_init", mapOf("uri_referrer" to referrer, "entry_point" to entryPoint))
    }

    fun trackSuccess(result: String) {
        if (!FeatureFlagChecker.isFeatureEnabled(this, "is_track_link_monitoring_shorturl_enabled", true)) return
        val referrer = uriToString(getReferrer())
        LinkMonitoringTracking().trackEvent("navigation_short_url_success", mapOf("uri_referrer" to referrer, "result" to result))
    }

    fun trackError(uri: Uri?, message: String) {
        if (!FeatureFlagChecker.isFeatureEnabled(this, "is_track_link_monitoring_shorturl_enabled", true)) return
        val referrer = uriToString(getReferrer())
        // uri may be null and is handed to uriToString as it is.
        LinkMonitoringTracking().trackEvent("navigation_short_url_error", mapOf("uri" to uriToString(uri),
            "uri_referrer" to referrer,
            "error_message" to message))
    }

    /**
     * Builds the REST service for ShortUrlApi and wraps it in ShortUrlViewModel. The unchecked
     * cast holds only when ShortUrlViewModel is the class requested.
     */
    class ShortUrlViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val client = RestClient.createBuilder("https://api.wallet.example/mobile/").createService(ShortUrlApi::class.java)
            return ShortUrlViewModel(client) as T
        }
    }
}
