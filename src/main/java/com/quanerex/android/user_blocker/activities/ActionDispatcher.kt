/*
 * Runs one of many small initializers or callbacks, chosen by the constructor's index, against a
 * single untyped target object. Each call to invoke casts the target to the type its branch
 * expects, then either builds and returns a fresh object or runs a side effect and returns Unit.
 * Built objects include view bindings, presenters, data sources, managers, view models and
 * drawables. The index and target are fixed at construction, and no other state is kept, so
 * repeated calls build new objects each time. A target of the wrong type for its index fails with
 * ClassCastException only when invoke runs, not when the dispatcher is built.
 */
package com.quanerex.android.user_blocker.activities

import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import android.content.res.Resources
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.devices_sdk.devices.features.AudioFeature
import com.quanerex.android.login.event.LoginLoadingEventListener
import com.quanerex.android.user_blocker.databinding.ShieldActivityBinding
import com.quanerex.android.user_blocker.databinding.UserBlockerBaseActivityBinding
import com.quanerex.android.wallet.home.api.instantActions.data.repository.InstantActionsRepositoryImpl
import com.quanerex.android.wallet.home.api.instantActions.data.services.InstantActionsService
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.InstantActionsUseCaseImpl
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.SubscribeToDeeplinkUseCase
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.SubscribeToFinishActionsUseCase
import com.quanerex.android.wallet.home.api.instantActions.manager.InstantActionsManager
import com.quanerex.android.wallet.home.callstatus.CallStatusProvider
import com.quanerex.android.wallet.home.core.di.HomeContainerFactory
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum
import com.quanerex.android.wallet.home.homecongrats.data.repository.HomeCongratsRepository
import com.quanerex.android.wallet.home.homecongrats.di.HomeCongratsDependencies
import com.quanerex.android.wallet.home.homecongrats.domain.usecase.SendEventUseCaseImpl
import com.quanerex.android.wallet.home.homecongrats.ui.HomeCongratsActivity
import com.quanerex.android.wallet.home.homecongrats.ui.HomeCongratsViewModel
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.bankingv2.assets.view.BankingAssetsSection
import com.quanerex.android.wallet.home.sections.bankingv2.balance.FinishAnimationAction
import com.quanerex.android.wallet.home.sections.navigationmenu.NavigationMenuPreferences
import com.quanerex.android.wallet.home.sections.navigationmenu.ui.NavigationMenuAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsIconView
import com.quanerex.android.wallet.home.sections.tabs.ui.ResponsiveViewPager
import com.quanerex.android.wallet.home.sections.tabs.ui.TabPagerHolder
import com.quanerex.android.wallet.home.sections.ui_component.balloon_tooltip.BalloonTooltip
import com.quanerex.android.wallet.home.sections.utils.TextButtonOutline
import com.quanerex.android.webkitextensions.mp.webkit1.base.BaseWebViewActivity
import com.quanerex.android.webkitextensions.mp.webkit1.base.BaseWebViewFragment
import com.quanerex.android.webkitextensions.mp.webkit1.base.WebViewPresenter
import com.quanerex.android.webkitextensions.mp.webkit1.mymoney.data.MyMoneyDataSource
import com.quanerex.android.webkitextensions.mp.webkit1.mymoney.view.MyMoneyWebViewActivity
import com.quanerex.android.webkitextensions.mp.webkit1.mymoney.view.MyMoneyWebViewFragment
import com.quanerex.android.webkitextensions.mp.webkit1.pix.presenter.PixPresenter
import com.quanerex.webkit_configurer.WebKitSessionManager
import com.quanerex.webkit_configurer.v1.DeeplinkManagerHolder
import com.mercadopago.MainApplication
import com.mercadopago.android.cardslist.detail.presentation.presenter.CardDetailPresenterParams
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.CardListPresenter
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.ListingPresenterHolder
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListBaseFragment
import com.mercadopago.android.cardslist.list.presentation.listing.widgets.SkeletonLoader
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.bottom_sheet.BottomSheet
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.DelegateAdapter
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.component.ButtonDelegate
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.view.ClipboardComponentView
import com.mercadopago.android.digital_accounts_components.databinding.BottomSheetBinding2
import com.mercadopago.android.digital_accounts_components.databinding.FullModalDialogBinding
import com.mercadopago.android.digital_accounts_components.databinding.InterceptorBinding
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BaseFujiModalActivity
import com.mercadopago.android.digital_accounts_components.dialog.full.DaFullModalDialogActivity
import com.mercadopago.android.digital_accounts_components.interceptor.InterceptorActivity
import com.mercadopago.android.isp.nopos.qr.activities.FtuQrActivity
import com.mercadopago.android.isp.nopos.qr.presenters.FtuQrPresenter
import com.mercadopago.android.isp.nopos.qr.views.QRBaseView
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.ContinueWayStrategyCallback
import com.mercadopago.core.LifecycleCallbacksManager
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator

