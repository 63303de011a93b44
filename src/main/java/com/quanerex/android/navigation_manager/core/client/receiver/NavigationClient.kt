package com.quanerex.android.navigation_manager.core.client.receiver

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.navigation_manager.core.adapter.ActionResult
import com.quanerex.android.navigation_manager.core.domain.entity.NavigationConfigFactory
import com.quanerex.android.navigation_manager.core.domain.use.cases.GetNavigationActionUseCase
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.GetWebkitEngineUseCase
import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar
import com.quanerex.android.navigation_manager.core.navigation.WebKitFragmentProvider
import com.quanerex.android.navigation_manager.core.navigation.command.Command
import com.quanerex.android.navigation_manager.core.navigation.command.NavigateToUriCommand
import com.quanerex.android.navigation_manager.core.navigation.command.OpenDeepLinkCommand
import com.quanerex.android.navigation_manager.core.navigation.command.OpenFragmentCommand
import com.quanerex.android.navigation_manager.core.navigation.command.OpenUriCommand
import com.quanerex.android.navigation_manager.core.navigation.command.PopCommand
import com.quanerex.android.navigation_manager.core.navigation.command.SelectTabCommand
import com.quanerex.android.navigation_manager.core.navigation.invoker.NavigationCommandExecutor
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import com.quanerex.android.navigation_manager.core.tabbar.TabRouter
import com.quanerex.android.navigation_manager.core.util.UriBundleFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The receiver of the activity's navigation commands: turns a deep link, a screen class or a tab
 * into the receiver's commands and runs them through the command executor. A deep link is first
 * resolved by the navigation action use case (in [coroutineScope]):
 * - Tab and tab patterns: opened in the tab that handles it (NavigateToUriCommand);
 * - Navigable: its screen of the route map is pushed on the selected tab;
 * - Webview: the webkit fragment of its engine is pushed;
 * - Deeplink of a handled destination outside the tabs: opened as an internal deep link;
 * - Unhandled, Error, Empty: left to the rest of the app (openUri).
 * Without a use case, a link of a tab opens in that tab and any other goes to openUri.
 */
class NavigationClient(
    val navigationReceiver: NavigationReceiver,
    private val navigationCommandExecutor: NavigationCommandExecutor,
    private val webKitFragmentProvider: WebKitFragmentProvider,
    private val coroutineScope: CoroutineScope,
    private val getNavigationActionUseCase: GetNavigationActionUseCase?
) {

    /**
     * Pushes the deep links in order, so each one lands over the previous. [replaceScreen] and
     * [screensGroup] apply to the last one only.
     */
    fun pushDeeplinks(
        deeplinks: List<Uri>,
        replaceScreen: Boolean = false,
        screensGroup: String? = null,
        extras: Bundle? = null
    ) {
        if (deeplinks.isEmpty()) return
        coroutineScope.launch {
            deeplinks.forEachIndexed { index, deeplink ->
                val last = index == deeplinks.lastIndex
                execute(
                    resolve(
                        deeplink,
                        replaceScreen = last && replaceScreen,
                        screensGroup = if (last) screensGroup else null,
                        extras = if (last) extras else null
                    )
                )
            }
        }
    }

    fun pushDeeplink(
        deeplink: Uri,
        replaceScreen: Boolean = false,
        screensGroup: String? = null,
        extras: Bundle? = null
    ) = pushDeeplinks(listOf(deeplink), replaceScreen, screensGroup, extras)

    /**
     * Pushes [screenClass] on the selected tab. A replaced screen is removed once the new one is
     * shown.
     */
    fun pushScreen(
        screenClass: Class<*>,
        arguments: Bundle? = null,
        replaceScreen: Boolean = false,
        screensGroup: String? = null
    ) {
        execute(openFragment(screenClass, arguments, replaceScreen, screensGroup))
    }

    /**
     * Selects the tab at [index]; a memory tab first navigates to its tag.
     */
    fun selectTab(index: Int, animate: Boolean = true) {
        execute(SelectTabCommand(navigationReceiver, index, animate))
    }

    /**
     * Back: pops the selected tab's stack, or goes back through the tab history down to the
     * default tab.
     */
    fun goBack() {
        execute(PopCommand(navigationReceiver))
    }

    private fun execute(command: Command) {
        navigationCommandExecutor.executeCommand(command)
    }

    private suspend fun resolve(
        deeplink: Uri,
        replaceScreen: Boolean,
        screensGroup: String?,
        extras: Bundle?
    ): Command {
        val useCase = getNavigationActionUseCase
            ?: return if (TabRouter.findTabIndex(deeplink) >= 0) {
                openInTab(deeplink)
            } else {
                OpenUriCommand(navigationReceiver, deeplink, extras)
            }
        return when (val action = useCase.execute(deeplink)) {
            is ActionResult.Tab -> openInTab(action.uri)
            is ActionResult.Deeplink -> if (TabRouter.findTabIndex(action.uri) >= 0) {
                openInTab(action.uri)
            } else {
                OpenDeepLinkCommand(navigationReceiver, action.uri, extras)
            }
            is ActionResult.Navigable -> DeeplinksInfoProvider.getNavigableScreen(action.uri)
                ?.let { screen ->
                    openFragment(screen.getScreenFragment(), uriArguments(action.uri, extras), replaceScreen, screensGroup)
                }
                ?: OpenUriCommand(navigationReceiver, action.uri, extras)
            is ActionResult.Webview -> webKitFragmentProvider.getFragmentClass(GetWebkitEngineUseCase()(action.uri))
                ?.let { fragment ->
                    openFragment(fragment, uriArguments(action.uri, extras), replaceScreen, screensGroup)
                }
                ?: OpenUriCommand(navigationReceiver, action.uri, extras)
            is ActionResult.Unhandled -> OpenUriCommand(navigationReceiver, action.uri, extras)
            is ActionResult.Error -> OpenUriCommand(navigationReceiver, action.uri, extras)
            ActionResult.Empty -> OpenUriCommand(navigationReceiver, deeplink, extras)
        }
    }

    private fun openInTab(uri: Uri): Command =
        NavigateToUriCommand(
            navigationReceiver,
            uri,
            NavigationConfigFactory.create(
                DeeplinksInfoProvider.getDestinationStateForPosition(TabRouter.findTabIndex(uri)),
                true
            )
        )

    @Suppress("UNCHECKED_CAST")
    private fun openFragment(
        screenClass: Class<*>,
        arguments: Bundle?,
        replaceScreen: Boolean,
        screensGroup: String?
    ): Command =
        OpenFragmentCommand(
            navigationReceiver,
            screenClass as Class<out AbstractFragment>,
            arguments,
            // The receiver pops and removes the current top when adding to the back stack.
            replaceScreen,
            screensGroup,
            NavigationTransitionTabbar.getDefault()
        )

    private fun uriArguments(uri: Uri, extras: Bundle?): Bundle =
        UriBundleFactory.createUriBundle(uri).apply {
            extras?.let { putAll(it) }
        }
}
