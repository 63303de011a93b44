/*
 * Hosts a notifications screen that shows either a native list or a web page, chosen by the
 * "is_webview_notification_center" flag. NotifCenterFragment is the MVP view: onCreateView builds
 * the views and animators, and the NotificationCenterPresenter then drives which state is visible
 * through the NotificationCenterView callbacks (list, empty, not logged in, loading, error).
 * Pull-to-refresh, swipe-to-delete, scrolling and the new-notifications bar route user actions
 * back to the presenter. A permissions banner is shown only in native mode, and onResume hides it
 * once the system reports notifications enabled.
 */
package com.quanerex.notificationcenter.mvp.view

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.v2.StringResources
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.tabbar.util.TabbarItemsHolder
import com.quanerex.android.notifications_helpers.notifications_permissions.BannerBuilder
import com.quanerex.android.notifications_helpers.notifications_permissions.BannerButtonListener
import com.quanerex.android.notifications_helpers.notifications_permissions.BannerCallBack
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationPermissionsIds
import com.quanerex.android.notifications_helpers.notifications_permissions.tracks.NotificationTracks
import com.quanerex.android.notifications_helpers.notifications_permissions.utils.ResourceRenderer
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui.legacy.ColorResources
import com.quanerex.android.ui.widgets.ErrorView
import com.quanerex.android.uicomponents.mvp.MvpAbstractFragment
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.notificationcenter.NotificationCenterDimens
import com.quanerex.notificationcenter.NotificationCenterDrawables
import com.quanerex.notificationcenter.NotificationCenterIds
import com.quanerex.notificationcenter.NotificationCenterIntegers
import com.quanerex.notificationcenter.NotificationCenterLayouts
import com.quanerex.notificationcenter.NotificationCenterMenus
import com.quanerex.notificationcenter.NotificationCenterStringsAndDrawables
import com.quanerex.notificationcenter.NotificationCenterStrings
import com.quanerex.notificationcenter.behaviours.CustomMelidataBehaviourConfigurationActivity
import com.quanerex.notificationcenter.mvp.NotificationCenterView
import com.quanerex.notificationcenter.mvp.presenter.NotificationCenterPresenter
import com.quanerex.notificationcenter.mvp.view.recyclerview.BottomSpacingDecoration
import com.quanerex.notificationcenter.mvp.view.recyclerview.DividerDecoration
import com.quanerex.notificationcenter.mvp.view.recyclerview.NotifCenterLinearLayoutManager
import com.quanerex.notificationcenter.mvp.view.recyclerview.RecyclerViewNotifAdapter
import com.quanerex.notificationcenter.mvp.view.recyclerview.SwipeToDeleteCallback
import com.quanerex.notificationcenter.service.NotificationBadgeBehaviour
import com.quanerex.notificationcenter.service.SwipeToRefreshService
import com.quanerex.notificationcenter.service.SwipeToRefreshServiceHolder
import com.quanerex.notificationcenter.utils.UrlUtils

/**
 * The fragment is both the view and the refresh listener of both SwipeRefreshLayouts, so one
 * onRefresh handles pulls on the list and on the feedback view. Every lateinit view field is
 * assigned in onCreateView, and touching one earlier throws UninitializedPropertyAccessException.
 */
class NotifCenterFragment : MvpAbstractFragment<NotificationCenterView, NotificationCenterPresenter>(), NotificationCenterView, SwipeRefreshLayout.OnRefreshListener, NotifCenterFragmentContract, BannerCallBack {

    lateinit var recyclerViewContainer: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var feedbackContainer: SwipeRefreshLayout
    lateinit var feedbackView: ErrorView
    lateinit var errorContainer: ViewGroup
    lateinit var progressBar: ProgressBar
    var snackbar: AndesSnackbar? = null
    lateinit var twitterBar: TextView
    lateinit var slideOutAnimator: ObjectAnimator
    lateinit var slideInAnimator: ObjectAnimator
    /**
     * Holds DEFAULT_VALUE (0) until onCreateView replaces it with the
     * notifcenter_twitter_scroll_dy integer resource.
     */
    var twitterScrollDy: Int = DEFAULT_VALUE
    lateinit var toolbar: MeliToolbar
    lateinit var bannerContainer: View
    lateinit var webkitContainer : FrameLayout
    /**
     * When set, notification preferences are opened on resume once notifications are enabled.
     */
    var openPreferencesPending = false