/**
 * Shared lazy initializer / callback; [caseIndex] selects which one runs against [target].
 */
class ActionDispatcher(
    val target: Any,
    val caseIndex: Int
) : () -> Any? {

    /**
     * Callers get Any? back and must cast the result themselves; side-effect branches give Unit
     * and branch 21 can give null.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> UserBlockerBaseActivityBinding.inflate((this.target as BaseMvvmActivity).layoutInflater)
        1 -> ShieldActivityBinding.inflate((this.target as ShieldActivity).layoutInflater)
        // Builds the chain in dependency order: service first, then the repository that wraps it,
        // then the manager that takes the three use cases and the repository.
        2 -> {
            val deeplinkUseCase = SubscribeToDeeplinkUseCase()
            val instantActionsUseCase = InstantActionsUseCaseImpl()
            val finishActionsUseCase = SubscribeToFinishActionsUseCase()
            // The service factory gets a base address, the interface class and a label string; its
            // result is cast to InstantActionsService, so any other return type throws here.
            val service = MoneyAmountUtils.createService(
                "https://api.wallet.example/mobile/",
                InstantActionsService::class.java,
                "create(...)"
            ) as InstantActionsService
            val repository = InstantActionsRepositoryImpl(service)
            InstantActionsManager(deeplinkUseCase, instantActionsUseCase, finishActionsUseCase, repository)
        }
        3 -> AudioFeature((this.target as CallStatusProvider).context)
        // Reads the dependency holder's service through value at the moment this branch runs, not
        // when the dispatcher is created.
        4 -> HomeCongratsRepository((this.target as HomeCongratsDependencies).service.value)
        5 -> {
            // Looks up the home container component for the activity and builds the view model
            // around a send-event use case over that component's repository.
            val component = HomeContainerFactory.locateComponent(
                this.target as HomeCongratsActivity,
                ContainerEnum.HOME_CONTAINER
            )
            val repository = component.homeCongrats.repository.value
            HomeCongratsViewModel(SendEventUseCaseImpl(repository))
        }
        6 -> {
            (this.target as BankingAssetsSection).displayAssetsData()
            Unit
        }
        7 -> {
            (this.target as FinishAnimationAction).invoke()
            Unit
        }
        8 -> NavigationMenuPreferences((this.target as NavigationMenuAdapter).context)
        // Hands the icon view itself to the provider, so the result depends entirely on that
        // view's current state.
        9 -> ShortcutsIconView.provideIcon(this.target as ShortcutsIconView)
        10 -> {
            // A null listener skips the notification; a non-null listener that is not a
            // TabPagerHolder throws ClassCastException.
            val listener = (this.target as ResponsiveViewPager).onPageChangeListener
            if (listener != null) {
                (listener as TabPagerHolder).callback.notifyPageChanged()
            }
            Unit
        }
        // Inflates with a null root, so the tooltip view gets no layout params from a parent and
        // is not attached to anything.
        11 -> LayoutInflater.from((this.target as BalloonTooltip).context)
            .inflate(WalletHomeViewIds.wallet_home_balloon_tooltip, null)
        12 -> {
            val view = this.target as TextButtonOutline
            val drawable = StateListDrawable()
            // Only the pressed state is registered, so in any other state the StateListDrawable
            // has no matching entry to draw.
            val states = intArrayOf(android.R.attr.state_pressed)
            val pressedDrawable = ReflectionHelper.createGradientDrawable(0)
            pressedDrawable.setColor(ContextCompat.getColor(view.context, ColorResources.andes_color_blue_150))
            // Converts 6 units by screen density and truncates. For example, density 2.75 gives
            // 16.5, which becomes 16 and then 16.0f.
            pressedDrawable.setCornerRadius((6 * Resources.getSystem().displayMetrics.density).toInt().toFloat())
            drawable.addState(states, pressedDrawable)
            drawable
        }
        13 -> {
            val activity = this.target as BaseWebViewActivity
            // Activity hosts and fragment hosts share the same presenter type; each call asks the
            // host for a new config.
            WebViewPresenter(activity, activity.createWebViewConfig())
        }
        14 -> {
            val fragment = this.target as BaseWebViewFragment
            WebViewPresenter(fragment, fragment.createWebViewConfig())
        }
        15 -> {
            val activity = this.target as MyMoneyWebViewActivity
            // The intent's data URI may be null, and it is passed on unchanged.
            val data = activity.intent.data
            MyMoneyDataSource(activity.applicationContext, data)
        }
        16 -> {
            val fragment = this.target as MyMoneyWebViewFragment
            // Missing arguments or a missing "args_uri" entry both give a null URI, which is
            // passed to the data source.
            val uri = fragment.arguments?.getParcelable<Uri>("args_uri")
            // requireContext throws if the fragment is not attached when this branch runs.
            MyMoneyDataSource(fragment.requireContext(), uri)
        }
        17 -> LoginLoadingEventListener(this.target as PixPresenter)
        18 -> WebKitSessionManager((this.target as DeeplinkManagerHolder).manager)
        19 -> LifecycleCallbacksManager(this.target as MainApplication)
        20 -> {
            val params = this.target as CardDetailPresenterParams
            val presenter = params.presenter
            // A type of 1 refreshes the presenter; any other value fetches details for the card id
            // the presenter already holds.
            if (params.type == 1) {
                presenter.refresh()
            } else {
                presenter.fetchCardDetail(presenter.cardId)
            }
            Unit
        }
        21 -> {
            val fragment = this.target as CardListBaseFragment
            // Returns null instead of a loader when the fragment has no context, for example when
            // it is detached.
            fragment.context?.let { SkeletonLoader(it, fragment.skeletonGenericView) }
        }
        22 -> {
            // The presenter and the fixed argument 3 are passed straight to fetchCards; its result
            // is dropped.
            CardListPresenter.fetchCards((this.target as ListingPresenterHolder).presenter, 3)
            Unit
        }
        23 -> BottomSheetBinding2.inflate((this.target as BottomSheet).layoutInflater)
        24 -> {
            val builder = DelegateAdapter.Builder()
            val delegate = ButtonDelegate((this.target as ClipboardComponentView).listener)
            val delegates = builder.delegates
            // Post-increment stores the delegate under the old count and then raises it. From a
            // fresh builder with count 0, the delegate goes in at key 0 and count becomes 1.
            delegates.put(builder.count++, delegate)
            if (builder.count == 0) {
                throw IllegalArgumentException("Register at least one adapter")
            }
            DelegateAdapter(delegates)
        }
        25 -> {
            val activity = this.target as BaseFujiModalActivity
            // The activity finishes only when its finishOnClose flag is set; otherwise this branch
            // does nothing.
            if (activity.finishOnClose) {
                activity.finish()
            }
            Unit
        }
        26 -> {
            val activity = this.target as DaFullModalDialogActivity
            val layoutInflater = activity.layoutInflater
            val group = activity.containerView()
            // Inflates against the activity's container so layout params come from it, but
            // attachToRoot is false; bind then wraps the detached view.
            FullModalDialogBinding.bind(
                layoutInflater.inflate(LayoutResources.activity_da_full_modal_dialog, group, false)
            )
        }
        27 -> InterceptorBinding.inflate((this.target as InterceptorActivity).layoutInflater)
        28 -> {
            val presenter = this.target as FtuQrPresenter
            val onBoardingModel = presenter.onBoardingModel
            // Marks the screen as viewed on every call, before the onboarding check runs.
            onBoardingModel.saveUifViewed()
            if (onBoardingModel.mustShowOnBoarding(false)) {
                // A null view ends the branch silently; a non-null view must be an FtuQrActivity,
                // or the cast throws.
                val view = presenter.view as QRBaseView?
                if (view != null) {
                    val onBoardingDeepLink = onBoardingModel.onBoardingQRDeepLink
                    val activity: AbstractActivity = view as FtuQrActivity
                    // The stored deep link string is parsed into a Uri and turned into an intent
                    // by the navigator, then started from the activity.
                    activity.startActivity(DeepLinkNavigator.buildIntent(activity, Uri.parse(onBoardingDeepLink)))
                }
            } else {
                val view = presenter.view as QRBaseView?
                if (view != null) {
                    (view as FtuQrActivity).continueToQr()
                }
            }
            Unit
        }
        else -> {
            (this.target as ContinueWayStrategyCallback).invoke()
            // The else branch catches every index outside 0 to 28, negatives included, so any
            // unexpected index treats the target as ContinueWayStrategyCallback and runs it. Like
            // the other side-effect branches, it then yields Unit.
            Unit
        }
    }
}
