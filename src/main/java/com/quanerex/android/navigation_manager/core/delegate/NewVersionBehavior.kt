package com.quanerex.android.navigation_manager.core.delegate

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.core.client.adapter.IntentCommandAdapter
import com.quanerex.android.navigation_manager.core.controller.NavigationController2
import com.quanerex.android.navigation_manager.core.controller.config.NavigationControllerConfiguration
import com.quanerex.android.navigation_manager.core.domain.use.cases.DeeplinkUseCasesConfig
import com.quanerex.android.navigation_manager.core.domain.use.cases.GetNavigationActionUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.AreUriEquivalentsUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase
import com.quanerex.android.navigation_manager.core.model.RouterMapperConfiguration
import com.quanerex.android.navigation_manager.core.model.local.data.source.NavigationBarLocalDataSourceImpl
import com.quanerex.android.navigation_manager.core.model.repository.NavigationBarRepositoryImpl
import com.quanerex.android.navigation_manager.core.presentation.di.NavigationModule
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.wallet.navigation.config.di.NavigationDependencies
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds the navigation controller for one activity and runs its recursive finish and deeplink
 * dispatch.
 */
internal class NewVersionBehavior(
    val activity: BaseNavigableActivity,
) : NavigationDelegate {

    val isRecursiveFinishDisabled = FeatureFlagChecker.isFeatureEnabled(
        "disable_recursive_finish",
        false,
    )

    /**
     * Prevents concurrent finishRecursive() calls from creating double transitions.
     * Uses AtomicBoolean for thread-safe concurrent access.
     */
    private val finishInProgress = AtomicBoolean(false)

    /**
     * Tracks retry attempts to prevent infinite loops.
     * Accessed from both main thread and coroutine responses, hence @Volatile.
     */
    @Volatile
    private var retryCount = 0

    /**
     * Returns null when NavigationModule has no container. The router configuration built from the
     * container is replaced by configuration in the copy given to the controller.
     */
    fun createNavigationController(
        configuration: RouterMapperConfiguration,
    ): NavigationController2? =
        NavigationModule.navigationContainer?.let { dependencies ->
            with(dependencies) {
                val controllerConfiguration =
                    NavigationControllerConfiguration(
                        getRouterMapperConfiguration(),
                        activity.getWebKitFragmentProvider(),
                    )
                // The navigation bar data source wraps the container's tab bar elements.
                val navigationActionUseCase =
                    GetNavigationActionUseCase(
                        WebviewHostWebkitUseCase(),
                        DeeplinkUseCasesConfig(
                            NavigationBarRepositoryImpl(NavigationBarLocalDataSourceImpl(handledDestinations)),
                            AreUriEquivalentsUseCase(WebviewHostWebkitUseCase()),
                            MatchRegexPatternUseCase()
                        )
                    )

                // The application context is held only through a WeakReference.
                NavigationDependencies(
                    navigationControllerConfiguration = controllerConfiguration,
                    getNavigationActionUseCase = navigationActionUseCase,
                    weakReferenceContext = WeakReference(appContext),
                )
            }
        }?.let { navigationDependencies ->
            NavigationController2(
                configuration = navigationDependencies.navigationControllerConfiguration.copy(
                    routerMapperConfiguration = configuration,
                ),
                bridge = activity,
                navigationActionUseCase = navigationDependencies.getNavigationActionUseCase,
                contextRef = navigationDependencies.weakReferenceContext
            )
        }

    /**
     * Runs the framework's restore of the saved state ([restore], the activity's super call); the
     * navigation state itself is restored from the same bundle in onCreate.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle, restore: () -> Unit) {
        restore()
    }

    /**
     * Closes the Activity recursively.
     *
     * @param finishCallback callback to be executed when the recursive stack has totally been removed.
     */
    fun finishRecursive(finishCallback: () -> Unit) {
        // A finishing or destroyed activity ends any retry chain. The counter and guard are reset
        // so nothing stays locked.
        if (activity.isFinishing || activity.isDestroyed) {
            retryCount = 0
            finishInProgress.set(false)
            return
        }

        // Prevent concurrent execution from coroutines
        if (!finishInProgress.compareAndSet(false, true)) {
            // Another call already holds the guard, so this one is dropped, not queued.
            return
        }

        // Ensure we don't proceed without proper activity focus state
        val hasWindowFocus = activity.hasWindowFocus()
        // Without window focus, this retries every 50 ms up to 10 times (about 500 ms), then runs
        // the callback anyway.
        if (!hasWindowFocus) {
            // Limit retries to prevent infinite loop (max ~500ms total wait)
            if (retryCount >= 10) {
                // Fallback: execute callback after retries exhausted
                retryCount = 0
                // The guard is released before the callback, so a throwing callback cannot leave
                // it set.
                finishInProgress.set(false)
                finishCallback()
                return
            }
            retryCount++

            activity.lifecycleScope.launch {
                try {
                    delay(50L)
                    // The guard is released only after the delay, so calls arriving during the
                    // wait are ignored. The recursive call takes it again.
                    finishInProgress.set(false)
                    // The retry happens only while the activity is alive and at least STARTED.
                    // Otherwise the chain stops and the counter resets.
                    if (!activity.isFinishing && !activity.isDestroyed &&
                        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        finishRecursive(finishCallback)
                    } else {
                        // Reset counter when retry chain ends
                        retryCount = 0
                    }
                } catch (_: Exception) {
                    // This also catches the cancellation thrown by delay when the lifecycle scope
                    // ends, so the guard never stays set.
                    finishInProgress.set(false)
                    retryCount = 0
                }
            }
            return
        }

        // Reset counter when we have focus
        retryCount = 0

        try {
            // With TABS_COUNT = 1, a tab index of 2 or more goes back. Indexes 0 and 1 finish
            // through the callback.
            if (activity.getCurrentTabIndex() > TABS_COUNT) {
                activity.handleBackNavigation()
            } else {
                finishCallback()
            }
        } finally {
            // The guard is released even if back handling or the callback throws.
            finishInProgress.set(false)
        }
    }

    /**
     * Executes [onSuccess] when internal deeplink navigation is disabled or when the [intent]
     * doesn't have to be shown on the navigable activity; otherwise the [intent] is executed as a
     * navigation command. Nothing happens when there is no [NavigationController2].
     *
     * @param onSuccess Callback to be executed when the intent isn't handled by the controller.
     */
    suspend fun onStartActivity(
        intent: Intent?,
        onSuccess: suspend () -> Unit,
    ) {
        // Without a controller nothing runs, not even onSuccess.
        val controller = activity.getNavigationController() ?: return

        if (!controller.configuration.isInternalNavigationDeeplinkEnabled) {
            onSuccess()
            return
        }

        with(IntentCommandAdapter(intent)) {
            if (controller.mustBeShowedOnNavigableActivity(intent)) {
                // The controller is looked up again. If it is null by then, neither the command
                // nor onSuccess runs.
                activity.getNavigationController()?.let { navigationController ->
                    activity.commandInvoker.execute(
                        toCommand(controller = navigationController),
                    )
                }
            } else {
                onSuccess()
            }
        }
    }

    private companion object {
        // Threshold above which back navigation is delegated to the activity.
        const val TABS_COUNT = 1
    }
}
