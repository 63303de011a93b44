/*
 * Bundles many unrelated no-argument callbacks into one Function0 class. Each instance pairs a
 * target object with an integer kind. invoke switches on kind, casts target to the type that
 * branch expects, and then either runs a side effect or builds and returns a value. The caller
 * picks the kind when it constructs the instance, so the kind and the target's runtime type must
 * agree, and the caller must know what that kind returns.
 */
package com.quanerex.android.mlwebkit.webkitcomponent

import android.os.Build
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import androidx.activity.result.contract.k
import androidx.glance.layout.p
import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState
import com.quanerex.android.analytics.GATracker
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.webkitcomponent.webclients.HttpErrorWebViewClient
import com.quanerex.android.mlwebkit.webkitcomponent.webclients.ReceivedErrorWebViewClient
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.ui.activities.AbstractPermissionsRequesterActivity
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.ExplanatoryModalCardPermissionsRequesterActivityX
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.ForcedModalCardPermissionsRequesterActivityX
import com.quanerex.android.mp.pendings.presentation.PendingAction
import com.quanerex.android.mp.pendings.presentation.PendingViewManager
import com.quanerex.android.mp.pendings.presentation.model.PendingV2Progress
import com.quanerex.android.mp3.components.message.isNotLoadingState
import com.quanerex.android.mp_drawer.drawer.logout.domain.LogoutModal
import com.quanerex.android.mp_drawer.drawer.logout.presentation.LogoutActivity
import com.quanerex.android.mp_drawer.drawer.logout.presentation.LogoutViewModel
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerViewModel
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.SiteResolver
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetConfigurationFragment
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetViewModelFactories
import com.quanerex.android.mp_home.home.di.HomeModule
import com.quanerex.android.mp_home.home.domain.model.navbar.PullToRefreshActionModel
import com.quanerex.android.mp_home.home.presentation.HomeViewModel
import com.quanerex.android.mp_home.home.presentation.ui.HomeFragment
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPillProperties
import com.quanerex.android.mp_home.home.stories.StoriesProxyActivity
import com.quanerex.android.mp_home.sections.benefits.presentation.BenefitsProperties
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState
import com.quanerex.android.mp_search.search.di.SearchDependencyProvider
import com.quanerex.android.mp_search.search.screen.SearchActivity
import com.quanerex.android.mp_search.search.screen.SearchFragment
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.SelectBankAccountActivity
import com.quanerex.android.mpoc.domain.model.keeper.KeeperScope
import com.quanerex.android.navigation_manager.core.domain.use.cases.PatternMatchDependencies
import com.quanerex.android.navigation_manager.core.domain.use.cases.internal.MatchRegexPatternUseCase
import com.quanerex.android.navigation_manager.core.model.NavigationConfigurator
import com.quanerex.android.navigation_manager.core.model.local.data.source.AllowedUrlsLocalDataSourceImpl
import com.quanerex.android.navigation_manager.core.model.repository.AllowedUrlsRepositoryImpl
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarHighlightCartBinding
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarHighlightQrBinding
import com.quanerex.android.navigation_manager.tabbar.tab.CartTabItemView
import com.quanerex.android.navigation_manager.tabbar.tab.LazyTabItemView
import com.quanerex.android.navigation_manager.tabbar.tab.MpCenterTabUi
import com.quanerex.android.nfcpayments.core.enrollment.NfcEnrollmentHolder
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelperImpl
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener
import com.quanerex.android.authsocialaccount.socialaccount.ActivityResultHandler
import com.quanerex.android.pricing_ui.widgets.collectwidget.configurationscreen.presentation.view.ConfigurationActionFunction
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

