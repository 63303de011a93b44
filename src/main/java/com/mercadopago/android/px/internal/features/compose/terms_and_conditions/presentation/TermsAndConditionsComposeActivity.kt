/*
 * Shows Compose terms content built from two optional string extras and hooks its web-view
 * page-start and page-finish callbacks to a Monitoring shared through DependencyContainer.
 * onCreate must assign monitoring before setContent, because both callbacks and handleBackPressed
 * read it.
 */
package com.mercadopago.android.px.internal.features.compose.terms_and_conditions.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.mercadopago.android.px.internal.base.PXActivity
import com.mercadopago.android.px.internal.datasource.spandata.discovery.DiscoveryModalSpans
import com.mercadopago.android.px.internal.datasource.spandata.webview.WebViewSpans
import com.mercadopago.android.px.internal.di.DependencyContainer
import com.mercadopago.android.px.internal.features.Monitoring
import com.mercadopago.android.px.tracking.internal.views.ViewTrackingEvent

class TermsAndConditionsComposeActivity : PXActivity() {

    lateinit var monitoring: Monitoring
    /**
     * Only OnWebViewPageFinished flips this, and a recreated activity starts at false, so it
     * reports its page load again.
     */
    var pageFinished = false

    override fun handleBackPressed() {
        monitoring.init()
        // Both spans are recorded before super.handleBackPressed runs.
        monitoring.spanTracker.cancel(WebViewSpans.Closed(), false)
        monitoring.spanTracker.track(DiscoveryModalSpans.Closed("unknown"), false)
        super.handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraData = intent.getStringExtra(EXTRA_DATA)
        val extraDataDark = intent.getStringExtra(EXTRA_DATA_DARK)

        // The monitoring instance is created lazily and shared through the container
        val container = DependencyContainer.get()
        if (container.monitoringInstance == null) {
            container.monitoringInstance = Monitoring(container.spanTracker())
        }
        // The branch above fills the container slot when it is empty, so the non-null assertion
        // holds.
        monitoring = container.monitoringInstance!!

        // A non-null state means the activity was recreated, so the view event is sent once per
        // opening.
        if (savedInstanceState == null) {
            DependencyContainer.get().tracking().track(ViewTrackingEvent(extraData ?: "", "andes_x"))
        }

        setContent {
            TermsAndConditionsContent(
                extraData,
                extraDataDark,
                onWebViewPageStarted = StartRenderTermsAndConditions(monitoring),
                onWebViewPageFinished = OnWebViewPageFinished(this)
            )
        }
    }

    companion object {
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_DATA_DARK = "extra_data_dark"

        /**
         * Either extra may be null, and onCreate passes it to the content unchanged.
         */
        fun start(context: Context, extraData: String?, extraDataDark: String?) {
            context.startActivity(Intent(context, TermsAndConditionsComposeActivity::class.java).apply {
                putExtra(EXTRA_DATA, extraData)
                putExtra(EXTRA_DATA_DARK, extraDataDark)
            })
        }
    }
}
