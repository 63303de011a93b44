package com.quanerex.android.mlwebkit.page.navigation

import android.content.Intent
import android.net.Uri
import com.quanerex.android.mlwebkit.core.navigation.InvalidNavigationException
import com.quanerex.android.mlwebkit.core.navigation.UnsafeNavigationException
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationTransition

/**
 * How a WebKit page navigates (WebkitNavigationApi hands its calls here; DefaultNavigationStrategy
 * is the page's own): going back through the page stack, opening a deeplink, naming the group of
 * screens, finishing with a result and starting an activity for a result.
 */
internal interface NavigationStrategy {

    /** Goes back [level] pages; more than there are finishes the activity. */
    fun navigateBack(level: Int)

    @Throws(InvalidNavigationException::class, UnsafeNavigationException::class)
    fun navigateToDeeplink(
        deeplink: Uri,
        closeCurrentPage: Boolean,
        screensGroup: String?,
        transition: NavigationTransition,
    )

    fun setScreensGroup(screensGroup: String?)

    fun finishWithResult(result: String?)

    fun startForResult(intent: Intent)
}
