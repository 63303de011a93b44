/*
 * Opens a target web page inside the login webkit screen and, when the policy flag is on, listens
 * for privacy policy events while the screen is alive. onCreate takes the target address from the
 * intent and records a view event. It then rewrites the intent into a webview deeplink carrying
 * that address and the bar styling. A WebkitPageFragment built from the deeplink goes into the
 * container set up by the parent class. The subscription made in onCreate is removed in onDestroy,
 * guarded by a flag.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.commit
import com.quanerex.android.accountrelationships.commons.devicesigning.usecase.ArgumentChecks
import com.quanerex.android.cardsengagement.flows.nip.ui.PinListingListener
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.local.storage.kvs.defaults.BindingFactory
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mercadopago_login.login.R
import com.quanerex.android.mercadopago_login.login.introscreen.actions.IntroScreenActions
import com.quanerex.android.mercadopago_login.login.tracking.TrackingHelper
import com.quanerex.android.mercadopago_login.login.utils.LoginConstants
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant

internal class CTCWebViewLauncherActivity : CTCAbstractWebViewActivity() {

    /**
     * True only between the subscribe in onCreate and the matching unsubscribe, so onDestroy never
     * unsubscribes a listener that was not registered.
     */
    private var isSubscribed: Boolean = false
    /**
     * A single instance is kept for the activity's lifetime, so the same object is passed to both
     * subscribe and unsubscribe.
     */
    private val privacyPolicyListener = PinListingListener(this, 2)
    private val binding by lazy(BindingFactory(this, 18))
    private val trackingHelper = TrackingHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A url extra, read as a Uri, takes priority over the url query parameter of the intent
        // data; when neither is present, url is null.
        val url = if (intent.hasExtra("url")) {
            intent.getParcelableExtra<Uri>("url")?.toString()
        } else {
            intent.data?.getQueryParameter("url")
        }
        // A null or empty address skips everything below: no tracking, no fragment and no
        // subscription, which leaves the container empty.
        url?.takeIf { it.isNotEmpty() }?.let { validUrl ->
            ArgumentChecks.trackEvent(trackingHelper.tracker, TrackType.VIEW, "/login/ctc/webview", "url", validUrl)
            // The activity's own intent is changed in place, so its data becomes the deeplink that
            // the fragment is built from.
            intent.apply {
                action = Intent.ACTION_VIEW
                // appendQueryParameter encodes each value, so the target address, including its
                // own query string, stays a single url parameter.
                data = "mercadopago://webview/".toUri()
                    .buildUpon()
                    .appendQueryParameter("webkit-engine", "2")
                    .appendQueryParameter("authentication_mode", "none")
                    .appendQueryParameter("use_web_title", "false")
                    .appendQueryParameter("bar_visibility", if (MigrationAssistant.isCompact) "gone" else "visibility")
                    .appendQueryParameter("bar_left_button_style", "back")
                    .apply {
                        val safeUrl = if (validUrl.isNotEmpty()) validUrl else null
                        safeUrl?.let {
                            appendQueryParameter("url", it)
                        }
                    }
                    .appendQueryParameter("bar_elevation", "none")
                    .appendQueryParameter("bar_color", "andes_bg_color_white")
                    .appendQueryParameter("bar_content_color", "andes_text_color_primary")
                    .apply {
                        // The status bar colour is added only in compact mode, the same case in
                        // which the bar visibility is set to gone.
                        if (MigrationAssistant.isCompact) {
                            appendQueryParameter("status_bar_color", "FFFFFF")
                        }
                    }
                    .build()
            }

            supportFragmentManager.commit {
                add(
                    R.id.login_webkit_page_container,
                    WebkitPageFragment.newInstance(intent.data),
                    null
                )
            }

            if (IntroScreenActions.isPolicyEnabled) {
                Dispatcher.subscribe("privacy_policy", privacyPolicyListener)
                isSubscribed = true
            }
        }
    }

    override fun onDestroy() {
        // Unsubscribes before the parent teardown and clears the flag, so a repeated call does
        // nothing.
        if (isSubscribed) {
            Dispatcher.unsubscribe("privacy_policy", privacyPolicyListener)
            isSubscribed = false
        }
        LoginConstants.LOG_LEVEL
        super.onDestroy()
    }

    companion object {
        internal val DEFAULT_VALUE = 0
    }
}
