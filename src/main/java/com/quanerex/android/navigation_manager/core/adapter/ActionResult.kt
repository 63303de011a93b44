package com.quanerex.android.navigation_manager.core.adapter

import android.net.Uri

/**
 * What the navigation action use case resolved a deep link to. Navigable, Deeplink, Webview and
 * Tab are shown on the navigable activity (NavigationController2.mustBeShowedOnNavigableActivity);
 * Error, Empty and Unhandled leave the link to the rest of the app.
 */
sealed class ActionResult {

    /** A screen of the navigable activity's route map handles the link. */
    data class Navigable(val uri: Uri) : ActionResult()

    /** The link leads to another deep link the navigation handles. */
    data class Deeplink(val uri: Uri) : ActionResult()

    /** The link is a webview host, shown in the webkit page. */
    data class Webview(val uri: Uri) : ActionResult()

    /** The link is the deep link of the tab at [index]. */
    data class Tab(val uri: Uri, val index: Int) : ActionResult()

    /** Resolving the link failed. */
    data class Error(val uri: Uri, val throwable: Throwable) : ActionResult()

    /** Nothing to resolve. */
    object Empty : ActionResult()

    /** No route of the navigation handles the link. */
    data class Unhandled(val uri: Uri) : ActionResult()
}
