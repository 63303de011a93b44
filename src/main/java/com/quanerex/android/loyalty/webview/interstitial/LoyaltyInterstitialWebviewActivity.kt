/*
 * Shows a webkit page as an interstitial. onCreate adjusts the intent URI, attaches the fragment
 * and starts a timer thread that finishes the activity if isLoaded is still false after
 * timeoutMillis. Query parameters control bar visibility, the timeout and whether back presses are
 * ignored.
 */
package com.quanerex.android.loyalty.webview.interstitial

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.loyalty.webview.R
import com.quanerex.android.loyalty.webview.interstitial.interceptors.TimeoutInterceptor
import com.quanerex.android.loyalty.webview.interstitial.interfaces.InterstitialInterface
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

/**
 * Activity that shows a webkit page as an interstitial
 */
open class LoyaltyInterstitialWebviewActivity : AbstractActivity(), InterstitialInterface, WebkitPageConfigProvider {
    companion object;

    /**
     * Ten seconds by default. Replaced in onCreate by the "timeout_time" query parameter, read in
     * milliseconds.
     */
    override var timeoutMillis: Long = 10000L
    override var backActionBlocked: Boolean = false

    /**
     * Read by the timer thread when it wakes. If it is still false then, the activity finishes.
     */
    var isLoaded = false

    lateinit var webkitPageFragmentFragment: WebkitPageFragment

    /**
     * TimeoutInterceptor is given this activity and runs after page load.
     */
    override fun extendsPageConfig(): WebkitPageConfig = WebkitPageConfig(
        emptyList(),
        WebkitPageInterceptors(
            afterPageLoadInterceptors = arrayListOf(TimeoutInterceptor(this))
        )
    )

    override fun onBackPressed() {
        // Every back press is tracked, including ones that are then ignored because back is
        // blocked.
        ModalTracker.trackModalStatus("back_pressed")
        if (!backActionBlocked) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val barVisibility = intent.data?.getQueryParameter("bar_visibility")
        if (barVisibility == null || barVisibility != "visible") {
            intent.data = Uri.parse(
                intent.dataString + "&bar_visibility=gone"
            )
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loy_webview_interstitial)
        val targetUri = intent.data
        webkitPageFragmentFragment = WebkitPageFragment.newInstance(targetUri)

        this.supportFragmentManager
            .beginTransaction()
            .replace(R.id.loy_webview_insterstitial_page_container, webkitPageFragmentFragment, null)
            .commit()
        intent.data?.let {
            if (intent.data?.getQueryParameter("timeout_time") != null) {
                // A non-numeric value throws NumberFormatException. "timeout_time=5000" gives a
                // five-second timer.
                timeoutMillis = intent.data?.getQueryParameter("timeout_time")!!.toLong()
            }
        }
        // Closes the interstitial when the page isn't loaded before the timeout
        Thread {
            // The timeout is read once, when the thread starts, so it must be set before this
            // point. finish is posted to the UI thread because this runs on a background thread.
            Thread.sleep(timeoutMillis)
            if (!isLoaded) {
                runOnUiThread { finish() }
            }
        }.start()

        // Defaults to false when the parameter is absent. The !! throws if the intent has no URI.
        backActionBlocked = intent.data?.getBooleanQueryParameter("back_action_blocked", false)!!
        supportActionBar?.h()
    }

    override fun onPause() {
        // Disables transition animations both when leaving and when returning.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun onResume() {
        overridePendingTransition(0, 0)
        super.onResume()
    }
}