    /**
     * Shared singleton that supplies the string and drawable ids used by the empty state.
     */
    val strings = NotificationCenterStringsAndDrawables.INSTANCE

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * requireContext() throws if the fragment is not attached, so the presenter can only be
     * created while attached. The refresh holder wraps a new SwipeToRefreshService bound to that
     * context.
     */
    override fun createPresenter(): NotificationCenterPresenter {
        val swFetchManager = SwipeToRefreshServiceHolder(requireContext(), SwipeToRefreshService())
        return NotificationCenterPresenter(swFetchManager)
    }

    /**
     * showWebkitNotifCenter runs first and reloads the web page only when the web flag is on; in
     * native mode it does nothing.
     */
    override fun onRefresh() {

        showWebkitNotifCenter()
        // A visible snackbar suppresses the refresh: both spinners are stopped and the presenter
        // is not called. When snackbar is null, or set but not shown, the presenter handles the
        // swipe.
        snackbar?.run {
            if (isShown) {
                feedbackContainer.isRefreshing = false
                recyclerViewContainer.isRefreshing = false
            } else {
                presenter.onSwipeToRefresh()
            }
        } ?: presenter.onSwipeToRefresh()
    }

    /**
     * The superclass sets up the default behaviours first. The Melidata behaviour, if present,
     * then gets a custom configuration, and the badge and back-button action bar behaviours are
     * added on top.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        behaviourCollection.getBehaviour<MelidataBehaviour>(MelidataBehaviour::class.java)?.setMelidataConfiguration(
            CustomMelidataBehaviourConfigurationActivity()
        )

        val behaviours = arrayOf<Behaviour>(
            NotificationBadgeBehaviour(),
            ActionBarBehaviour(
                ActionBarBehaviour.Builder()
                    .withActionItem(ActionBarType.of("BACK")) as ActionBarBehaviour.Builder
            )
        )
        for (behaviour in behaviours) {
            behaviourCollection.addBehaviour(behaviour)
        }
    }

    /**
     * Order matters here: every view is looked up before any listener or feature flag uses it, the
     * banner is set up before the menu, and the animators are built last from dimension and
     * integer resources. retainInstance keeps the fragment instance, and with it the presenter,
     * across configuration changes.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        retainInstance = true
        val currentView = inflater.inflate(
            NotificationCenterLayouts.notifcenter_fragment_container,
            container,
            false
        )

        webkitContainer = currentView.findViewById(NotificationCenterIds.webkit_page_container)

        recyclerView = currentView.findViewById(NotificationCenterIds.notifcenter_recyclerview)
        recyclerViewContainer =
            currentView.findViewById(NotificationCenterIds.notifcenter_recyclerview_container)
        feedbackView = currentView.findViewById(NotificationCenterIds.notifcenter_feedback_view)
        feedbackContainer =
            currentView.findViewById(NotificationCenterIds.notifcenter_feedback_view_container)
        errorContainer = currentView.findViewById(NotificationCenterIds.error_container)
        progressBar = currentView.findViewById(NotificationCenterIds.notifcenter_progressbar)

        // Resolves the accent color attribute from the current theme so the progress spinner is
        // tinted with it through SRC_IN.
        var colorForce = TypedValue()

        requireContext().theme.resolveAttribute(
            AndesColorTokens.andesColorFillAccent,
            colorForce,
            true
        )

        progressBar.indeterminateDrawable.setColorFilter(
            colorForce.data,
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        toolbar = currentView.findViewById(NotificationCenterIds.notifcenter_toolbar)

        bannerContainer = currentView.findViewById(NotificationCenterIds.bannerContainer)
        // The banner is considered only in native mode (web flag off). It appears only if the
        // permission manager allows it by stored date, count and frequency and "is_banner_enabled"
        // is on. The presenter is then told a banner is showing so that onResume and hideBanner
        // can react.
        activity?.apply {
            if (FeatureFlagChecker.isFeatureEnabled("is_webview_notification_center", false).not()) {
                val bannerBuilder = BannerBuilder(this@NotifCenterFragment)
                val isGranted = bannerBuilder.permissionManager.canShowBanner(
                    this,
                    bannerBuilder.configurator.bannerDatePropertyId,
                    bannerBuilder.configurator.bannerCountPropertyId,
                    bannerBuilder.configurator.bannerFrequency
                )
                if (isGranted && FeatureFlagChecker.isFeatureEnabled("is_banner_enabled", false)) {
                    NotificationTracks.trackView("banner", "center", "")
                    val titleView = bannerContainer.findViewById<TextView>(NotificationPermissionsIds.titleBanner)
                    titleView.text = titleView.context.getString(bannerBuilder.configurator.bannerTitle)
                    val textView = bannerContainer.findViewById<TextView>(NotificationPermissionsIds.textBanner)
                    textView.text = textView.context.getString(bannerBuilder.configurator.bannerText)
                    val illustrationView = bannerContainer.findViewById<ImageView>(NotificationPermissionsIds.illustrationBanner)
                    ResourceRenderer.render(illustrationView, bannerBuilder.configurator.bannerIllustration)
                    bannerContainer.visibility = View.VISIBLE
                    // Both buttons share one listener type and differ only by the last argument, 0
                    // for activate and 1 for not now.
                    bannerContainer.findViewById<AndesButton>(NotificationPermissionsIds.btnActivate)
                        .setOnClickListener(BannerButtonListener(bannerBuilder, this, bannerContainer, 0))
                    bannerContainer.findViewById<AndesButton>(NotificationPermissionsIds.btnNotNow)
                        .setOnClickListener(BannerButtonListener(bannerBuilder, this, bannerContainer, 1))
                    presenter.setShowingBanner(true)
                    presenter.setDisplayingCurrentStatus()
                }
            }
        }

        // Inflate the toolbar menu
        toolbar.inflateMenu(NotificationCenterMenus.notifcenter_menu)

        // Showing "edit" option only if FF is enabled
        toolbar.menu.findItem(NotificationCenterIds.notification_center_edit)?.run {
            // Unlike the other flags here, this one defaults to true, so the edit item stays
            // visible unless the flag is explicitly off.
            isVisible = FeatureFlagChecker.isFeatureEnabled(
                requireActivity().applicationContext,
                "notification_center_preferences_android",
                true
            )

            // The non-null assertion throws if the menu resource defines the edit item without an
            // icon.
            icon!!.setTint(
                TypedValue().also {
                    requireContext().theme.resolveAttribute(
                        AndesColorTokens.andesColorTextBrand,
                        it, true
                    )
                }.data
            )

            setOnMenuItemClickListener {
                openNotificationPreferences()
                true
            }
        }

        // Sets the toolbar navigation icon
        toolbar.setNavigationIcon(this)

        // The same layout manager is also passed to the scroll listener, which needs it to read
        // positions while scrolling.
        val layoutManager = NotifCenterLinearLayoutManager(requireActivity())

        // Removes the default change animation
        recyclerView.itemAnimator = null
        // The RecyclerView size does not depend on its content
        recyclerView.setHasFixedSize(true)
        val dividerDecoration =
            DividerDecoration(activity, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.addItemDecoration(BottomSpacingDecoration(DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = layoutManager

        // The callback gets access to the fragment through a NotifCenterFragmentHolder set as its
        // host.
        SwipeToDeleteCallback(recyclerView).host = NotifCenterFragmentHolder(this)

        val scrollListener = NotifCenterScrollListener(this, layoutManager)

        recyclerView.addOnScrollListener(scrollListener)

        // Both containers report to this fragment's onRefresh and use the same spinner color.
        recyclerViewContainer.setOnRefreshListener(this)
        feedbackContainer.setOnRefreshListener(this)
        feedbackContainer.setColorSchemeColors(
            resources.getColor(
                ColorResources.icons_blue_dark
            )
        )
        recyclerViewContainer.setColorSchemeColors(
            resources.getColor(
                ColorResources.icons_blue_dark
            )
        )

        // The value read here replaces the default 0 before the scroll listener can receive any
        // scroll event.
        twitterScrollDy =
            resources.getInteger(NotificationCenterIntegers.notifcenter_twitter_scroll_dy)
        twitterBar = currentView.findViewById(NotificationCenterIds.notif_twitter_bar)
        twitterBar.text = getString(NotificationCenterStrings.notifcenter_new_notifs)
        // The bar's click goes through NotifCenterClickListener with code 0; the login button in
        // showNotLoggedIn uses code 1.
        twitterBar.setOnClickListener(NotifCenterClickListener(this, 0))

        // In web mode the list and toolbar are hidden and the web page is loaded right away. Only
        // visibility changes, so the native views and listeners set up above still exist.
        if(FeatureFlagChecker.isFeatureEnabled("is_webview_notification_center", false)) {
            webkitContainer.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            toolbar.visibility = View.GONE

            showWebkitNotifCenter()
        } else {
            webkitContainer.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            toolbar.visibility = View.VISIBLE
        }

        // Slide-in moves the bar from minus this delta to its resting translation of 0, and
        // slide-out does the reverse. Each animator has its own duration, interpolator and
        // listener.
        val twitterBarDeltaTranslation =
            resources.getDimension(NotificationCenterDimens.notifcenter_twitter_delta_translation)
        slideInAnimator = ObjectAnimator.ofFloat(
            twitterBar,
            View.TRANSLATION_Y,
            -twitterBarDeltaTranslation,
            0f
        )
        slideInAnimator.duration =
            resources.getInteger(NotificationCenterIntegers.notifcenter_slidein_timeout).toLong()
        slideInAnimator.interpolator = DecelerateInterpolator()
        slideInAnimator.addListener(NotifCenterShowAnimatorListener(this))
        slideOutAnimator = ObjectAnimator.ofFloat(
            twitterBar,
            View.TRANSLATION_Y,
            0f,
            -twitterBarDeltaTranslation
        )
        slideOutAnimator.duration =
            resources.getInteger(NotificationCenterIntegers.notifcenter_slideout_timeout).toLong()
        slideOutAnimator.interpolator = AccelerateInterpolator()
        slideOutAnimator.addListener(NotifCenterHideAnimatorListener(this))

        return currentView
    }

    /**
     * checkForDirtyRows runs on every resume. openPreferencesPending is cleared whether or not
     * notifications are enabled, so a pending request lasts for only one resume. If notifications
     * are still off at that point, the request is dropped.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkForDirtyRows()
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            if (presenter.isShowingBanner()) hideBanner()
            if (openPreferencesPending) openNotificationPreferences()
        }
        openPreferencesPending = false
    }

    /**
     * With "is_webview_notif_preferences" on, the web preferences URL is opened; otherwise the
     * fixed preferences deeplink is used. startActivity throws ActivityNotFoundException if no
     * activity handles the resulting ACTION_VIEW intent.
     */
    override fun openNotificationPreferences() {
        val preferenceUrl = if (FeatureFlagChecker.isFeatureEnabled("is_webview_notif_preferences", false)) {
            UrlUtils.buildWebViewUrl(requireContext(), "/communication-preferences/notifications")
        } else {
            null
        }
        val deeplink = preferenceUrl?: "mercadopago://notification_center/preferences"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
    }

