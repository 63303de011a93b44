/*
 * Ad card view that starts and stops viewability tracking through ViewableBuiltin. renderTemplate
 * registers the view, renders it, then starts tracking at once if the view is attached, or hands
 * the wrapper to an attach listener if not. Tracking uses either a session fetched by BdmReader,
 * behind a feature flag, or a config built from the template's first viewable URL.
 */
package com.quanerex.android.advertising.adn.presentation.base.viewability

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.google.android.gms.internal.mlkit_vision_common.k4
import com.quanerex.android.advertising.adn.data.datasource.local.BdmReader
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateWrapper
import com.quanerex.android.advertising.adn.presentation.base.AdnComponentView
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.viewability.sdk.ViewabilitySession
import com.quanerex.android.viewability.sdk.model.AdSessionConfig
import com.quanerex.android.viewability.ui.builtin.Viewable
import com.quanerex.android.viewability.ui.builtin.ViewableBuiltin
import com.quanerex.android.viewability.ui.event.ViewableCardEvent
import com.quanerex.android.viewability.ui.util.ViewabilityDefaultUtil
import com.quanerex.android.viewability.ui.util.ViewabilityNoopUtil
import com.quanerex.android.viewability.ui.util.ViewabilityUtil

open class ViewableAdnCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : AdnComponentView(context, attrs, defStyleAttr), Viewable {

    override var omidClient: ViewabilitySession? = null
    /**
     * Defaults to the no-op util, so onStop, not onDestroy, ends tracking.
     */
    override var onFinishLifeCycle: ViewabilityUtil = ViewabilityNoopUtil
    override fun getLifecycle(): Lifecycle = W3.b(context).lifecycle

    /**
     * The Lazy is held apart from the delegate, so the invoker is built only on first access to
     * subscriber.
     */
    private val subscriberLazy = lazy { ViewableCardInvoker(this) }
    override val subscriber: ViewableCardEvent by subscriberLazy

    /**
     * Ends tracking at destroy only for ViewabilityDefaultUtil; for a util other than the default
     * and no-op ones, neither callback stops tracking.
     */
    final override fun onDestroy(owner: LifecycleOwner) {
        if (onFinishLifeCycle is ViewabilityDefaultUtil) {
            stopViewability()
        }
    }

    final override fun onStop(owner: LifecycleOwner) {
        if (onFinishLifeCycle is ViewabilityNoopUtil) {
            stopViewability()
        }
    }

    /**
     * Unlike stopViewability, also removes lifecycleObserver from the view tree's lifecycle owner,
     * if one is found, so later lifecycle events no longer reach this view.
     */
    fun detachViewability() {
        ViewableBuiltin.untrack(this)
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.apply {
            removeObserver(lifecycleObserver)
        }
    }

    final override fun stopViewability() {
        ViewableBuiltin.untrack(this)
    }

    final override fun renderTemplate(wrapper: AdnTemplateWrapper?) {
        viewModel.registerAdView(this)
        super.renderTemplate(wrapper)
        // When lazy OMID is enabled, an attached view starts no tracking here.
        if (ViewCompat.isAttachedToWindow(this)) {
            if (!viewModel.isOmidLazyEnabled()) {
                if (FeatureFlagChecker.isFeatureEnabled("adn_tracks_validator_enabled", false)) {
                    startViewabilityFromLocal(wrapper)
                } else {
                    startViewability(wrapper)
                }
            }
        } else {
            // The view is not yet attached, so the start is deferred to a listener that receives
            // this view and the wrapper.
            addOnAttachStateChangeListener(
                ViewableAttachListener(
                    this,
                    this,
                    wrapper
                )
            )
        }
    }

    private fun startViewability(wrapper: AdnTemplateWrapper?) {
        // Only the first viewable URL is used; a null wrapper, template or URL list, or an empty
        // list, skips tracking, but sendDelayedPrint still runs.
        wrapper?.adnTemplate?.let { adnTemplate ->
            adnTemplate.viewableUrl?.firstOrNull()?.let { url ->
                val wrapperConfig = AdSessionConfig.Builder()
                wrapperConfig.setContentUrl(url)
                wrapperConfig.setVerificationScriptResources(adnTemplate.verificationResources)
                ViewableBuiltin.startTracking(
                    this@ViewableAdnCardView,
                    this@ViewableAdnCardView,
                    wrapperConfig,
                    onFinishLifeCycle,
                    k4.b(url)
                )
            }
        }
        viewModel.sendDelayedPrint()
    }

    private fun startViewabilityFromLocal(wrapper: AdnTemplateWrapper?) {
        // The first viewable URL, possibly null, is passed to fetch.
        BdmReader.getInstance(context).fetch(
            wrapper?.adnTemplate?.viewableUrl?.firstOrNull()
        ) { it: ViewabilitySession? ->
            if (it != null) {
                val wrapperConfig = AdSessionConfig.Builder()
                wrapperConfig.setLazy(false)
                wrapperConfig.setOmidClient(it)
                ViewableBuiltin.startTracking(
                    this@ViewableAdnCardView,
                    this@ViewableAdnCardView,
                    wrapperConfig,
                    onFinishLifeCycle
                )
            } else {
                // No session was fetched, so this falls back to building a config from the URL.
                startViewability(wrapper)
            }
        }
        // Runs once fetch has been issued, apart from the callback; on the fallback path
        // startViewability calls it as well.
        viewModel.sendDelayedPrint()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
