/*
 * Bundles what one single sign-on service run needs: a pending intent, the action to perform and
 * the service components, plus an intent builder and an event tracker that default to new
 * instances when callers leave them out.
 */
package com.quanerex.android.authentication.sso.data.model

import android.app.PendingIntent
import com.quanerex.android.authentication.SingleSignOnAction
import com.quanerex.android.authentication.SingleSignOnIntentBuilder
import com.quanerex.android.authentication.sso.SingleSignOnServiceComponents
import com.quanerex.android.authentication.tracking.SingleSignOnEventTracker

internal data class SingleSignOnServiceResource(
    val singleSignOnIntentBuilder: SingleSignOnIntentBuilder = SingleSignOnIntentBuilder(
    ),
    val singleSignOnEventTracker: SingleSignOnEventTracker = SingleSignOnEventTracker(),
    val serviceStrategy: SingleSignOnServiceComponents,
    val pendingIntent: PendingIntent,
    val singleSignOnAction: SingleSignOnAction,
)
