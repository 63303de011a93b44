/*
 * Drives a paged notification list: it fetches pages from a REST service and tracks a NotifStatus
 * that decides which screen the fragment shows and whether a new fetch may start. It also handles
 * tap, open, swipe and delete-fail bundles published on the dispatcher topic. attachView must run
 * first, because it registers on the buses, builds the requester key and creates the API that
 * every fetch dereferences. detachView undoes those registrations and resets the status. The
 * notifs, dirtyNotifs and pendingDeletes lists are shared with the adapter through
 * adapter.presenter. Swipe deletes pass through pendingDeletes and deletedsCount, so later page
 * offsets can be corrected for rows that vanished server-side.
 */
package com.quanerex.notificationcenter.mvp.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.mlbusinesscomponents.components.discount.SwipeUndoListener
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.managers.NotificationDismissManager
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.notifications.types.DismissNotification
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.notificationcenter.NotificationCenterStrings
import com.quanerex.notificationcenter.events.NotificationCenterActionOpen
import com.quanerex.notificationcenter.events.NotificationCenterDeleteFail
import com.quanerex.notificationcenter.events.NotificationCenterOpen
import com.quanerex.notificationcenter.events.NotificationCenterPictureOpen
import com.quanerex.notificationcenter.events.NotificationCenterSwipeConfirmed
import com.quanerex.notificationcenter.events.NotificationCenterSwipeRequest
import com.quanerex.notificationcenter.events.NotificationCenterTap
import com.quanerex.notificationcenter.mvp.NotificationCenterApi
import com.quanerex.notificationcenter.mvp.NotificationCenterView
import com.quanerex.notificationcenter.mvp.model.Action
import com.quanerex.notificationcenter.mvp.model.NewsList
import com.quanerex.notificationcenter.mvp.model.NotifDto
import com.quanerex.notificationcenter.mvp.model.picture.NotifPictureContentData
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment
import com.quanerex.notificationcenter.mvp.view.recyclerview.NotifyChangeRunnable
import com.quanerex.notificationcenter.mvp.view.recyclerview.RecyclerViewNotifAdapter
import com.quanerex.notificationcenter.service.SwipeToRefreshService
import com.quanerex.notificationcenter.service.SwipeToRefreshServiceHolder
import com.quanerex.notificationcenter.tracking.NotificationTracker
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException

/**
 * It receives dispatcher bundles through onEvent as an EventListener2. As a LoginSuccessListener
 * it exposes onLoginSuccess to the handler registered in attachView.
 */
