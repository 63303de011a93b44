/*
 * Holds the page's deeplink URI, the most recently set web application info and a reference to
 * IssueTracker.
 */
package com.quanerex.android.mlwebkit.page.tracker.error

import android.net.Uri
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker

internal class WebkitIssueTracker(internal val deeplink: Uri?) {
    internal val issueTracker = IssueTracker

    internal var webAppInfo: WebApplicationInfo? = null
}
