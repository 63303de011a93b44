/*
 * Sets up one navigation controller and publishes its routing data into shared holders. The
 * constructor hands the router mapper configuration to DeeplinksInfoProvider, sets the use cases
 * and tabs on TabRouter, and builds one GroupStackManager that it also assigns to TabBarHolder.
 * Only when a bridge is given does it build a NavigationReceiver over that stack manager. The lazy
 * NavigationClient and runDeepLinkChecks both go through that receiver, so they need a bridge.
 * Because these holders are set on the types themselves, building another controller replaces the
 * stack manager and use cases that earlier code reads from them.
 */
package com.quanerex.android.navigation_manager.core.controller

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.navigation_manager.core.adapter.ActionResult
import com.quanerex.android.navigation_manager.core.client.receiver.CommandReceiver
import com.quanerex.android.navigation_manager.core.client.receiver.NavigationClient
import com.quanerex.android.navigation_manager.core.controller.config.NavigationControllerConfiguration
import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfig
import com.quanerex.android.navigation_manager.core.domain.use.cases.DeeplinkUseCasesConfig
import com.quanerex.android.navigation_manager.core.domain.use.cases.GetNavigationActionUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.NavigationUseCases
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.AreUriEquivalentsUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.WebviewHostWebkitUseCase
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.core.model.local.data.source.NavigationBarLocalDataSourceImpl
import com.quanerex.android.navigation_manager.core.model.repository.NavigationBarRepositoryImpl
import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge
import com.quanerex.android.navigation_manager.core.navigation.invoker.NavigationCommandExecutor
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import com.quanerex.android.navigation_manager.core.navigation.receiver.StackSizeLimit
import com.quanerex.android.navigation_manager.core.stack.manager.GroupStackManager
import com.quanerex.android.navigation_manager.core.stack.manager.StackManager
import com.quanerex.android.navigation_manager.core.tabbar.TabBarHolder
import com.quanerex.android.navigation_manager.core.tabbar.TabRouter
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * screenLimit only reaches the receiver's StackSizeLimit, so it has no effect when bridge is null.
 */