// Function0 shared by several call sites; [kind] picks the action that runs against [target].
class DispatchingFunction0(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 to 28 each have their own branch, and every other value, negatives included, falls
     * to the last one. A target whose type does not fit the chosen branch throws
     * ClassCastException, except in the branches that never read target. Results range over Unit,
     * a new object, a Boolean and null. Nothing is cached, so each call repeats the work; for
     * example, kind 24 inflates a fresh binding every time.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val receiver = target as com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
                // Devices below Android 7.0 (API 24) get HttpErrorWebViewClient and newer ones get
                // ReceivedErrorWebViewClient; both are built around the same component.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    receiver.webView.webViewClient = HttpErrorWebViewClient(receiver)
                } else {
                    receiver.webView.webViewClient = ReceivedErrorWebViewClient(receiver)
                }
                // Exposes the component itself to page JavaScript under the name
                // WebviewSDKCommunicationChannel; the object becomes visible to pages loaded after
                // this call.
                receiver.webView.addJavascriptInterface(receiver, "WebviewSDKCommunicationChannel")
                Unit
            }
            1 -> {
                val receiver = target as AbstractPermissionsRequesterActivity
                // Only builds and returns a PermissionManager bound to the activity; nothing is
                // requested here.
                PermissionManager(receiver)
            }
            2 -> {
                val receiver = target as ExplanatoryModalCardPermissionsRequesterActivityX
                // Kinds 2 and 3 do the same thing, but each needs its own kind because the cast is
                // to a different concrete activity class.
                receiver.onDismiss()
                Unit
            }
            3 -> {
                val receiver = target as ForcedModalCardPermissionsRequesterActivityX
                receiver.onDismiss()
                Unit
            }
            4 -> {
                val receiver = target as PendingViewManager
                // Always requests the bottom sheet; no other PendingAction can be reached through
                // this kind.
                receiver.handleAction(PendingAction.ShowBottomSheet)
                Unit
            }
            5 -> {
                val receiver = target as PendingV2Progress
                receiver.percentage
            }
            6 -> {
                val receiver = target as KClass<*>
                receiver.isNotLoadingState
            }
            7 -> {
                val receiver = target as LogoutActivity
                // A missing extras bundle, or a missing title, confirm or cancel string, throws at
                // the non-null assertions. The catch turns that into a null modal, and the view
                // model is still built. Only prompt_message may be absent, in which case the modal
                // keeps a null message.
                var modal: LogoutModal?
                try {
                    val extras = receiver.getIntent().getExtras()!!
                    val title = extras.getString("prompt_title")!!
                    val confirm = extras.getString("prompt_confirm")!!
                    val message = extras.getString("prompt_message")
                    val cancel = extras.getString("prompt_cancel")!!
                    // The constructor order differs from the order the extras are read: message
                    // goes second and confirm third.
                    modal = LogoutModal(title, message, confirm, cancel)
                } catch (e: Throwable) {
                    modal = null
                }
                LogoutViewModel(LogoutStrategyRegistry, modal)
            }
            8 -> {
                val receiver = target as DrawerViewModel
                DrawerViewModel.createLazyValue(receiver)
            }
            9 -> {
                val receiver = target as SiteResolver
                // The safe cast yields null instead of throwing when the "phone" service is
                // missing or of another type.
                receiver.context.getSystemService("phone") as? TelephonyManager
            }
            10 -> {
                val receiver = target as ConfigurationActionFunction
                receiver.invoke()
                Unit
            }
            11 -> {
                val receiver = target as CollectWidgetConfigurationFragment
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind must run while it is.
                val context = receiver.requireContext()
                CollectWidgetViewModelFactories.CollectWidgetViewModelFactory(context)
            }
            12 -> {
                // This branch never reads target, so any value, null included, can be passed with
                // this kind.
                p(androidx.glance.unit.c.b.a)
            }
            13 -> {
                val fragment = target as HomeFragment
                // The factory result is cast to HomeViewModel, which throws if the module hands
                // back any other type.
                HomeModule.getHomeViewModel().create(fragment) as HomeViewModel
            }
            14 -> {
                // A null target is allowed here. With no model or no deeplink the result is false,
                // and a whitespace-only deeplink such as "  " also gives false, while "abc" gives
                // true.
                val receiver = target as PullToRefreshActionModel?
                val deeplink = receiver?.deeplink
                deeplink != null && !deeplink.isBlank()
            }
            15 -> {
                val receiver = target as MeliPlusPillProperties
                // onClick is optional; when it is null nothing runs and Unit is still returned.
                receiver.onClick?.invoke()
                Unit
            }
            16 -> {
                val receiver = target as StoriesProxyActivity
                val contract = k()
                // registerForActivityResult must be called before the activity reaches STARTED, so
                // this kind only works during early setup. It returns the launcher for later use.
                receiver.registerForActivityResult(contract, ActivityResultHandler(receiver, 9))
            }
            17 -> {
                val receiver = target as BenefitsProperties
                // The header callback fires only when header is non-null, and it receives that
                // header.
                receiver.header?.let { receiver.onClickHeader.invoke(it) }
                Unit
            }
            18 -> {
                val receiver = target as StackColumnState
                StackColumnState.computeMaxScroll(receiver)
            }
            19 -> {
                val receiver = target as SearchActivity
                receiver.finish()
                Unit
            }
            20 -> {
                // The dependencies are fetched before the cast, so a wrong target type throws only
                // after that lookup.
                val dependencies = SearchDependencyProvider.getDependencies()
                val fragment = target as SearchFragment
                val context = fragment.requireContext()
                dependencies.getScreenModule(context).viewModel
            }
            21 -> {
                val receiver = target as SelectBankAccountActivity
                // Site and user ids may be null, and they are passed to GATracker unchecked.
                val siteId: String? = AuthenticationFacade.getSiteId()
                val userId: String? = AuthenticationFacade.getUserId()

                // MELIDATA: withdraw/select_bank/delete_account_modal/cancel
                MeliDataTracker.newEvent("withdraw/select_bank/delete_account_modal/cancel").send()

                // GATRACKING: DELETE_CANCEL
                GATracker.trackEvent(
                    siteId,
                    "DELETE_CANCEL",
                    "DELETE_BANK_ACCOUNT_MODAL",
                    null,
                    null,
                    userId,
                    receiver
                )

                // Returns null rather than Unit, unlike the other side-effect branches.
                null
            }
            22 -> {
                // No scope value is configured, so BETA only matches when its own scope is null
                val configuredScope: String? = null
                if (configuredScope.equals(KeeperScope.BETA.scope, true)) KeeperScope.BETA else null
            }
            23 -> {
                val receiver = target as NavigationConfigurator
                val urlAllowList = receiver.urlAllowList
                // Wraps the configurator's allow list in a local data source and a repository,
                // then pairs it with a fresh regex matcher. A new set is built on every call.
                val repository = AllowedUrlsRepositoryImpl(AllowedUrlsLocalDataSourceImpl(urlAllowList))
                val patternMatcher = MatchRegexPatternUseCase()
                PatternMatchDependencies(repository, patternMatcher)
            }
            24 -> {
                val receiver = target as CartTabItemView
                // Inflates without a parent view, so the caller must attach the returned binding's
                // root itself.
                TabbarHighlightCartBinding.inflate(LayoutInflater.from(receiver.context))
            }
            25 -> {
                val receiver = target as MpCenterTabUi
                MpCenterTabUi.createLazyValue(receiver)
            }
            26 -> {
                val receiver = target as LazyTabItemView
                // Same as kind 24, but with the QR highlight layout and a LazyTabItemView target.
                TabbarHighlightQrBinding.inflate(LayoutInflater.from(receiver.context))
            }
            27 -> {
                val receiver = target as NfcEnrollmentHolder
                EnrollmentHelperImpl(receiver.context)
            }
            28 -> {
                com.welrotec.mfs.mwsdk.sdkconfig.b.a()
                // a() runs first and its result is dropped; the branch then returns true only when
                // b() reports STATE_INITIALIZED.
                com.welrotec.mfs.mwsdk.sdkconfig.b.b() == SDKServiceState.STATE_INITIALIZED
            }
            else -> {
                val receiver = target as TapContactlessPayListener
                // Any kind above 28 or below 0 lands here and returns a new CoroutineScope on the
                // listener's dispatcher. CoroutineScope adds a Job when the context lacks one, and
                // whoever receives the scope is responsible for cancelling it.
                CoroutineScope(receiver.dispatcher)
            }
        }
    }
}
