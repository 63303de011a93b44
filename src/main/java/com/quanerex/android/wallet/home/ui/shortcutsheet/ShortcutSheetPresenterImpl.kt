/*
 * Presenter for the shortcuts sheet that sends analytics through an optional TrackingDispatcher,
 * runs visibility print tracking and local cache reads and writes on an optional coroutine scope,
 * and opens the favorites modal over its attached fragment. When scope is null, nothing is
 * launched; when tracker is null, the tracking methods send nothing through the dispatcher.
 * showModal casts the attached view to ShortcutsSheetFragment and that fragment's presenter to
 * this class, so another view type makes it throw.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import android.content.SharedPreferences
import android.graphics.Rect
import com.google.gson.Gson
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackModalButtonGroupCreator
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.loading.LoadingListener
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.sections.shortcuts.model.Sheet
import com.quanerex.android.wallet.home.sections.shortcuts.view.CustomSizeRecyclerView
import com.quanerex.android.wallet.home.tracking.TrackingContext
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher
import com.quanerex.android.wallet.home.tracking.TrackingParams
import com.quanerex.android.wallet.home.tracking.events.HomeViewEvent
import com.quanerex.android.wallet.home.tracking.events.TrackingEventMarker
import com.quanerex.android.wallet.home.tracking.printmodel.PrintEventRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShortcutSheetPresenterImpl(
    val visibilityCheckerUseCase: TrackingEventMarker,
    val tracker: TrackingDispatcher?,
    val localHomeRepository: LocalHomeDataSource,
    val loadHomeUseCase: LoadingListener,
    val sharedPreferences: SharedPreferences,
    val gson: Gson,
    val sectionIdentifier: String,
    val printModel: PrintEventRegistry,
    val scope: CoroutineScope?
) :
    MvpPresenter<ShortcutsSheetView>(), ShortcutsSheetContract {

    /**
     * Set once the local flow emits a non-null value; it is only checked before launching, so a
     * collector that has already started keeps running after it flips.
     */
    var isLocalStorageLoaded = false

    var sheet: Sheet? = null
    var sectionName: String = "SHORTCUTS"

    var sectionTitle: String? = null

    /**
     * Does nothing when data is already loaded or scope is null; a second call before the first
     * non-null emission launches a second collector.
     */
    fun fetchLocalStorage() {
        if (!isLocalStorageLoaded) {
            scope?.launch {
                localHomeRepository.local.collect { localData ->
                    if (localData != null) {
                        isLocalStorageLoaded = true
                    }
                }
            }
        }
    }

    /**
     * Work runs inside scope and is skipped when scope is null; the shared print registry goes to
     * the checker together with the rectangle and list.
     */
    fun printTrackEvent(visibleRect: Rect, recyclerView: CustomSizeRecyclerView) {
        scope?.launch {
            visibilityCheckerUseCase.invoke(visibleRect, recyclerView, printModel)
        }
    }

    /**
     * Shows the modal only when sheet, favorites, modal, an attached view and the fragment's
     * activity all exist, then records a "view" hit through trackView.
     */
    fun showModal() {
        sheet?.favorites?.modal?.let { modal ->
            view?.let { sheetView ->
                val fragment = sheetView as ShortcutsSheetFragment
                fragment.activity?.let { fragmentActivity ->
                    AndesModalFactory.cardModalBuilder(
                        AndesModalContent(modal.title, "", null, null)
                    ).apply {
                        isShouldTrap = true
                        isExpandable = true
                        buttonGroupCreator = FeedbackModalButtonGroupCreator(fragment.requireContext(), modal, fragment)
                        onModalShowCallback = { }
                        isDismissible = true
                    }.build().show(fragmentActivity)
                    (fragment.presenter as ShortcutSheetPresenterImpl).trackView("shortcuts_sheet/modal/view", "view")
                }
            }
        }
    }

    /**
     * The MeliDataTracker event carries the caller's path under "from" and is sent even when
     * tracker is null; the HomeViewEvent copy goes out only through a non-null tracker.
     */
    fun trackDismiss(path: String) {
        MeliDataTracker.trackEvent("/wallet_home/shortcuts_sheet/dismiss")
            .withData("from", path)
            .send()

        val homeViewEvent = HomeViewEvent(
            HashMap<String, Any>(),
            "event",
            null,
            "WALLET_HOME_SHORTCUTS",
            "SHEET_DISMISS",
            "CLICK"
        )
        val trackingContext = TrackingContext(
            homeViewEvent.path,
            homeViewEvent.eventName,
            homeViewEvent.eventData,
            homeViewEvent.stream
        )
        trackingContext.addTrack(homeViewEvent.category, homeViewEvent.action, homeViewEvent.label)
        tracker?.track(trackingContext)
    }

    /**
     * Caller data is copied into a new map, and null data gives an empty map; category, action and
     * label stay null.
     */
    fun trackEvent(path: String?, data: Map<String, Any>?) {
        val eventData = HashMap<String, Any>()
        if (data != null) {
            eventData.putAll(data)
        }

        val eventObject = HomeViewEvent(
            eventData,
            "event",
            path,
            null,
            null,
            null
        )

        val trackingEvent = eventObject.toTrackingEvent()
        if (tracker != null) {
            tracker.track(trackingEvent)
        }
    }

    /**
     * Sends nothing when tracker is null or either argument is empty; any stream other than
     * "event" is sent as "view", e.g. "foo" becomes "view".
     */
    fun trackView(path: String, stream: String) {
        val tracker = tracker
        if (tracker != null && path.isNotEmpty() && stream.isNotEmpty()) {
            val trackingParams =
                TrackingParams(path, HashMap(), stream)

            val trackingContext = if ("event" == trackingParams.stream) {
                TrackingContext(
                    "/wallet_home",
                    trackingParams.eventName,
                    trackingParams.eventData,
                    "event"
                )
            } else {
                TrackingContext(
                    "/wallet_home",
                    trackingParams.eventName,
                    trackingParams.eventData,
                    "view"
                )
            }

            trackingContext.addDefaultTrack()

            tracker.track(trackingContext)
        }
    }

    /**
     * Replaces the content of every section whose id equals sectionIdentifier ignoring case, e.g.
     * "shortcuts" matches "SHORTCUTS", and launches one save of the whole state per match. The !!
     * throws when currentLocalData or its sortedSections is null.
     */
    fun updateHomeSections(
        currentLocalData: LoadingState?,
        data: HomeContent
    ) {
        val homeData = currentLocalData?.sortedSections!!
        for (homeModel in homeData) {
            if (sectionIdentifier.equals(
                    homeModel.id,
                    ignoreCase = true
                )
            ) {
                homeModel.content = data
                scope?.launch {
                    // Content is assigned before the launch, so the saved state already holds the
                    // new data.
                    localHomeRepository.save(currentLocalData)
                }
            }
        }
    }

    companion object {
        const val sectionCount: Int = 0
    }
}
