/*
 * Turns each short-URL state it receives into actions on the owning ShortUrlActivity: tracking,
 * navigation, a toast or a retry dialog. A Loaded state that has a deep link stores the
 * destination on the activity, then opens the home URI. LoginRequired opens the login URI, Error
 * shows an alert dialog, and Idle does nothing. Every branch except Idle touches the activity's UI
 * or starts activities, so emit has to run where those calls are allowed.
 */
package com.mercadopago.wallet.shorturl

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.quanerex.android.commons.core.utils.UriUtils
import com.quanerex.android.navigation.linkmonitoring.monitoring.tracking.LinkTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.util.IntentLauncher
import com.mercadopago.wallet.StringResources
import kotlinx.coroutines.flow.FlowCollector

class ShortUrlStateCollector(private val activity: ShortUrlActivity) : FlowCollector<ShortUrlState> {

    override suspend fun emit(value: ShortUrlState) {

        when (value) {

            is ShortUrlState.Loaded -> {

                val tidyUrl = value.tidyUrl

                // The fetch event is sent only when this flag check returns true. The referrer is
                // normalized before it is recorded.
                if (FeatureFlagChecker.isFeatureEnabled(
                        activity,
                        ShortUrlActivity.TRACK_LINK_MONITORING_SHORTURL,
                        true
                    )
                ) {
                    val referrerUri = UriUtils.normalizeUriForMetrics(activity.referrer)
                    LinkTracker().trackEvent(
                        ShortUrlActivity.SHORT_URL_FETCH_TRACK_EVENT,
                        mapOf(
                            ShortUrlActivity.URI_REFERRER_KEY to referrerUri
                        )
                    )
                }

                // A missing deep link ends this branch: an error event is recorded against the
                // incoming intent data, and no activity is started.
                if (tidyUrl.deepLink == null) {
                    activity.trackErrorEvent(activity.intent.data, ShortUrlActivity.NULL_DEEPLINK_ERROR)
                    val sdkVersion = Build.VERSION.SDK_INT
                    // The toast is skipped on this one API level, so there the failure is only
                    // tracked.
                    if (sdkVersion != 25) {
                        Toast.makeText(activity.applicationContext, StringResources.api_failed_message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Both branches store the destination before home is started, on the activity
                    // or on its companion. The else branch also sets the view model's idle flag to
                    // false.
                    if (ShortUrlActivity.useNewFlow) {
                        activity.pendingIntent = ShortUrlActivity.buildNavigationIntent(
                            activity,
                            ShortUrlActivity.withDeepLink(tidyUrl)
                        )
                    } else {
                        activity.viewModel.idle = false
                        ShortUrlActivity.pendingUrl = tidyUrl
                    }

                    val intent = IntentLauncher.createIntent(
                        activity,
                        Uri.parse(ShortUrlActivity.HOME_DEFAULT_URI)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.startActivity(intent)
                }
            }

            is ShortUrlState.LoginRequired -> {
                activity.trackSuccessEvent(ShortUrlActivity.REDIRECT_TO_LOGIN_VALUE)

                val intent = IntentLauncher.createIntent(
                    activity,
                    Uri.parse(ShortUrlActivity.LOGIN_URI)
                )

                // With SINGLE_TOP and REORDER_TO_FRONT, an existing login activity in the task is
                // brought forward rather than stacked again.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.startActivity(intent)
            }

            is ShortUrlState.Error -> {
                // Track fetch error
                activity.intent.data?.let { uri ->
                    activity.trackErrorEvent(uri, ShortUrlActivity.FETCH_ERROR)
                }
                // The retry and cancel buttons get the same listener type, told apart only by 0
                // and 1. The error event above is skipped when the intent has no data.
                AlertDialog.Builder(activity)
                    .setMessage(activity.getString(StringResources.api_failed_message))
                    .setPositiveButton(activity.getString(StringResources.retry_text), DialogClickListener(activity, 0))
                    .setNegativeButton(activity.getString(StringResources.cout_cancel), DialogClickListener(activity, 1))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }

            is ShortUrlState.Idle ->
                // do nothing
                return
        }
    }
}
