package com.quanerex.android.mobile_actions.core.tracker

import android.net.Uri
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mobile_actions.core.base.Action

/**
 * One resolution of a deeplink to an action, as the router logs it: the scheme-completed deeplink,
 * the resolved action or the failure, and the log it is written to.
 */
class ActionTracker(
    val actionDeeplink: Uri,
    val unwrappedAction: Result<Action<*>>,
    val logger: AppMonitoring.Logs = AppMonitoring.logs,
)