class NotificationCenterPresenter(
    private val deleteNotificationService: SwipeToRefreshServiceHolder
) : MvpPresenter(), LoginSuccessListener, Serializable, EventListener2 {
    /**
     * Central state. REQUESTING and REFRESHING make getNotifications a no-op. The value at
     * response time decides whether onGetNotificationSuccess replaces or appends the list.
     * onRestoreState re-renders the view from it.
     */
    var currentStatus: NotifStatus
    /**
     * Every fetch dereferences this with !!, so either attachView (through setupNotificationAPI)
     * or setNotifCenterAPI must run before any request.
     */
    private var notifCenterAPI: NotificationCenterApi? = null

    /**
     * Built from the view context's class simple name in attachView. The same key is used to
     * register and unregister with RestClientBus and to tag the REST builder.
     */
    private var proxyKey: RequesterId? = null
    /**
     * While true, an empty result keeps the status at DISPLAYING instead of switching to the
     * zero-results page.
     */
    private var showingBanner: Boolean = false

    /**
     * Set when a non-silent notification arrives while a view is attached. onRestoreState reshows
     * the bar from it, and onSwipeToRefresh dismisses the bar when it is set.
     */
    private var showingNewNotifications: Boolean

    /**
     * Paging total from the last successful response, -1 before any. getNotifications compares
     * offset against it to decide whether another page exists.
     */
    var total: Int
        private set

    /**
     * Number of swipe deletes confirmed since the last refresh. The next page fetch subtracts it
     * from offset, and a successful refresh resets it to 0.
     */
    var deletedsCount: Int
        private set
    /**
     * Page size reported by the last response, -1 before any. It only matters when the calibrated
     * offset is non-zero.
     */
    private var limit: Int
    /**
     * HTTP code of the last failure, or -1 when no code could be read, and NO_ERROR after a
     * success. onRestoreState rebuilds the displayed error from it.
     */
    var errorCode: Int
        private set
    /**
     * Holds the paging offset exactly as the server reported it in the last response.
     */
    var offset: Int
    /**
     * Swiped items whose delete intent was enqueued but not yet confirmed or failed. Page results
     * that equal one of them are filtered out, and a refresh clears the list.
     */
    val pendingDeletes: MutableList<NotifDto?>
    private var isFlagEnabledRealTimeTracking: Boolean? = null
    /**
     * The last enqueued call. A swipe refresh overwrites it even while a page request is still
     * running, so detachView can cancel only the newest call.
     */
    private var request: Call<NewsList>? = null
    private var loginSubscriber: LoginSuccessEventHandler? = null
    /**
     * The list the adapter renders. A refresh replaces it wholesale, while page loads append to it
     * after removing duplicates.
     */
    var notifs: MutableList<NotifDto?>
        private set
    /**
     * Items the user opened from the list. checkForDirtyRows refetches them so their rows can be
     * updated.
     */
    val dirtyNotifs: MutableList<NotifDto?>

    /**
     * Returns ThreadMode.CALLER as the delivery mode this listener requests from the dispatcher.
     */
    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun attachView(view: MvpView?) {
        // super must run first, because generateProxyKey reads the view that it stores.
        super.attachView(view)
        proxyKey = generateProxyKey()
        RestClientBus.register(this, proxyKey!!)
        loginSubscriber = LoginSuccessEventHandler(this)
        EventBus.register("login_finish", loginSubscriber)
        DataDispatcher.subscribe("notification_center_topic", this)
        // Read once per attach; every item-level tracking call below passes this value along.
        isFlagEnabledRealTimeTracking =
            FeatureFlagChecker.isFeatureEnabled("real-time-tracking-enabled", false)
        // Subscribes to the sticky topic only when subscribing to the regular topic returns false.
        if (!DataDispatcher.subscribe("notification_center_topic", this)) {
            DataDispatcher.subscribeWithSticky("notification_center_sticky_topic", this)
        }
        // Runs after proxyKey is set so the new service carries the requester tag. An API injected
        // earlier is kept as is.
        setupNotificationAPI(proxyKey)
        // Re-renders whatever state survived detachment. With DISPLAYING and an empty list, this
        // starts the first fetch.
        onRestoreState()
        clearDirtyNotifs()
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    /**
     * Precondition: the view must be a Fragment with a non-null context, otherwise the !! on the
     * context throws.
     */
    fun generateProxyKey(): RequesterId {
        val context = if (view != null && view is Fragment) (view as Fragment).context else null
        val androidInstanceIdentifier = context!!.javaClass.simpleName
        return RequesterId.from(androidInstanceIdentifier)
    }

    /**
     * Fetches the next page, or the first page when the list is empty. Before the request it
     * adjusts the view to the current status, and the request is skipped when a fetch is already
     * running or no further page exists.
     */
    fun getNotifications() {
        // When this flag is on, no request is made and the status stays unchanged.
        if (FeatureFlagChecker.isFeatureEnabled("is_webview_notification_center", false)) {
            return
        }
        // A logged-out user gets the login screen, and SHOWING_LOGIN is kept so onRestoreState can
        // show it again.
        if (!AuthenticationFacade.isUserLogged()) {
            if (isViewAttached()) {
                (view as NotifCenterFragment).showNotLoggedIn()
            }
            currentStatus = NotifStatus.SHOWING_LOGIN
            return
        }
        // A fetch in flight, whether a page request or a refresh, turns every further call into a
        // no-op until the callback changes the status.
        var loadingOffset = NotifStatus.REFRESHING == currentStatus
        loadingOffset = loadingOffset or (NotifStatus.REQUESTING == currentStatus)
        if (!loadingOffset) {
            if (isViewAttached()) {
                // In DISPLAYING there are three cases. An empty list gets the full-screen loader,
                // more pages (offset < total) get a footer spinner, and with everything loaded the
                // spinner is removed and no request is made.
                if (NotifStatus.DISPLAYING == currentStatus) {
                    if (notifs.isEmpty() || notifs.isEmpty()) {
                        (view as NotifCenterFragment).showLoading()
                    } else if (this.offset < total) {
                        val fragment = view as NotifCenterFragment
                        fragment.feedbackContainer.visibility = View.GONE
                        fragment.feedbackView.visibility = View.GONE
                        val spinnerFragment = view as NotifCenterFragment
                        if (spinnerFragment.getNotifAdapter() != null) {
                            val adapter: RecyclerViewNotifAdapter = spinnerFragment.getNotifAdapter()!!
                            // showingProgressBar keeps a second spinner change from being posted while
                            // one is already shown.
                            if (!adapter.showingProgressBar) {
                                val size = adapter.presenter.notifs.size
                                adapter.showingProgressBar = true
                                adapter.recyclerView.postOnAnimation(NotifyChangeRunnable(adapter, true, size))
                            }
                        }
                    } else {
                        val fragment = view as NotifCenterFragment
                        if (fragment.getNotifAdapter() != null) {
                            val adapter: RecyclerViewNotifAdapter = fragment.getNotifAdapter()!!
                            if (adapter.showingProgressBar) {
                                val size = adapter.presenter.notifs.size
                                adapter.showingProgressBar = false
                                adapter.recyclerView.postOnAnimation(NotifyChangeRunnable(adapter, false, size))
                            }
                        }
                        return
                    }
                } else if (NotifStatus.SHOWING_ERROR == currentStatus && notifs.isEmpty()) {
                    (view as NotifCenterFragment).showLoading()
                    (view as NotifCenterFragment).showList()
                } else if (NotifStatus.SHOWING_ZRP == currentStatus) {
                    // From the zero-results page, a request is made only when the server reported
                    // more items than offset.
                    if (this.offset < total) {
                        (view as NotifCenterFragment).showLoading()
                        (view as NotifCenterFragment).showList()
                    } else {
                        return
                    }
                }
            }
            // The status is set before enqueueing, so a repeated trigger such as another scroll
            // hits the in-flight guard above. When no view is attached, the view checks are
            // skipped and the fetch runs regardless of offset and total.
            currentStatus = NotifStatus.REQUESTING
            val savedDeletedsCount: Int = pendingDeletes.size
            // Worked example with offset 20, deletedsCount 3, two pending deletes and limit 10.
            // The offset first drops to 17 and the counter resets. calibratedOffset becomes
            // 17-2=15 and calibratedLimit becomes 12, so the request asks for 12 items from 15.
            if (deletedsCount > 0 && this.offset > deletedsCount) {
                this.offset -= deletedsCount
                deletedsCount = 0
            }
            // Pending deletes are still counted server-side as earlier rows, so the offset moves
            // back by their number, never below 0. The limit grows by the same number to make up
            // for the rows that the filter drops.
            val calibratedOffset: Int =
                if (this.offset > savedDeletedsCount) this.offset - savedDeletedsCount else 0
            val calibratedLimit: Int = limit + savedDeletedsCount
            request = notifCenterAPI!!.fetchNewsList(
                calibratedOffset,
                if (calibratedOffset == 0) 10 else calibratedLimit
            )
            // GetNotificationCallback is given this presenter so the response can update its
            // state.
            request!!.enqueue(GetNotificationCallback(this))
        }
    }

    /**
     * When pendingDeletes is non-empty, only the first entry with the confirmed newsgroupId is
     * removed and counted, and an id with no match counts nothing. When it is empty, every row in
     * notifs carrying that id is counted instead.
     */
    fun handlerNotificationActionSwipeConfirmed(bundle: Bundle) {
        // The bundle must carry this parcelable, otherwise the !! throws.
        val newsId = bundle.getParcelable<NotificationCenterSwipeConfirmed>(
            "notification_center_action_swipe_confirmed"
        )!!.newsId
        if (TextUtils.isEmpty(newsId)) return
        if (!pendingDeletes.isEmpty()) {
            val it = pendingDeletes.iterator()
            while (it.hasNext()) {
                if (newsId == it.next()!!.newsgroupId) {
                    deletedsCount++
                    it.remove()
                    return
                }
            }
        } else {
            for (dto in notifs) {
                if (newsId == dto!!.newsgroupId) {
                    deletedsCount++
                }
            }
        }
    }

    /**
     * Removes the swiped row from dirtyNotifs, from the adapter and from notifs. It then shows an
     * undo snackbar and schedules a confirm runnable after 3100 ms. Nothing happens when no view
     * is attached.
     */
    fun handlerNotificationActionSwipeRequest(bundle: Bundle) {
        val swipeRequest = bundle.getParcelable<NotificationCenterSwipeRequest>(
            "notification_center_action_swipe_request"
        )
        if (!isViewAttached()) {
            return
        }
        val notifDto = swipeRequest!!.notifDto
        val clearDirty = ArrayList<NotifDto?>()
        for (dto in dirtyNotifs) {
            if (notifDto.newsgroupId == dto!!.newsgroupId) {
                clearDirty.add(dto)
            }
        }
        dirtyNotifs.removeAll(clearDirty)
        if (isViewAttached()) {
            val fragment = view as NotifCenterFragment
            if (fragment.getNotifAdapter() != null) {
                val adapter: RecyclerViewNotifAdapter = fragment.getNotifAdapter()!!
                val presenter = adapter.presenter
                if (presenter.notifs != null) {
                    // The index is read before notifs.remove, so notifyItemRemoved receives the
                    // position the row held.
                    val position = presenter.notifs.indexOf(notifDto)
                    if (position != -1) {
                        adapter.notifyItemRemoved(position)
                    }
                }
            }
            notifs.remove(notifDto)
        }
        val notifPosition = swipeRequest.notifPosition
        val fragment = view as NotifCenterFragment
        if (fragment.activity != null) {
            // The same AtomicBoolean goes to both the undo listener and the delayed
            // SwipeConfirmRunnable, which lets the runnable observe what the undo action recorded.
            val undone = AtomicBoolean(false)
            fragment.snackbar = AndesSnackbar(
                fragment.context!!,
                fragment.recyclerViewContainer,
                AndesSnackbarType.NEUTRAL,
                fragment.context!!.getString(NotificationCenterStrings.notifcenter_snackbar_swipe_message),
                AndesSnackbarDuration.SHORT
            )
            fragment.snackbar!!.action = AndesSnackbarAction(
                fragment.context!!.getString(NotificationCenterStrings.notifcenter_snackbar_swipe_action),
                SwipeUndoListener(fragment, notifDto, notifPosition, undone)
            )
            // The delay is counted from this point, before the snackbar is shown below.
            Handler().postDelayed(SwipeConfirmRunnable(fragment, undone, notifDto), 3100L)
            val layoutParams: ViewGroup.MarginLayoutParams =
                fragment.snackbar!!.layoutParams as FrameLayout.LayoutParams
            // Lifts the snackbar 64 pixels above the container's bottom edge, because setMargins
            // takes pixels.
            layoutParams.setMargins(0, 0, 0, 64)
            fragment.snackbar!!.layoutParams = layoutParams
            fragment.snackbar!!.show()
        }
        // When the swipe removed the last row and no banner is showing, the view switches to the
        // zero-results page.
        if (notifs.isEmpty() && !showingBanner) {
            showZeroResultsPage()
        }
    }

    /**
     * Only the flag is cleared, and only while a view is attached. The bar on screen is not
     * touched here.
     */
    fun hideTwitterBar() {
        if (isViewAttached()) {
            showingNewNotifications = false
        }
    }

    /**
     * Uses the same two statuses that make getNotifications skip a new request.
     */
    val isLoadingNotifications: Boolean
        get() = NotifStatus.REQUESTING == currentStatus || NotifStatus.REFRESHING == currentStatus

    fun isShowingBanner(): Boolean {
        return showingBanner
    }

    /**
     * Picks the first known action key present in the bundle and handles it. A bundle carrying
     * none of the keys is ignored. Because the keys sit in a HashSet, which key wins is not fixed
     * when a bundle carries several.
     */
    override fun onEvent(bundle: Bundle) {
        val eventActionsSet = HashSet(
            listOf(
                "notification_center_action_open_action",
                "notification_center_action_delete_fail",
                "notification_center_action_open",
                "notification_center_action_picture_open",
                "notification_center_action_swipe_confirmed",
                "notification_center_action_swipe_request",
                "notification_center_action_tap"
            )
        )
        val keys = bundle.keySet()
        var key: String? = null
        for (action in eventActionsSet) {
            if (keys.contains(action)) {
                key = action
                break
            }
        }
        if (key != null) {
            when (key) {
                "notification_center_action_tap" -> {
                    val open =
                        bundle.getSerializable("notification_center_action_tap") as NotificationCenterTap?
                    if (open!!.context.get() == null) return
                    val context: Context = open.context.get()!!
                    // Earlier dirty items lose their flag but stay in dirtyNotifs, and then the
                    // tapped item is added.
                    clearAllDirtyFlags()
                    dirtyNotifs.add(open.notifDto)
                    val uri = Uri.parse(open.notifDto.deeplink)
                    var deeplinkIntent: Intent = SafeIntent(context, uri)
                    // When no activity resolves the SafeIntent, it falls back to a plain
                    // ACTION_VIEW intent for the same Uri.
                    if (deeplinkIntent.resolveActivity(context.packageManager) == null) {
                        deeplinkIntent = Intent("android.intent.action.VIEW", uri)
                    }
                    deeplinkIntent.putExtra("FROM_NOTIF_CENTER", true)
                    context.startActivity(deeplinkIntent)
                    val notifDto = open.notifDto
                    val trackingData = Bundle()
                    trackingData.putString("newsgroup_id", notifDto.newsgroupId)
                    trackingData.putString("deeplink", notifDto.deeplink)
                    NotificationTracker.trackEvent(
                        "open",
                        notifDto.track,
                        trackingData,
                        isFlagEnabledRealTimeTracking,
                        notifDto.isRealTimeTrackingEnabled
                    )
                }
                "notification_center_action_picture_open" -> {
                    // Follows the same path as a tap, but the deeplink comes from the picture
                    // content. contentData must be NotifPictureContentData, otherwise the cast
                    // throws. There is no fallback when no activity resolves the intent.
                    val pictureOpen =
                        bundle.getSerializable("notification_center_action_picture_open") as NotificationCenterPictureOpen?
                    if (pictureOpen!!.context.get() == null) return
                    val notifDto = pictureOpen.notifDto
                    val context: Context = pictureOpen.context.get()!!
                    clearAllDirtyFlags()
                    dirtyNotifs.add(notifDto)
                    val deeplink =
                        (notifDto.contentData as NotifPictureContentData?)!!.picture.deeplink
                    val deeplinkIntent: Intent = SafeIntent(context, Uri.parse(deeplink))
                    deeplinkIntent.putExtra("FROM_NOTIF_CENTER", true)
                    context.startActivity(deeplinkIntent)
                    val contentData = notifDto.contentData as NotifPictureContentData
                    val trackingData = Bundle()
                    trackingData.putString("action_type", "picture")
                    trackingData.putString("newsgroup_id", notifDto.newsgroupId)
                    trackingData.putString("deeplink", contentData.picture.deeplink)
                    NotificationTracker.trackEvent(
                        "open",
                        notifDto.track,
                        trackingData,
                        isFlagEnabledRealTimeTracking,
                        notifDto.isRealTimeTrackingEnabled
                    )
                }
                "notification_center_action_swipe_request" -> handlerNotificationActionSwipeRequest(
                    bundle
                )
                "notification_center_action_open" -> {}
                "notification_center_action_swipe_confirmed" -> handlerNotificationActionSwipeConfirmed(
                    bundle
                )
                "notification_center_action_delete_fail" -> {
                    val newsId = bundle.getParcelable<NotificationCenterDeleteFail>(
                        "notification_center_action_delete_fail"
                    )!!.newsId
                    if (TextUtils.isEmpty(newsId) || pendingDeletes.isEmpty()) return
                    val it: MutableIterator<NotifDto?> = pendingDeletes.iterator()
                    while (it.hasNext()) {
                        if (newsId == it.next()!!.newsgroupId) {
                            it.remove()
                            return
                        }
                    }
                }
                "notification_center_action_open_action" -> {
                    val openAction =
                        bundle.getSerializable("notification_center_action_open_action") as NotificationCenterActionOpen?
                    if (openAction!!.context.get() == null) return
                    val context: Context = openAction.context.get()!!
                    clearAllDirtyFlags()
                    dirtyNotifs.add(openAction.notifDto)
                    if (isViewAttached()) {
                        (view as NotifCenterFragment).dismissTwitterBar()
                    }
                    val uri = Uri.parse(openAction.action.deeplink)
                    var actionDeeplinkIntent: Intent = SafeIntent(context, uri)
                    if (actionDeeplinkIntent.resolveActivity(context.packageManager) == null) {
                        actionDeeplinkIntent = Intent("android.intent.action.VIEW", uri)
                    }
                    actionDeeplinkIntent.putExtra("FROM_NOTIF_CENTER", true)
                    context.startActivity(actionDeeplinkIntent)
                    val notifDto = openAction.notifDto
                    val action: Action = openAction.action
                    val trackingData = Bundle()
                    trackingData.putString("newsgroup_id", notifDto.newsgroupId)
                    trackingData.putString("action_type", action.id)
                    trackingData.putString("deeplink", action.deeplink)
                    NotificationTracker.trackEvent(
                        "action_open",
                        notifDto.track,
                        trackingData,
                        isFlagEnabledRealTimeTracking,
                        notifDto.isRealTimeTrackingEnabled
                    )
                }
                else -> {
                    AppMonitoring.errorTracking.addCustomError(
                        Exception("The action to be executed cannot be found."),
                        HashMap()
                    )
                }
            }
        }
    }

    /**
     * A non-silent notification arriving while a view is attached sets showingNewNotifications and
     * shows the bar. Dismiss notifications and silent ones are ignored.
     */
    fun onEventMainThread(event: NotificationEvent) {
        if (!isViewAttached()) return
        if (NotificationEvent.NotificationEventType.ARRIVE == event.type) {
            if (event.notification is DismissNotification) return
            val notification: AbstractNotification = event.notification
            if (!notification.isSilent()) {
                showingNewNotifications = true
                (view as NotifCenterFragment).showTwitterBar(true)
                val trackingData = Bundle()
                trackingData.putString("action_type", "twitter_bar")
                NotificationTracker.trackEvent("shown", HashMap<String, Any>(), trackingData, false, null)
            }
        }
    }

    /**
     * Error reporting needs the feature flag, and it skips the four connectivity exception types.
     * A null throwable (an HTTP error response) passes the type checks and is reported.
     */
    fun onGetNotificationFailure(
        response: Response<NewsList?>?,
        throwable: Throwable?
    ) {
        // Connectivity errors are not reported
        if (FeatureFlagChecker.isFeatureEnabled(
                "is_notif_center_track_enabled",
                false
            ) && (throwable !is UnknownHostException) && (throwable !is SocketTimeoutException) && (throwable !is ConnectException) && (throwable !is SSLException)
        ) {
            val errorMessage = "onGetNotificationFailure"
            AppMonitoring.errorTracking.addCustomError(Exception(errorMessage, throwable), HashMap())
        }
        // errorCode becomes -1 when there is no response or reading its code throws. Otherwise it
        // holds the HTTP status.
        errorCode = if (response == null) -1 else try {
            response.code()
        } catch (ignored: Exception) {
            -1
        }
        // Returns without touching the view or the status when no view is attached.
        if (!isViewAttached()) {
            return
        }
        val fragment = view as NotifCenterFragment
        if (fragment.getNotifAdapter() != null) {
            val adapter: RecyclerViewNotifAdapter = fragment.getNotifAdapter()!!
            if (adapter.showingProgressBar) {
                val size = adapter.presenter.notifs.size
                adapter.showingProgressBar = false
                adapter.recyclerView.postOnAnimation(NotifyChangeRunnable(adapter, false, size))
            }
        }
        // Without a throwable, an exception is rebuilt from the code. For example, 500 yields an
        // HttpException and -1 yields the generic connection error.
        val error = throwable ?: buildErrorException(errorCode)
        // With nothing loaded the full-screen error is shown. Otherwise the list stays and a
        // snackbar error appears, told whether a refresh failed.
        if (notifs.isEmpty()) {
            val feedbackFragment = view as NotifCenterFragment
            feedbackFragment.feedbackContainer.visibility = View.GONE
            feedbackFragment.feedbackView.visibility = View.GONE
            (view as NotifCenterFragment).showError(
                errorCode,
                error
            )
        } else {
            val refreshing = NotifStatus.REFRESHING == currentStatus
            (view as NotifCenterFragment).showSnackBarError(
                errorCode,
                refreshing,
                error
            )
        }
        // This status lets onRestoreState choose the snackbar's refreshing flag and allows
        // getNotifications to retry.
        if (NotifStatus.REFRESHING == currentStatus) {
            val refreshFragment = view as NotifCenterFragment
            refreshFragment.feedbackContainer.isRefreshing = false
            refreshFragment.recyclerViewContainer.isRefreshing = false
            currentStatus =
                NotifStatus.SHOWING_ERROR_REFRESH
        } else {
            currentStatus =
                NotifStatus.SHOWING_ERROR
        }
    }

    /**
     * The response body must be non-null (list!!). The status at arrival decides the path:
     * refreshing statuses replace the list, and every other status appends a page.
     */
    fun onGetNotificationSuccess(response: Response<NewsList?>) {
        val list = response.body()
        val notifsResponse: MutableList<NotifDto?>
        if (isViewAttached()) {
            val fragment = view as NotifCenterFragment
            if (fragment.getNotifAdapter() != null) {
                val adapter: RecyclerViewNotifAdapter = fragment.getNotifAdapter()!!
                // The footer spinner is removed first, in both branches.
                if (adapter.showingProgressBar) {
                    val size = adapter.presenter.notifs.size
                    adapter.showingProgressBar = false
                    adapter.recyclerView.postOnAnimation(NotifyChangeRunnable(adapter, false, size))
                }
            }
        }
        errorCode = NO_ERROR
        total = list!!.paging.total
        limit = list.paging.limit
        when (currentStatus) {
            // A refresh replaces notifs and clears the pendingDeletes and deletedsCount
            // bookkeeping, because a fresh first page has no offset drift.
            NotifStatus.SHOWING_ERROR_REFRESH, NotifStatus.REFRESHING -> {
                notifsResponse = list.results
                pendingDeletes.clear()
                deletedsCount = 0
                currentStatus = NotifStatus.DISPLAYING
                offset = list.paging.offset
                notifs = notifsResponse
                if (!this.isViewAttached()) {
                    return
                }
                val fragment = view as NotifCenterFragment
                if (fragment.getNotifAdapter() != null) {
                    // The adapter is detached before updateAdapter, so the new list is not shown
                    // through the old adapter.
                    fragment.recyclerView.adapter = null
                }
                val refreshFragment = view as NotifCenterFragment
                refreshFragment.feedbackContainer.isRefreshing = false
                refreshFragment.recyclerViewContainer.isRefreshing = false
                // An empty refresh shows the zero-results page unless a banner is visible. Either
                // way the method returns with the status already at DISPLAYING.
                if (notifs.isEmpty()) {
                    if (!showingBanner) {
                        showZeroResultsPage()
                    }
                    return
                }
                (view as NotifCenterFragment).showList()
                (view as NotifCenterFragment).updateAdapter()
                return
            }
            else -> {
                notifsResponse = list.results
                offset = list.paging.offset
                if (isViewAttached() && (notifs.isEmpty() || notifs.isEmpty())) {
                    val fragment = view as NotifCenterFragment
                    fragment.feedbackContainer.visibility = View.GONE
                    fragment.feedbackView.visibility = View.GONE
                }
                // An empty page with nothing loaded gives DISPLAYING when a banner is visible and
                // the zero-results page otherwise. An empty page with rows loaded falls through
                // and appends nothing.
                if (notifsResponse.isEmpty() && (notifs.isEmpty() || notifs.isEmpty())) {
                    if (!this.isViewAttached()) {
                        return
                    }
                    if (showingBanner) {
                        currentStatus =
                            NotifStatus.DISPLAYING
                    } else {
                        showZeroResultsPage()
                    }
                    return
                }
                if (notifs.isEmpty()) {
                    notifs.addAll(notifsResponse)
                    if (isViewAttached()) {
                        (view as NotifCenterFragment).updateAdapter()
                    }
                } else {
                    // Filters the page in place before appending. For example, with incoming
                    // [A,B,C], B already in notifs and C pending delete, only A is appended.
                    retainNonDuplicateItems(notifsResponse)
                    notifs.addAll(notifsResponse)
                    if (isViewAttached()) {
                        (view as NotifCenterFragment).updateAdapter()
                    }
                }
                currentStatus =
                    NotifStatus.DISPLAYING
                return
            }
        }
    }

    /**
     * The status goes to DISPLAYING before the call, so getNotifications passes its in-flight
     * guard and, with an empty list, shows the loader.
     */
    override fun onLoginSuccess() {
        currentStatus = NotifStatus.DISPLAYING
        if (isViewAttached()) {
            val fragment = view as NotifCenterFragment
            fragment.showList()
            fragment.feedbackContainer.isEnabled = true
            fragment.showLoading()
        }
        getNotifications()
    }

    /**
     * Requires an attached Fragment view with an activity, because requireActivity throws
     * otherwise. It opens the login screen through a deeplink intent.
     */
    fun onRequestLogin() {
        val fragment: Fragment = view as NotifCenterFragment
        val intent = SafeIntent(fragment.requireActivity())
        intent.data = Uri.parse("marketapp://login")
        fragment.startActivity(intent)
    }

    /**
     * Redraws the view for the current status after (re)attachment. Under DISPLAYING with nothing
     * loaded it starts a fetch. Each call publishes a NotificationCenterOpen on the topic and
     * reshows the bar when new notifications are pending.
     */
    fun onRestoreState() {
        if (!isViewAttached()) {
            return
        }
        if (notifs == null) {
            notifs = ArrayList()
        } else if (!notifs.isEmpty()) {
            (view as NotifCenterFragment).updateAdapter()
        }
        // Error statuses rebuild the exception from errorCode, because only the code is kept
        // across detachment.
        when (currentStatus) {
            NotifStatus.SHOWING_ERROR_REFRESH, NotifStatus.SHOWING_ERROR -> {
                val error = buildErrorException(errorCode)
                if (notifs.isEmpty()) {
                    (view as NotifCenterFragment).showError(errorCode, error)
                } else {
                    val refreshing = currentStatus == NotifStatus.SHOWING_ERROR_REFRESH
                    (view as NotifCenterFragment).showSnackBarError(
                        errorCode,
                        refreshing,
                        error
                    )
                }
            }
            NotifStatus.REFRESHING -> (view as NotifCenterFragment).showRefreshing()
            NotifStatus.REQUESTING -> {
                if (notifs.isEmpty()) {
                    (view as NotifCenterFragment).showLoading()
                }
            }
            NotifStatus.SHOWING_LOGIN -> (view as NotifCenterFragment).showNotLoggedIn()
            NotifStatus.SHOWING_ZRP -> (view as NotifCenterFragment).showEmptyState()
            NotifStatus.DISPLAYING -> {
                if (notifs.isEmpty()) {
                    getNotifications()
                }
            }
            else -> {
                //nothing to do
            }
        }
        val b = Bundle()
        b.putSerializable("notification_center_action_open", NotificationCenterOpen())
        DataDispatcher.publish("notification_center_topic", b)
        if (showingNewNotifications) {
            (view as NotifCenterFragment).showTwitterBar(false)
        }
    }

    /**
     * A refresh already running only reshows the indicator. Otherwise the method publishes an open
     * event, dismisses stored notifications for this source, sets REFRESHING and requests offset 0
     * with a null limit. REQUESTING is not checked, so a refresh can start while a page request is
     * running.
     */
    fun onSwipeToRefresh() {
        if (!isViewAttached()) {
            return
        }
        if (NotifStatus.REFRESHING == currentStatus) {
            (view as NotifCenterFragment).showRefreshing()
            return
        }
        if (showingNewNotifications) {
            (view as NotifCenterFragment).dismissTwitterBar()
        }
        val b = Bundle()
        b.putSerializable("notification_center_action_open", NotificationCenterOpen())
        DataDispatcher.publish("notification_center_topic", b)
        // REFRESHING must be set before the request so onGetNotificationSuccess takes the replace
        // branch and getNotifications stays a no-op meanwhile.
        currentStatus = NotifStatus.REFRESHING
        val fragment: Fragment = view as NotifCenterFragment
        val dismissData = Bundle()
        dismissData.putString("source", "notification_center")
        NotificationDismissManager.getInstance(fragment.activity).dismissStoredNotifications(dismissData)
        request = notifCenterAPI!!.fetchNewsList(0, null)
        request!!.enqueue(GetNotificationCallback(this))
    }

    /**
     * hideTwitterBar runs first, so with a view attached showingNewNotifications is already false
     * when onSwipeToRefresh checks it, and dismissTwitterBar is not called there.
     */
    fun onTwitterBarTap() {
        hideTwitterBar()
        onSwipeToRefresh()
        val trackingData = Bundle()
        trackingData.putString("action_type", "twitter_bar")
        NotificationTracker.trackEvent("open", HashMap<String, Any>(), trackingData, false, null)
    }

    /**
     * Mutates the list it is given, not the property. Entries already in this.notifs or in
     * pendingDeletes are removed. A null or empty list is left alone.
     */
    fun retainNonDuplicateItems(notifs: MutableList<NotifDto?>?) {
        if (notifs == null || notifs.isEmpty()) return
        removeItemsContainedIn(notifs, this.notifs)
        removeItemsContainedIn(notifs, pendingDeletes)
    }

    fun clearDirtyNotifs() {
        dirtyNotifs.clear()
    }

    /**
     * Each dirty item with an id that is not final is looked up in notifs. Items missing from
     * notifs are dropped from dirtyNotifs. Found items get their row refreshed and a fresh copy
     * requested through getNews, and they stay dirty until clearDirtyAndNotify removes them.
     */
    fun checkForDirtyRows() {
        if (dirtyNotifs.isEmpty()) return
        val itensToStay = ArrayList<NotifDto?>()
        for (dto in dirtyNotifs) {
            // Items skipped here (no id, final, or no view attached) stay in dirtyNotifs.
            if (TextUtils.isEmpty(dto!!.newsgroupId) || !isViewAttached() || dto.isFinal) {
                continue
            }
            val position = notifs.indexOf(dto)
            if (position == -1) {
                itensToStay.add(dto)
                continue
            }
            val fragment = view as NotifCenterFragment
            if (fragment.getNotifAdapter() != null) {
                fragment.getNotifAdapter()!!.notifyItemChanged(position)
            }
            notifCenterAPI!!.getNews(dto.newsgroupId).enqueue(NotifDtoUpdateCallback(this, dto))
        }
        dirtyNotifs.removeAll(itensToStay)
    }

    /**
     * Only the flags are reset, and the items remain in dirtyNotifs.
     */
    fun clearAllDirtyFlags() {
        for (dto in dirtyNotifs) {
            dto?.isDirty = false
        }
    }

    fun setDisplayingCurrentStatus() {
        currentStatus = NotifStatus.DISPLAYING
    }

    fun setNotifCenterAPI(notifCenterAPI: NotificationCenterApi?) {
        this.notifCenterAPI = notifCenterAPI
    }

    fun setShowingBanner(showingBanner: Boolean?) {
        // A null argument throws at the !!.
        this.showingBanner = showingBanner!!
    }

    /**
     * Attaches only through the superclass. Unlike attachView, it does no bus registration, key
     * generation or API setup.
     */
    fun setView(view: NotificationCenterView?) {
        super.attachView(view)
    }

    fun setZRPCurrentStatus() {
        currentStatus = NotifStatus.SHOWING_ZRP
    }

    /**
     * Builds the service only when none exists, so an API injected through setNotifCenterAPI is
     * never replaced. A non-null requester id is stored in the builder's tags.
     */
    fun setupNotificationAPI(id: RequesterId?) {
        if (notifCenterAPI == null) {
            val builder = RestClient.createBuilder("https://frontend.marketplace.example")
            id?.let { builder.tags.put(RequesterId::class.java, it) }
            notifCenterAPI = builder.createService(NotificationCenterApi::class.java)
        }
    }

    /**
     * The status changes even with no view attached, so onRestoreState can show the empty state
     * later.
     */
    fun showZeroResultsPage() {
        currentStatus = NotifStatus.SHOWING_ZRP
        if (isViewAttached()) {
            (view as NotifCenterFragment).showEmptyState()
        }
    }

    /**
     * Serializable so the status can travel with the Serializable presenter.
     */
    enum class NotifStatus : Serializable {
        DISPLAYING, REQUESTING, REFRESHING, SHOWING_ERROR, SHOWING_ERROR_REFRESH, SHOWING_ZRP, SHOWING_LOGIN
    }

    /**
     * Mirrors attachView, and proxyKey!! requires that attachView ran first. The status resets to
     * DISPLAYING, so a request kept alive by keepRequest will take the append branch even if it
     * was a refresh.
     */
    override fun detachView(keepRequest: Boolean) {
        super.detachView(keepRequest)
        RestClientBus.unregister(this, proxyKey!!)
        EventBus.unregister("login_finish", loginSubscriber)
        loginSubscriber = null
        DataDispatcher.unsubscribe("notification_center_topic", this)
        DataDispatcher.unsubscribe("notification_center_sticky_topic", this)
        if (!keepRequest && request != null && !request!!.isCanceled) {
            request!!.cancel()
        }
        currentStatus = NotifStatus.DISPLAYING
    }

    /**
     * Tracks the swipe, then records the item in pendingDeletes before enqueueing the delete
     * intent carrying NEWS_ID. A later swipe-confirmed or delete-fail event with that id removes
     * the pending entry. A null argument does nothing.
     */
    fun confirmSwipe(notifDto: NotifDto?) {
        if (notifDto == null) return
        val trackingData = Bundle()
        trackingData.putString("newsgroup_id", notifDto.newsgroupId)
        NotificationTracker.trackEvent(
            "swipe",
            notifDto.track,
            trackingData,
            isFlagEnabledRealTimeTracking,
            notifDto.isRealTimeTrackingEnabled
        )
        pendingDeletes.add(notifDto)
        val newsgroupId = notifDto.newsgroupId
        val context = deleteNotificationService.context
        val intent = Intent(context, SwipeToRefreshService::class.java)
        intent.putExtra("NEWS_ID", newsgroupId)
        deleteNotificationService.swipeToRefreshService.enqueueIntent(context, intent)
    }

    companion object {
        /**
         * Stored in errorCode after a successful response.
         */
        const val NO_ERROR: Int = 0

        @JvmStatic
        fun buildErrorException(errorCode: Int): Exception {
            return if (errorCode >= 400) {
                HttpException(
                    Response.error<Any?>(
                        errorCode,
                        "Server error".toResponseBody(null)
                    )
                )
            } else {
                Exception("Connection error")
            }
        }

        @JvmStatic
        fun removeItemsContainedIn(
            notifs: MutableList<NotifDto?>,
            pendingDeletes: MutableList<NotifDto?>?
        ) {
            if (pendingDeletes == null || pendingDeletes.isEmpty()) return
            val it: MutableIterator<NotifDto?> = notifs.iterator()
            while (it.hasNext()) {
                val dto = it.next()
                if (dto != null && dto.newsgroupId != null && pendingDeletes.contains(dto)) {
                    it.remove()
                }
            }
        }

        @JvmStatic
        fun clearDirtyAndNotify(presenter: NotificationCenterPresenter, notif: NotifDto?) {
            notif!!.isDirty = false
            presenter.dirtyNotifs.remove(notif)
            val position = presenter.notifs.indexOf(notif)
            if (presenter.isViewAttached() && position != -1) {
                val fragment = presenter.view as NotifCenterFragment
                if (fragment.getNotifAdapter() != null) {
                    fragment.getNotifAdapter()!!.notifyItemChanged(position)
                }
            }
        }
    }

    init {
        currentStatus = NotifStatus.DISPLAYING
        showingNewNotifications = false
        // limit and total stay -1 until the first successful response overwrites them.
        limit = -1
        offset = 0
        total = -1
        deletedsCount = 0
        errorCode =
            NO_ERROR
        // Synchronized wrappers make each single list call atomic for the callbacks and the
        // adapter that share these lists.
        notifs = Collections.synchronizedList(ArrayList())
        dirtyNotifs = Collections.synchronizedList(ArrayList())
        pendingDeletes = Collections.synchronizedList(ArrayList())
    }
}