    /**
     * The first call attaches a new adapter backed by the presenter. Later calls rebind rows 0 to
     * size minus 1 of the presenter's current notifs in place; itemAnimator is null, so no change
     * animation runs.
     */
    override fun updateAdapter() {
        val adapter = getNotifAdapter()
        if (adapter == null) {
            recyclerView.adapter = RecyclerViewNotifAdapter(presenter)
        } else {
            val size = adapter.presenter.notifs.size
            adapter.notifyItemRangeChanged(0, size)
        }
    }

    /**
     * The cast to a nullable type gives null when no adapter is set, but throws ClassCastException
     * if an adapter of another type is attached.
     */
    fun getNotifAdapter() : RecyclerViewNotifAdapter? {
        return recyclerView.adapter as RecyclerViewNotifAdapter?
    }

    override fun showList() {
        feedbackContainer.visibility = View.GONE
        recyclerViewContainer.visibility = View.VISIBLE
    }

    /**
     * Also hides the banner, so the empty state never appears together with it. Passing nulls to
     * setButton leaves the feedback view without an action button.
     */
    override fun showEmptyState() {
        recyclerViewContainer.visibility = View.GONE
        bannerContainer.visibility = View.GONE
        feedbackContainer.visibility = View.VISIBLE
        feedbackView.setImage(NotificationCenterStringsAndDrawables.zrpId)
        feedbackView.setTitle(NotificationCenterStrings.notifcenter_empty_title)
        feedbackView.setSubtitle(NotificationCenterStringsAndDrawables.emptyTextId)
        feedbackView.setButton(null, null)
    }

