/*
 * Carries out navigation requests from web pages inside a fragment-hosting activity: going back
 * through the fragment back stack, opening deeplinks, finishing with a result and starting
 * activities for a result. Deeplinks with the app's own scheme and the webview authority either
 * open a new activity or swap in a WebkitPageFragment, depending on whether the screens group
 * changes. Other deeplinks are launched through the package manager, with a cross-app launcher
 * fallback behind a remote feature flag. The activity is held weakly and used through safe calls,
 * while the fragment manager is read once at construction. Failed launches are reported to
 * IssueTracker from a background scope, and the tracker's deeplink keys are cleared at the start
 * of each deeplink navigation.
 */
package com.quanerex.android.mlwebkit.page.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.configurator.validation.InternalDeeplinkValidator
import com.quanerex.android.mlwebkit.core.navigation.InvalidNavigationException
import com.quanerex.android.mlwebkit.core.navigation.UnsafeNavigationException
import com.quanerex.android.mlwebkit.page.AnimationResources
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mlwebkit.page.util.CrossLinkLauncher
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationTransition
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.mlwebkit.utils.tracker.issuetracker.IssueTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob

/**
 * NavigationStrategy for one host activity; closer is called after a launch whenever the caller
 * asked to close the current page.
 */
internal class DefaultNavigationStrategy(
    activity: FragmentActivity,
    private val config: WebkitAppConfig,
    private val closer: CurrentPageCloser,
) : NavigationStrategy {
    /**
     * Weak reference, so reads return null once the activity is gone and every use goes through a
     * safe call.
     */
    private val activity: FragmentActivity? by WeakDelegate(activity)

    // The app's own scheme, the one the page's deeplink validator was configured with.
    private val scheme = (config.internalDeeplinkValidator as? InternalDeeplinkValidator)?.scheme ?: ""

    /**
     * Read from the constructor parameter, not through the weak reference, so it never depends on
     * whether the activity is still reachable.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    private val featureFlagChecker = PageFeatureFlagChecker()

    /**
     * SupervisorJob keeps one failing job from cancelling the scope; here it only runs error
     * tracking.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun navigateBack(level: Int) {
        // Passes the count read now, so popBackStackByCount can later detect whether the stack
        // shrank meanwhile.
        popBackStackByCount(level, fragmentManager.backStackEntryCount)
    }

    @Throws(InvalidNavigationException::class, UnsafeNavigationException::class)
    override fun navigateToDeeplink(
        deeplink: Uri,
        closeCurrentPage: Boolean,
        screensGroup: String?,
        transition: NavigationTransition,
    ) {
        // Clears keys left by an earlier failed launch so a later report cannot carry stale
        // deeplink values.
        IssueTracker.removeCustomKey("deeplink_to_resolve")
        IssueTracker.removeCustomKey("deeplink_would_be_resolved")
        IssueTracker.removeCustomKey("deeplink_package_name_can_resolve")
        // With a null activity both checks are false and navigation continues; only a live
        // activity that is finishing or destroyed is rejected.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            throw UnsafeNavigationException(
                "The native screen was already finishing when the push was triggered, navigation could not be executed",
            )
        }
        // Rejects an empty scheme and any scheme starting with "http", so http and https web URLs
        // are not accepted as deeplinks.
        if (deeplink.scheme.isNullOrEmpty() || deeplink.scheme.toString().startsWith("http")) {
            throw InvalidNavigationException("The deeplink is not valid, check the scheme and the authority - $deeplink")
        }

        if (deeplink.authority.isNullOrEmpty()) {
            throw InvalidNavigationException("The deeplink is not valid, check the scheme and the authority - $deeplink")
        }

        // The current group is whatever the launching intent, or a setScreensGroup call, stored
        // under the same key.
        val currentScreensGroup = activity?.intent?.extras?.getString(SCREENS_GROUP)
        // An explicit screensGroup argument wins over the deeplink's own query parameter.
        val newScreensGroup = screensGroup ?: deeplink.getQueryParameter(SCREENS_GROUP)
        val finalDeeplink =
            if (newScreensGroup.isNullOrEmpty()) {
                deeplink
            } else {
                deeplink.getQueryParameter(SCREENS_GROUP)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { currentScreensGroupParam ->
                        deeplink.buildUpon().clearQuery().apply {
                            deeplink.queryParameterNames.forEach { param ->
                                val paramValue =
                                    if (param == SCREENS_GROUP) newScreensGroup else deeplink.getQueryParameter(param)
                                appendQueryParameter(param, paramValue)
                            }
                        }.build()
                    } ?: deeplink.buildUpon().appendQueryParameter(SCREENS_GROUP, newScreensGroup).build()
            }
        try {
            // Uses the original deeplink for the check; only app-scheme webview links stay in this
            // app's page handling.
            if (deeplink.authority == WEBVIEW && deeplink.scheme == scheme) {
                // Example: current "a" and new "a" shows a fragment here; current "a" and new "b",
                // or no current group, starts a new activity.
                if (currentScreensGroup != newScreensGroup || currentScreensGroup == null) {
                    activity?.also { activity ->
                        val intent =
                            SafeIntent(activity, finalDeeplink).apply {
                                // Passes the group as an extra so the new activity reads it as its
                                // current group at the start of its own navigations.
                                finalDeeplink.getQueryParameter(SCREENS_GROUP)?.let {
                                    putExtra(SCREENS_GROUP, it)
                                }
                            }
                        activity.startActivity(intent)
                        if (closeCurrentPage) {
                            closer.closeCurrentPage()
                        }
                    }
                } else {
                    showWebPageFragment(finalDeeplink, closeCurrentPage, transition)
                }
            } else {
                startActivityByParams(deeplink, closeCurrentPage)
            }
        } catch (exception: ActivityNotFoundException) {
            // Callers see one exception type for unresolvable links, including the one rethrown by
            // startActivityByParams.
            throw InvalidNavigationException("The deeplink could not be resolved. Check if the schema or host used are correct - $deeplink")
        }
    }

    /**
     * Stored in the live intent, so the next navigateToDeeplink compares against this value.
     */
    override fun setScreensGroup(screensGroup: String?) {
        activity?.also { activity ->
            activity.intent?.putExtra(SCREENS_GROUP, screensGroup)
        }
    }

    /**
     * The result is set only when non-null, but the activity is finished either way.
     */
    override fun finishWithResult(result: String?) {
        result?.let {
            val returnIntent = Intent()
            returnIntent.putExtra("result", result)
            activity?.setResult(Activity.RESULT_OK, returnIntent)
        }
        activity?.finish()
    }

    override fun startForResult(intent: Intent) {
        // The most recently added fragment receives the result for request code 115; with no
        // fragment nothing is launched.
        val currentFragment: Fragment? = fragmentManager.fragments.lastOrNull()

        intent.data.let { deep ->
            if (deep?.getQueryParameter("webkit-engine") != null && deep.authority == WEBVIEW &&
                deep.getQueryParameter("webkit-engine") == "2"
            ) {
                intent.data =
                    deep.buildUpon()
                        .authority("webview2")
                        .build()
            }
        }
        currentFragment?.startActivityForResult(intent, 115)
    }

    private fun showWebPageFragment(
        deeplink: Uri,
        closeCurrentPage: Boolean,
        transition: NavigationTransition,
    ) {
        val pageFragment = WebkitPageFragment.newInstance(deeplink)

        fragmentManager.run {
            // Once state is saved the navigation is dropped silently instead of risking a commit
            // that would fail.
            if (isStateSaved) return
            // Flushes queued transactions so the replace applies on top of a settled back stack.
            executePendingTransactions()
            this.beginTransaction().apply {
                setReorderingAllowed(true)
                // Arguments are enter, exit, popEnter and popExit; Present differs from Push only
                // in its enter and popExit animations.
                when (transition) {
                    NavigationTransition.Push ->
                        setCustomAnimations(
                            AnimationResources.slide_in,
                            AnimationResources.fade_out,
                            AnimationResources.fade_in,
                            AnimationResources.slide_out,
                        )
                    NavigationTransition.Present ->
                        setCustomAnimations(
                            AnimationResources.present_in,
                            AnimationResources.fade_out,
                            AnimationResources.fade_in,
                            AnimationResources.present_out,
                        )
                }
                replace(ViewIdResources.webkit_page_container, pageFragment, null)
                // Without a back stack entry the replaced page cannot be returned to, which is how
                // closing the current page is done here.
                if (!closeCurrentPage) addToBackStack(null)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Removes the top `level` entries: the entry at index length minus level and everything above
     * it. Example: 5 entries and level 2 pop index 3 inclusive, removing indices 3 and 4; level
     * equal to the length pops all; a larger level or an empty stack finishes the activity.
     */
    private fun popBackStackByCount(
        level: Int,
        backStackLength: Int,
    ) {
        fragmentManager.apply {
            activity?.also { activity ->
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
            }
            if (backStackLength > 0 && level <= backStackLength) {
                val tag = backStackLength - level
                try {
                    val record = fragmentManager.getBackStackEntryAt(tag)
                    // Marks the activity state as not saved before popping.
                    if (fragmentManager.isStateSaved) {
                        activity?.onStateNotSaved()
                    }
                    val id = record.id
                    // A negative id throws IllegalArgumentException, which the catch below does
                    // not handle.
                    require(id >= 0) { "Bad id: $id" }
                    fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                } catch (exception: IndexOutOfBoundsException) {
                    // If the level provided is > backstack length, we check if after the updated something else in the history can be removed
                    val afterBackStackLength = backStackEntryCount
                    // An index error happens for a level of 0 or less, or when the stack shrank
                    // after the count was read. Example: 4 entries, level 2, now 3 retries with
                    // level 1 over 3 entries. With an unchanged count the activity is finished.
                    if (backStackLength != afterBackStackLength) {
                        popBackStackByCount(level - (backStackLength - afterBackStackLength), afterBackStackLength)
                    } else {
                        activity?.finish()
                    }
                }
            } else {
                activity?.finish()
            }
        }
    }

    private fun startActivityByParams(
        deeplink: Uri,
        closeCurrentPage: Boolean,
    ) {
        // With no activity, returns without launching or closing the page.
        val context = activity ?: return
        val crossLinkLauncher = CrossLinkLauncher(deeplink)

        val intent = SafeIntent(context, deeplink)
        val resolveInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val validator = config.internalDeeplinkValidator

        // Nothing on the device handles the deeplink: hand internal schemes to the cross app launcher
        if (resolveInfoList.isEmpty() &&
            validator != null &&
            deeplink.scheme in validator.externalSafeSchemes &&
            FeatureFlagChecker.isFeatureEnabled("is_webkit_cross_app_links_enable", false)
        ) {
            // The current page is still closed afterwards when requested.
            crossLinkLauncher.launch(context.applicationContext, scheme)
        } else {
            activity?.also { activity ->
                try {
                    val intentToOpenWith = SafeIntent(activity, deeplink)
                    if (closeCurrentPage) {
                        // The flag plus overridePendingTransition(0, 0) suppress both transition
                        // animations when this page is closed right after.
                        intentToOpenWith.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        activity.startActivity(intentToOpenWith)
                        activity.overridePendingTransition(0, 0)
                    } else {
                        activity.startActivity(intentToOpenWith)
                    }
                } catch (exception: ActivityNotFoundException) {
                    // Tracking runs in the background while the exception is rethrown at once, so
                    // the closer below is skipped.
                    scope.launch {
                        trackNavigationError(
                            deeplink,
                            NativeHandleNavigationException(),
                        )
                    }
                    throw exception
                }
            }
        }
        if (closeCurrentPage) {
            closer.closeCurrentPage()
        }
    }

    /**
     * Custom keys are set before trackError so the report carries the deeplink, whether anything
     * would resolve it and which package.
     */
    private suspend fun trackNavigationError(
        uri: Uri,
        exception: NativeHandleNavigationException,
    ) {
        val deeplinkCanBeResolved = isDeeplinkWouldBeResolved(uri)
        IssueTracker.setCustomKey("deeplink_to_resolve", uri.toString())
        IssueTracker.setCustomKey(
            "deeplink_would_be_resolved",
            (deeplinkCanBeResolved != null).toString(),
        )
        // Empty string when nothing resolves or the activity is gone.
        val resolvedPacketName = deeplinkCanBeResolved?.activityInfo?.packageName ?: ""
        IssueTracker.setCustomKey(
            "deeplink_package_name_can_resolve",
            resolvedPacketName,
        )
        IssueTracker.trackError(null, exception, emptyMap())
    }

    private suspend fun isDeeplinkWouldBeResolved(uri: Uri): ResolveInfo? =
        withContext(Dispatchers.IO) {
            activity?.let { context ->
                context.packageManager.resolveActivity(SafeIntent(context, uri), PackageManager.MATCH_DEFAULT_ONLY)
            }
        }

    companion object {
        private const val WEBVIEW = "webview"
        /**
         * Used both as the query parameter name and as the intent extra key.
         */
        private const val SCREENS_GROUP = "screens_group"
    }
}
