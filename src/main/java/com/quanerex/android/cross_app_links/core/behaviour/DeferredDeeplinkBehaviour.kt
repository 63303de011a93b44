/*
 * Launches a deferred deeplink once a screen starts, after checking it against the link policy,
 * and hands it to CrossAppLinks, optionally tagged with an is_deferred_deeplink query parameter.
 * onStart fetches from the in-memory provider when the shared companion flag allows it, no tab bar
 * refresh is due first and the link behaviour can handle deeplinks. If nothing usable is found,
 * the behaviour registers itself on DeferredDeeplinkRelay so that launchDeferredDeeplink can
 * deliver a URI later. Detaching clears the relay listener and the shared flag, either right after
 * a launch or 5000 ms after onResume.
 */
package com.quanerex.android.cross_app_links.core.behaviour

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.validator.NoValidation
import com.quanerex.android.cross_app_links.core.infrastructure.link.DeeplinkHandler
import com.quanerex.android.cross_app_links.core.infrastructure.validator.LinkPolicyValidator
import com.quanerex.android.cross_app_links.core.module.CrossAppLinks
import com.quanerex.android.cross_app_links.core.module.CrossAppLinksModule
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeferredDeeplinkBehaviour : Behaviour(), DeferredDeeplinkListener {

    /**
     * Set only through setRefreshTabBarStatus and not written to the parcel, so a restored
     * instance starts as false.
     */
    private var shouldRefreshTabBar = false

    /**
     * Clearing the companion flag stops every instance from fetching again in later onStart calls.
     */
    private fun detachDeferredDeelinkListener() {
        DeferredDeeplinkRelay.pendingListener = null
        shouldLaunchDeferredDeeplink = false
    }

    private fun detachListenerWithDelay() {
        activity?.lifecycleScope?.run {
            launch(Dispatchers.Main) {
                // A relay delivery that arrives within these 5000 ms still reaches this listener.
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled if that
                // scope ends first.
                delay(timeMillis = DELAY_DETACH_DEFERRED_DEEPLINK)
                detachDeferredDeelinkListener()
            }
        }
    }

    private fun initDeferredDeeplink() {
        val deeplinkProvider = CrossAppLinksModule.inMemoryLinkProvider
        val deeplinkResolver = CrossAppLinksModule.createLinkProcessor()
        val deeplinkHandler = DeeplinkHandler(deeplinkProvider, deeplinkResolver)
        // If the handler returns null, the policy result is not NoValidation, or context is null,
        // the trailing elvis stores this instance as the relay's pending listener instead.
        val policyValidator = LinkPolicyValidator(CrossAppLinksModule.linkPolicyRepository)
        // Only a link that passes the policy validation is launched
        deeplinkHandler.get()?.let { fetchedLink ->
            when (policyValidator.validate(fetchedLink)) {
                is NoValidation -> fetchedLink
                else -> null
            }
        }?.let { link ->
            context?.let { context ->
                if (FeatureFlagChecker.isFeatureEnabled(MATT_QP_DEFERRED_DEEPLINKS, true)) {
                    val newUrl = Uri.parse(link.url).buildUpon().appendQueryParameter(
                        "is_deferred_deeplink", "true").build().toString()
                    val newDeeplink = AppLink.withUrl(link, newUrl)
                    CrossAppLinks.getInstance(context).handleLink(newDeeplink)
                } else {
                    CrossAppLinks.getInstance(context).handleLink(link)
                }
                // Detaching happens only after a link was handed off.
                detachDeferredDeelinkListener()
            }
        } ?: run { DeferredDeeplinkRelay.pendingListener = this }
    }

    private val isPossibleToHandleDeeplink: Boolean
        get() = CrossAppLinksModule.linkBehaviour.isPossibleToHandleDeeplink()

    /**
     * The URI is tagged here without the feature flag check used in initDeferredDeeplink.
     */
    override fun launchDeferredDeeplink(uri: Uri) {
        context?.let {
            val policyValidator = LinkPolicyValidator(CrossAppLinksModule.linkPolicyRepository)
            // Only a link that passes the policy validation is launched
            if (policyValidator.validate(AppLink(uri.toString())) is NoValidation) {
                val uriWithDeferredQp = uri.buildUpon().appendQueryParameter("is_deferred_deeplink", "true").build()
                CrossAppLinks.getInstance(it).handleLink(AppLink(uriWithDeferredQp.toString()))
            }
        }
        // Runs even when context is null or validation fails, so a rejected URI still ends
        // deferred handling.
        detachDeferredDeelinkListener()
    }

    override fun onResume() {
        super.onResume()
        // Scheduled whenever deeplinks can be handled, even if no link was ever found.
        if (isPossibleToHandleDeeplink) detachListenerWithDelay()
    }

    override fun onStart() {
        super.onStart()
        if (shouldLaunchDeferredDeeplink && willUpdateTabBarBefore().not()) {
            if (isPossibleToHandleDeeplink) {
                // With this flag on, which defaults to off, the fetch and handleLink run on
                // Dispatchers.Default.
                if (FeatureFlagChecker.isFeatureEnabled(DEFERRED_DEEPLINK_GET_IN_BACKGROUND, false)) {
                    activity?.lifecycleScope?.launch(Dispatchers.Default) {
                        initDeferredDeeplink()
                    }
                } else {
                    initDeferredDeeplink()
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    class ParcelCreator : Parcelable.Creator<DeferredDeeplinkBehaviour> {

        override fun newArray(size: Int): Array<DeferredDeeplinkBehaviour?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): DeferredDeeplinkBehaviour {
            // The marker int is read only to consume it, and no state is restored.
            parcel.readInt()
            return DeferredDeeplinkBehaviour()
        }
    }

    companion object {
        private const val MATT_QP_DEFERRED_DEEPLINKS = "matt_qp_deferred_deeplinks"
        const val IS_TABBAR_REFRESH_BEFORE_DEFERRED_DEEPLINK_ENABLED = "is_refresh_tabbar_before_deferred_deeplink_enabled"
        const val DELAY_DETACH_DEFERRED_DEEPLINK = 5000L
        private const val DEFERRED_DEEPLINK_GET_IN_BACKGROUND = "deferred_deeplink_get_in_background"

        @JvmField
        val CREATOR: Parcelable.Creator<DeferredDeeplinkBehaviour> = ParcelCreator()

        /**
         * Kept in the companion, so it is shared by all instances.
         */
        private var shouldLaunchDeferredDeeplink: Boolean = true
    }

    private fun willUpdateTabBarBefore(): Boolean {
        // Both the remote flag and the local setter must be true to postpone the deferred launch.
        return FeatureFlagChecker.isFeatureEnabled(IS_TABBAR_REFRESH_BEFORE_DEFERRED_DEEPLINK_ENABLED, false) &&
                shouldRefreshTabBar
    }

    fun setRefreshTabBarStatus(shouldRefresh: Boolean) {
        this.shouldRefreshTabBar = shouldRefresh
    }
}