    /**
     * Pull-to-refresh is disabled on the feedback container, so a logged-out user cannot trigger a
     * refresh from this state. Nothing shown here turns it back on.
     */
    override fun showNotLoggedIn() {
        recyclerViewContainer.visibility = View.GONE
        bannerContainer.visibility = View.GONE
        feedbackContainer.visibility = View.VISIBLE
        feedbackContainer.isEnabled = false
        feedbackView.setImage(NotificationCenterDrawables.notifcenter_nolog)
        feedbackView.setTitle(NotificationCenterStrings.notifcenter_not_logged_title)
        feedbackView.setSubtitle(null)
        feedbackView.setButton(
            NotificationCenterStrings.notifcenter_splash_activity_login_button,
            NotifCenterClickListener(
                this,
                1
            )
        )
    }

    /**
     * Makes the feedback container and spinner visible but does not hide the list container.
     */
    override fun showLoading() {
        feedbackContainer.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Sets both containers to refreshing, because either one may be the visible one at that
     * moment.
     */
    override fun showRefreshing() {
        feedbackContainer.isRefreshing = true
        recyclerViewContainer.isRefreshing = true
    }

    override fun showError(statusCode: Int, throwable: Throwable) {
        errorContainer.visibility = View.VISIBLE
        // No retry action for client errors; -1 and -2 always allow a retry
        val strategy = if (statusCode != -1 && statusCode != -2 && (statusCode in 400..499 || (statusCode < 500 && statusCode !in 300..399))) null else NotifCenterFragmentCallback(this, 0)

        // 403 selects a different second argument from every other status. The status code is also
        // added to the context for the error handler.
        val builder = ErrorContextBuilder("NCE", if(statusCode == 403) 12 else 2, javaClass.simpleName)
        builder.withStatusCode(statusCode)
        ErrorHandler.showScreenErrorFor(
            errorContainer,
            throwable,
            builder.build(),
            ScreenAction(
                getString(StringResources.error_handler_core_retry_button),
                strategy
            )
        )
    }

    /**
     * Returns early when detached, since getString needs an attached fragment. The snackbar is
     * anchored to the list.
     */
    override fun showSnackBarError(statusCode: Int, refresh: Boolean, throwable: Throwable) {
        if (activity == null) {
            return
        }
        val builder = ErrorContextBuilder("NCE", if(statusCode == 403) 12 else 2, javaClass.simpleName)
        builder.withStatusCode(statusCode)
        ErrorHandler.showSnackBarErrorWithAction(
            recyclerView,
            throwable,
            builder.build(),
            SnackBarAction(
                getString(StringResources.error_handler_core_retry_button),
                if (refresh) {
                    NotifCenterFragmentCallback(
                        this,
                        1
                    )
                } else {
                    NotifCenterFragmentCallback(
                        this,
                        2
                    )
                }
            )
        )
    }

    override fun getMvpView(): NotificationCenterView {
        return this
    }

    /**
     * Checks presenter for null before anything else. The slide-out starts only when the bar is
     * not GONE and is not already sliding out, and any running slide-in is cancelled so the two
     * never run together.
     */
    override fun dismissTwitterBar() {
        if (presenter == null) return
        presenter.hideTwitterBar()
        if (View.GONE != twitterBar.visibility && !slideOutAnimator.isRunning) {
            slideOutAnimator.start()
            slideInAnimator.cancel()
        }
    }

    /**
     * Mirrors dismissTwitterBar. It acts only when the bar is not yet visible and not already
     * sliding in; without animation it just becomes visible. Any running slide-out is cancelled
     * either way.
     */
    override fun showTwitterBar(allowAnimation: Boolean) {
        if (twitterBar.visibility != View.VISIBLE && !slideInAnimator.isRunning) {
            if (allowAnimation) {
                slideInAnimator.start()
            } else {
                twitterBar.visibility = View.VISIBLE
            }
            slideOutAnimator.cancel()
        }
    }

    /**
     * If no adapter exists, or it has zero items, the empty state is shown and the presenter
     * records the ZRP status. In every case the banner is then hidden and the presenter's banner
     * flag is cleared.
     */
    override fun hideBanner() {
        getNotifAdapter()?.run {
            if (itemCount == 0) {
                showEmptyState()
                presenter.setZRPCurrentStatus()
            }
        } ?: run {
            showEmptyState()
            presenter.setZRPCurrentStatus()
        }
        bannerContainer.visibility = View.GONE
        presenter.setShowingBanner(false)
    }

    /**
     * Builds parameters only when the toolbar has a navigation icon, otherwise returns "". With an
     * icon the result is "&webkit-engine=2&bar_left_button_style=back&back_action=menu", with a
     * leading "&" for appending after parameters already in the URL.
     */
    override fun getWebkitQueryParams() : String {
        val queryParams = toolbar.navigationIcon?.let {
            val builder = Uri.Builder()
            builder.appendQueryParameter("webkit-engine", "2")
            builder.appendQueryParameter("bar_left_button_style", "back")
            builder.appendQueryParameter("back_action", "menu")

            "&" + builder.build().encodedQuery
        } ?: ""

        return queryParams
    }

    /**
     * Does nothing unless the web flag is on. The "/notifications/center/mp" path is used only
     * when "is_mp_notif_center_enabled" is on and MigrationAssistantStateHolder.forced is true.
     * Each call replaces the child fragment with a newly built page, so every refresh reloads the
     * web content from scratch.
     */
    override fun showWebkitNotifCenter() {
        if(FeatureFlagChecker.isFeatureEnabled("is_webview_notification_center", false)) {
            val uri = if (FeatureFlagChecker.isFeatureEnabled("is_mp_notif_center_enabled", false) && MigrationAssistantStateHolder.forced) {
                Uri.parse(UrlUtils.buildWebViewUrl(requireContext(), "/notifications/center/mp") + getWebkitQueryParams())
            } else {
                Uri.parse(UrlUtils.buildWebViewUrl(requireContext(), "/notifications/center") + getWebkitQueryParams())
            }
            val webFragment = WebkitPageFragment.newInstance(uri)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(NotificationCenterIds.webkit_page_container, webFragment, null)
            transaction.commit()

            // The tab bar is shown unless emptyItems contains "cart". If emptyItems is null, the
            // safe call gives null, which is not true, so the tab bar is shown.
            if (FeatureFlagChecker.isFeatureEnabled("is_notification_center_tabbar_enabled", false) && requireActivity() is BaseNavigableActivity) {
                val activity = requireActivity() as BaseNavigableActivity
                activity.setTabBarVisibility(TabbarItemsHolder.emptyItems?.contains("cart") != true)
            }
        }
    }

}