class NavigationController2(
    val configuration: NavigationControllerConfiguration,
    private val bridge: BaseNavigationBridge? = null,
    // Optional; when null, no intent is shown on the navigable activity
    private val navigationActionUseCase: GetNavigationActionUseCase? = null,
    screenLimit : Int = 10,
    private val contextRef: WeakReference<Context>? = null
) {
    /**
     * This one instance is shared by the receiver, TabBarHolder and getStackManager, so they all
     * see the same stacks.
     */
    private val stackManager: GroupStackManager
    /**
     * This is assigned only in init and only when bridge is non-null. Reading it otherwise throws
     * UninitializedPropertyAccessException, which getNavigationReceiverOrNull avoids.
     */
    private lateinit var navigationReceiver: NavigationReceiver

    /**
     * Holds the NavigationCommandExecutor object itself (see init), not a new instance.
     */
    val navigationCommandExecutor: NavigationCommandExecutor
    /**
     * Created in init as CommandReceiver(null, null), and getResultReceiver returns this same
     * instance.
     */
    private var resultReceiver: CommandReceiver

    /**
     * Maps a fragment state string to a check. runDeepLinkChecks only runs the check whose key
     * equals the state of the fragment at the top of the selected tab.
     */
    val deepLinkChecks =  HashMap<String, () -> Boolean>()

    /**
     * The navigation config of each fragment on the stacks, keyed by its tag; the receiver fills
     * it as it pushes fragments.
     */
    val navigationConfiguration = HashMap<String?, NavigationConfig>()

    /**
     * Built on first use and kept, so every command of the activity reaches the same client.
     */
    private val navigationClient: NavigationClient by lazy { createNavigationClient() }

    init {
        // This is called on the type itself, so the data it holds is the data of the last
        // controller constructed.
        DeeplinksInfoProvider.setNavigationData(
            navigableDeepLinks = configuration.routerMapperConfiguration.deepLinksMap,
            tabBarElements = configuration.routerMapperConfiguration.tabbarElements,
            urlAllowList = configuration.routerMapperConfiguration.urlAllowList,
            fromAllowList = configuration.routerMapperConfiguration.fromAllowList,
            webKitFragmentProvider = configuration.webKitFragmentProvider,
            handledDestinations = configuration.routerMapperConfiguration.handledDestinations
        )
        val tabs = configuration.routerMapperConfiguration.tabbarElements
        // Must be set before the two steps below, because both read it with !! and would throw on
        // null.
        TabRouter.internalUseCase = AreUriEquivalentsUseCase(WebviewHostWebkitUseCase())

        DeeplinkUseCasesConfig(
            NavigationBarRepositoryImpl(NavigationBarLocalDataSourceImpl(tabs)),
            TabRouter.internalUseCase!!,
            MatchRegexPatternUseCase()
        )

        // Gets its own repository over the same tab list.
        TabRouter.useCase = NavigationUseCases(
                repository = NavigationBarRepositoryImpl(NavigationBarLocalDataSourceImpl(tabs)),
                areUriEquivalentsUseCase = TabRouter.internalUseCase!!,
                matchRegexPatternUseCase = MatchRegexPatternUseCase()
        )
        TabRouter.tabs = tabs

        this.stackManager = GroupStackManager()
        // With no bridge, navigationReceiver stays uninitialized.
        bridge?.let {
            this.navigationReceiver = NavigationReceiver(
                navigationBridge = it, stackManager = stackManager,
                navigationScreenLimit = StackSizeLimit(limit = screenLimit),
                navigationConfiguration = navigationConfiguration
            )
        }
        this.navigationCommandExecutor = NavigationCommandExecutor
        this.resultReceiver = CommandReceiver(null, null)

        TabBarHolder.stackManager = stackManager
    }

    fun createNavigationClient(): NavigationClient {
        return NavigationClient(
            navigationReceiver = getNavigationReceiver(),
            navigationCommandExecutor = navigationCommandExecutor,
            webKitFragmentProvider = configuration.webKitFragmentProvider,
            coroutineScope = coroutineScope,
            getNavigationActionUseCase = navigationActionUseCase
        )
    }

    /**
     * The getter runs on every read. An activity context gives its lifecycleScope, which is
     * cancelled when the activity is destroyed. Any other context, or a cleared reference, gives a
     * new scope on Dispatchers.Main with a fresh Job each time.
     */
    private val coroutineScope : CoroutineScope
        get() {
            return when (val context = contextRef?.get()) {
                is ComponentActivity -> context.lifecycleScope
                else -> CoroutineScope(Dispatchers.Main + Job())
            }
    }

    /**
     * Returns the first matching check's result. For example, with keys "home" and "cart", if the
     * selected tab's top fragment has state "cart", it returns the "cart" check's result. If
     * nothing matches, the map is empty or the stack is empty, it returns false. It needs the
     * receiver to be initialized.
     */
    fun runDeepLinkChecks() : Boolean{
        deepLinkChecks.keys.forEach { destination : String ->
            if(stackManager.peekFragment(getNavigationReceiver().selectedTab)?.state == destination){
               return deepLinkChecks[destination]?.invoke() ?: false
            }
        }
        return false
    }


    fun getNavigationReceiverOrNull(): NavigationReceiver? {
        // Uses isInitialized so that callers without a bridge get null instead of an exception.
        return if (this::navigationReceiver.isInitialized) getNavigationReceiver() else null
    }

    fun getNavigationReceiver(): NavigationReceiver {
        return navigationReceiver
    }

    /**
     * The client the push commands run against.
     */
    fun getCommandReceiver(): NavigationClient {
        // The first call builds the client through createNavigationClient, which reads
        // getNavigationReceiver, so it throws if no bridge was given.
        return navigationClient
    }

    fun getResultReceiver(): CommandReceiver {
        return resultReceiver
    }

    fun getStackManager(): StackManager {
        return stackManager
    }

    /**
     * The scope the controller's navigation runs in (see [coroutineScope]).
     */
    fun getScope(): CoroutineScope {
        // In an activity this is the same lifecycleScope each time; otherwise every call returns a
        // new scope.
        return coroutineScope
    }

    suspend fun mustBeShowedOnNavigableActivity(intent: Intent?): Boolean {
        // Deeplinks flagged as internal navigation are not redirected
        val dataUri = intent?.data ?: return false
        // Only the exact string "true" skips the redirect, so "TRUE" or "1" still go on to the use
        // case.
        if (dataUri.getQueryParameter("internal_navigation_deeplink") == "true") {
            return false
        }
        // The use case runs on Dispatchers.IO. A null use case gives false. Navigable, Deeplink,
        // Webview and Tab results mean the intent is shown; Error, Empty and Unhandled mean it is
        // not.
        return withContext(Dispatchers.IO) {

            return@withContext when (
                (navigationActionUseCase?.execute(dataUri)) ?: return@withContext false
            ) {
                is ActionResult.Navigable,
                is ActionResult.Deeplink,
                is ActionResult.Webview,
                is ActionResult.Tab -> true
                is ActionResult.Error,
                ActionResult.Empty,
                is ActionResult.Unhandled -> false
            }
        }
    }

}
