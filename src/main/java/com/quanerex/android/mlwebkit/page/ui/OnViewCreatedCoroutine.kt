/*
 * Runs the view-created setup of a WebkitPageFragment as a suspend block, but only after the
 * fragment's start signal completes. The is_webkit_component_enabled flag picks where the web
 * application info comes from and how page config is wired: a component preset on one side, a
 * listener on the webKitView on the other. Next it sets collaborator shield support from a query
 * parameter. It builds the simulated system bar and shares it with the native actions bridge and
 * the page native actions. Finally it reports the page view as ready and completes
 * viewCreatedDeferred so that anything awaiting it can resume.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.os.Build
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.amountscreen.presentation.compose.section.body.preset.AuthModePreset
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.mercadopago_login.login.widgets.adapters.CongratsFeedbackRenderer
import com.quanerex.android.mlwebkit.component.auth.AuthModeEnum
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.page.collaborator.DefaultCollaboratorState
import com.quanerex.android.mlwebkit.page.config.PageConfigExtender
import com.quanerex.android.mlwebkit.page.config.PageConfigFlags
import com.quanerex.android.mlwebkit.page.config.PageConfigHost
import com.quanerex.android.mlwebkit.page.config.SimulatedInsetBar
import com.quanerex.android.mlwebkit.page.pageconfig.PageConfigCallback
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.AuthenticationMode
import com.quanerex.android.mlwebkit.page.ui.error.ErrorState
import com.quanerex.android.mlwebkit.utils.ui.ActivityUiUtils
import com.quanerex.android.navigation_manager.core.behaviour.component.NavigationComponent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Besides the fragment it holds the root view, which is only used to attach the one-shot pre-draw
 * listener.
 */
