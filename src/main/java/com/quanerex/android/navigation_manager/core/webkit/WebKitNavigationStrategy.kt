/*
 * Routes navigation requests from the page layer to the hosting activity's navigation controller,
 * turning each request into a command that runs on that activity's command invoker. Every method
 * casts the bridge to BaseNavigableActivity, so a bridge of any other type throws
 * ClassCastException. A request is dropped silently when getNavigationController returns null. Tab
 * selection goes through TabSelectAdapter, page and intent deeplinks go through DeeplinkAdapter,
 * and showWebkitPage runs a page command and then a stack command.
 */
package com.quanerex.android.navigation_manager.core.webkit

import android.content.Intent
import android.net.Uri
import com.bbpos.bbdevice.Y2
import com.quanerex.android.mlwebkit.page.navigation.NavigationStrategy
import com.quanerex.android.mlwebkit.pagenativeactions.api.NavigationTransition
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.core.client.NavigationClientBridge
import com.quanerex.android.navigation_manager.core.client.adapter.DeeplinkAdapter
import com.quanerex.android.navigation_manager.core.client.adapter.NavigationAdapter
import com.quanerex.android.navigation_manager.core.client.adapter.TabSelectAdapter
import com.quanerex.android.navigation_manager.core.client.command.ShowPageCommand
import com.quanerex.android.navigation_manager.core.client.command.StackCommand
import com.quanerex.android.navigation_manager.core.client.receiver.NavigationReceiverContext
import com.quanerex.android.navigation_manager.core.navigation.NavigationTransitionTabbar

class WebKitNavigationStrategy(
    private val navigationClientBridge: NavigationClientBridge
) : NavigationStrategy {

    /**
     * Obtained once at construction and shared by both deeplink paths.
     */
    private val tabbarTransition = NavigationTransitionTabbar.getDefault()

    override fun selectTab(tabIndex: Int) {
        TabSelectAdapter(tabIndex).let { adapter ->
            navigationClientBridge.let {
                // The controller is fetched again on each call rather than cached, so a controller
                // that appears or changes later is picked up.
                val controller = (it as BaseNavigableActivity).getNavigationController()
                controller?.let { controller ->
                    (it as BaseNavigableActivity).commandInvoker.execute(
                        adapter.toCommand(controller)
                    )
                }
            }
        }
    }

    /**
     * The adapter is built before the controller is checked, so a call made while no controller
     * exists still creates an adapter but executes nothing.
     */
    override fun navigateToDeeplink(deeplink: Uri, isExternalURL: Boolean, toolbarTitle: String?, transition: NavigationTransition) {
        DeeplinkAdapter(
            url = deeplink,
            shouldhandleDeeplinkError = isExternalURL,
            toolbarTitle = toolbarTitle,
            transition = tabbarTransition
        ).let { adapter ->
            navigationClientBridge.let {
                val controller = (it as BaseNavigableActivity).getNavigationController()
                controller?.let { controller ->
                    (it as BaseNavigableActivity).commandInvoker.execute(
                        adapter.createCommand(controller)
                    )
                }
            }
        }
    }

    override fun clearPendingDeeplink(deeplink: String?) {
    }

    override fun showWebkitPage(url: String?) {
        val controller = (navigationClientBridge as BaseNavigableActivity).getNavigationController()
        // Without a controller, neither the page command nor the stack command is executed.
        controller?.let {
            // A null url skips only the page command; the stack command below still runs for any
            // non-null controller.
            url?.let { deeplink ->

                val webkitCommand = ShowPageCommand(
                    controller.resultReceiver,
                    Y2.g("webkit_key", deeplink)
                )
                // The page command is handed to the invoker before the stack command, so that is
                // the order the invoker receives them.
                navigationClientBridge.commandInvoker.execute(webkitCommand)
            }
            NavigationAdapter()
            // The receiver context is built from four parts of the controller: its stack manager,
            // receiver, command executor and coroutine scope.
            StackCommand(
                NavigationReceiverContext(controller.stackManager, controller.navigationReceiver, controller.navigationCommandExecutor, controller.coroutineScope)
            ).apply {
                navigationClientBridge.commandInvoker.execute(this)
            }
        }
    }
    override fun handleIntentDeeplink(intent: Intent) {
        // An intent with no data Uri is ignored and creates no adapter or command.
        intent.data?.let {
            DeeplinkAdapter(
                url = it,
                metadata = 115,
                transition = tabbarTransition
            ).let { adapter ->
                navigationClientBridge.let {
                    val controller = (it as BaseNavigableActivity).getNavigationController()
                    controller?.let { controller ->
                        (it as BaseNavigableActivity).commandInvoker.execute(
                            adapter.createCommand(controller)
                        )
                    }
                }
            }
        }
    }
}