internal class OnViewCreatedCoroutine(
    private val fragment: WebkitPageFragment,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Wait until the fragment has started before wiring the page
        fragment.startDeferred.await()

        // Either page view may be null, and then null info is passed on to the feedback renderer
        // as is.
        val webApplicationInfo: WebApplicationInfo? =
            if (FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false)) {
                fragment.pageView.webkitComponentView?.getWebApplicationInfo()
            } else {
                fragment.pageView.webKitView?.webApplicationInfo
            }
        val component = fragment.getComponent(NavigationComponent::class.java)
        fragment.getDiComponent().register(CongratsFeedbackRenderer(fragment, component, webApplicationInfo, 3))

        if (FeatureFlagChecker.isFeatureEnabled("is_webkit_component_enabled", false)) {
            val flags = fragment.getDiComponent().resolve(PageConfigFlags::class.java)
            val pageConfigState = fragment.pageConfigStateLazy.value
            // Only REQUIRED and OPTIONAL map across; every other value falls to NONE.
            val authMode = when (pageConfigState.queryParamsDelegate.getAuthenticationMode()) {
                AuthenticationMode.REQUIRED -> AuthModeEnum.REQUIRED
                AuthenticationMode.OPTIONAL -> AuthModeEnum.OPTIONAL
                else -> AuthModeEnum.NONE
            }
            pageConfigState.componentManager.setup(AuthModePreset(authMode, flags.enabled, pageConfigState, 8))
        } else {
            val pageConfigDelegate = fragment.pageConfigDelegateLazy.value
            // If the delegate's webKitView is null, no page listener is attached and page config
            // gets no callbacks from it.
            pageConfigDelegate.webKitView?.addPageListener(PageConfigCallback(pageConfigDelegate, 0))
        }

        // The cast throws ClassCastException if the collaborator state is any other
        // implementation.
        val collaboratorState = fragment.collaboratorStateLazy.value as DefaultCollaboratorState
        val behaviours = collaboratorState.behaviours
        if (behaviours != null) {
            val shieldBehaviour = behaviours.get(CollaboratorsShieldBehaviour::class.java)
            if (shieldBehaviour != null) {
                val validationMode =
                    collaboratorState.queryParams.uri?.getQueryParameter("collaborator_validation_mode")
                // Only the exact value "fend" turns operator support on; a missing uri, a missing
                // parameter or any other value passes false.
                shieldBehaviour.supportOperators(validationMode == "fend")
            }
        }

        val binding = fragment.binding
        // Without a binding, all simulated bar wiring below is skipped.
        if (binding != null) {
            val pageConfigExtender = fragment.requireActivity() as? PageConfigExtender
            val pageConfigHost = fragment.requireActivity() as? PageConfigHost
            val simulatedInsetBar = pageConfigExtender?.extendsPageConfig()?.simulatedInsetBar
            // An activity that is not a PageConfigHost counts as not handling insets.
            val hostHandlesInsets = pageConfigHost?.handlesSystemInsets() ?: false
            val bar = WebkitSimulatedSystemBar.create(
                fragment.requireActivity(),
                binding.webkitPageSimulatedStatusBar,
            )
            fragment.simulatedSystemBar = bar
            // The simulated inset bar is only used on API 36+ when the host activity doesn't handle insets itself
            val useSimulatedInsetBar = Build.VERSION.SDK_INT >= 36 && simulatedInsetBar != null && !hostHandlesInsets
            // Example: on API 35, or with no simulated inset bar configured, this is false, so the
            // bar keeps its default and no insets listener is installed.
            if (useSimulatedInsetBar) {
                bar.simulatedInsetBar = simulatedInsetBar
            }
            if (useSimulatedInsetBar) {
                val rootView = binding.root
                val fragmentScope = fragment.lifecycleScope
                // STATUS_BAR attaches only the status bar and starts its update collector,
                // NAVIGATION_BAR attaches only the navigation bar with no collector, and any other
                // value attaches both; the collector runs in the fragment's lifecycleScope and its
                // job is kept on the bar.
                when (bar.simulatedInsetBar) {
                    SimulatedInsetBar.STATUS_BAR -> {
                        bar.isStatusBarAttached = true
                        bar.statusBarJob = fragmentScope.launch { bar.collectStatusBarUpdates() }
                    }
                    SimulatedInsetBar.NAVIGATION_BAR -> {
                        bar.isNavigationBarAttached = true
                    }
                    else -> {
                        bar.isStatusBarAttached = true
                        bar.statusBarJob = fragmentScope.launch { bar.collectStatusBarUpdates() }
                        bar.isNavigationBarAttached = true
                    }
                }
                // From here on, window insets dispatched to the root view are handled by the bar,
                // which returns the insets to pass on.
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { insetsView, insets ->
                    bar.onApplyWindowInsets(insetsView, insets)
                }
            }
            val nativeActionsBridge = fragment.getNativeActionsBridge()
            nativeActionsBridge.simulatedSystemBar = bar
            // The status bar view is held weakly; if it is already gone, the bridge's status bar
            // actions keep their earlier reference.
            val statusBarView = bar.statusBarViewReference.get()
            if (statusBarView != null) {
                nativeActionsBridge.statusBarActions.statusBarViewReference = WeakReference(statusBarView)
            }
            // The provider captures this particular bar instance.
            fragment.pageNativeActionsLazy.value.simulatedStatusBarProvider = { bar }
        }

        // The adjustment only touches the webKitView, even when the component flag is on.
        if (fragment.getPageUiConfig().isEnabled()) {
            val webKitView = fragment.pageView.webKitView
            if (webKitView != null) {
                ActivityUiUtils.adjustWebKitView(webKitView)
            }
        }
        fragment.pageView.errorStateNotifier = fragment.getDiComponent().resolve(ErrorState::class.java)
        if (!fragment.isHidden) {
            fragment.onBecameVisible()
        }
        val pendingAction = fragment.pendingPreDrawAction
        // With a pending action, the action and then onPageViewReady run once on the view's next
        // pre-draw pass; otherwise readiness is reported at once.
        if (pendingAction != null) {
            OneShotPreDrawListener.add(view) {
                pendingAction.invoke()
                fragment.onPageViewReady()
            }
        } else {
            fragment.onPageViewReady()
        }
        // When a pre-draw listener was added, this completion happens before onPageViewReady has
        // run.
        if (!fragment.viewCreatedDeferred.isCompleted) {
            fragment.viewCreatedDeferred.complete(Unit)
        }
    }
}
