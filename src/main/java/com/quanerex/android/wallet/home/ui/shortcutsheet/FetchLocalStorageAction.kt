/*
 * Restores the shortcuts sheet from the locally saved home. It reads the saved home through the
 * presenter's use case repository and finds the section whose id matches
 * presenter.sectionIdentifier. It then takes a ShortcutsResponse either directly from that section
 * or from the "SHORTCUTS" item of a multi-widget section. Along the way it writes the tracking
 * title, section name and sheet onto the shared presenter, sends a sheet view event and prepends a
 * favorites or header collection. Finally it pushes collections and settings into the fragment's
 * adapter and expands the sheet. Each UI step reaches the fragment through a nullable cast of
 * presenter.view, so a detached view makes those steps do nothing.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import android.view.WindowManager
import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.multiwidget.core.ComponentModel
import com.quanerex.android.wallet.home.loading.LoadHomeUseCaseImpl
import com.quanerex.android.wallet.home.sections.multiwidget.WidgetRegistry
import com.quanerex.android.wallet.home.sections.multiwidget.model.MultiWidgetResponse
import com.quanerex.android.wallet.home.sections.shortcuts.SectionsDiffCallback
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse
import com.quanerex.android.wallet.home.tracking.TrackingContext
import com.quanerex.android.wallet.home.tracking.TrackingData

internal class FetchLocalStorageAction(private val presenter: ShortcutSheetPresenterImpl) {

    suspend fun run() {
        // A failed read, including a use case that is not LoadHomeUseCaseImpl, is caught here and
        // ends the run the same way as a missing saved home.
        val home = kotlin.runCatching {
            (presenter.loadHomeUseCase as LoadHomeUseCaseImpl).repository.getSavedHome()
        }.getOrDefault(null) ?: return

        // A saved home with neither sections nor a header gives nothing to show.
        if (home.sections.isEmpty() && home.header == null) return

        val sections = home.sortedSections()
        // The section is looked up only while a view is attached, and ids match ignoring case.
        val section = if (presenter.view != null) {
            sections.firstOrNull {
                it.id.equals(presenter.sectionIdentifier, true)
            }
        } else {
            null
        }
        // The tracking title and section name are set even when no response can be extracted.
        // UpdateShortcutsResponseAction later branches on that section name.
        val itemModel: ShortcutsResponse = section?.run {
            val itemModel: ShortcutsResponse? = if (type == "MULTI_WIDGET") {
                (content as MultiWidgetResponse?)?.items?.let { items ->
                    val shortcutsWidget = WidgetRegistry().findPair("SHORTCUTS")
                    // Only the first item whose id is "SHORTCUTS", ignoring case, is used, and
                    // only when the registry has a pair for it. Its JSON is parsed with that
                    // component's modelClass.
                    items.firstOrNull { (id, _) ->
                        id.equals("SHORTCUTS", true) && shortcutsWidget != null
                    }?.let { (_, data) ->
                        presenter.gson.fromJson(
                            data,
                            (shortcutsWidget!!.second as ComponentModel).modelClass
                        ) as ShortcutsResponse?
                    }
                }
            } else {
                content as ShortcutsResponse?
            }
            //set tracking
            val shortcutsTrackingData = itemModel?.sheet?.trackingInfo
            // Without sheet tracking info the title falls back to "melidata". With tracking info
            // but no print event, the title keeps its previous value.
            if (shortcutsTrackingData == null) {
                presenter.sectionTitle = "melidata"
            } else {
                shortcutsTrackingData.events?.print?.let {
                    presenter.sectionTitle = it.stream
                }
            }
            presenter.sectionName = type
            itemModel
        } ?: return
        // The view is checked again because a missing view on the lookup above also means no
        // section was chosen.
        if (presenter.view == null) return

        // The sheet's event data is copied into a new map, so adding has_ftu does not change the
        // sheet itself.
        val eventData = itemModel.sheet?.eventData?.toMutableMap() ?: mutableMapOf()

        itemModel.sheet?.favorites?.let { favorites ->
            if (!favorites.isDisableFtu) {
                // Each run with favorites FTU still enabled bumps a persisted counter. has_ftu
                // stays true for the first four runs: a stored 3 becomes 4, giving true, while a
                // stored 4 becomes 5, giving false. Disabled FTU or no favorites always sends
                // true.
                val count = presenter.sharedPreferences.getInt("disableFtuCount", 0) + 1
                presenter.sharedPreferences.edit().putInt("disableFtuCount", count).apply()
                eventData["has_ftu"] = count < 5
            } else {
                eventData["has_ftu"] = true
            }
        } ?: run {
            eventData["has_ftu"] = true
        }
        val logicalFlowNotScrolledTrackingData = TrackingData(
            itemModel,
            itemModel.sheet?.trackingInfo?.events?.show?.stream,
            eventData
        )
        val trackedResponse = logicalFlowNotScrolledTrackingData.response
        // With no response in the tracking data, the event goes out with empty experiments. With a
        // response, an event is built only when the sheet has event data, and that data is merged
        // in first.
        val trackInfo: TrackingContext? = if (trackedResponse == null) {
            TrackingContext(
                "/wallet_home",
                "shortcuts_sheet/view",
                logicalFlowNotScrolledTrackingData.data,
                logicalFlowNotScrolledTrackingData.stream,
                "view",
                HashMap<String, Any>()
            ).also { it.build() }
        } else {
            val sheetEventData = trackedResponse.sheet?.eventData
            if (sheetEventData == null) {
                null
            } else {
                logicalFlowNotScrolledTrackingData.data.putAll(sheetEventData)
                TrackingContext(
                    "/wallet_home",
                    "shortcuts_sheet/view",
                    logicalFlowNotScrolledTrackingData.data,
                    logicalFlowNotScrolledTrackingData.stream,
                    "view",
                    trackedResponse.experiments
                ).also { it.build() }
            }
        }
        trackInfo?.run {
            presenter.tracker?.track(this)
        }

        val sheet = itemModel.sheet
        presenter.sheet = sheet
        // A favorites collection (selectable) or, failing that, a header collection is inserted at
        // index 0, so it is shown first.
        if (sheet != null) {
            val favorites = sheet.favorites
            if (favorites != null) {
                val title = favorites.title.select.toString()
                val col = CollectionsSheet(title, itemModel.favorites, true, false)
                itemModel.sheet?.collections?.add(0, col)
                sheet.favorites?.localSheetHeader = sheet.header
            } else if (presenter.sheet?.header != null) {
                val col = CollectionsSheet(presenter.sheet?.header?.title.toString(), null, false, true)
                itemModel.sheet?.collections?.add(0, col)
            }
        }
        (this@FetchLocalStorageAction.presenter.view as ShortcutsSheetFragment?)?.
        run {

            val isLocalStorageLoaded = this@FetchLocalStorageAction.presenter.isLocalStorageLoaded
            // Falls back to an empty list when the response has no aware shown ids.
            shortcuts = itemModel.viewMore?.aware?.shownIds ?: arrayListOf()
            val shortcutsSheetFragment = this
            val adapter = shortcutsSheetFragment.shortcutsAdapter
            requireContext()

            itemModel.sheet?.collections?.let { collections ->
                with(adapter) {
                    // The diff is computed against the adapter's old sections before they are
                    // cleared.
                    val newList = DiffUtil.calculateDiff(
                        SectionsDiffCallback(
                            adapter.sections,
                            collections
                        )
                    )
                    adapter.sections.clear()
                    // Collections without a title are left out of the adapter. The first titled
                    // collection is the reference list used in the loop below.
                    val localcollections = collections.filter { !it.title.isNullOrEmpty() }.toMutableList()
                    val shortcuts = localcollections[0].shortcuts
                    // keep the ordinals of shortcuts repeated in the first collection in sync
                    for (i in 1 until localcollections.size) {
                        // Each later collection numbers its shortcuts by position. An equal
                        // shortcut in the first collection copies that number: a shortcut at index
                        // 2 of collection 1 that also appears first gets ordinal 2 there. Later
                        // collections overwrite earlier ones.
                        localcollections[i].shortcuts?.forEachIndexed { j, _ ->
                            localcollections[i].shortcuts?.get(j)?.localOrdinal = j
                            if (!shortcuts.isNullOrEmpty() && shortcuts.contains(localcollections[i].shortcuts?.get(j))) {
                                shortcuts[shortcuts.indexOf(localcollections[i].shortcuts?.get(j))].localOrdinal = localcollections[i].shortcuts!![j].localOrdinal
                            }
                        }
                    }
                    adapter.sections.addAll(localcollections)
                    newList.dispatchUpdatesTo(adapter)
                }
            }

            adapter.favorites = itemModel.sheet?.favorites
            // Reordering stays off when the response gives no priority flag.
            adapter.reorderEnabled = itemModel.businessShortcutPriority ?: false
            itemModel.shortcuts?.let {
                // The extra slot count is left unchanged when the response has no shortcuts.
                adapter.extraSlots = it.size
            }
            // The flag read at the start of this block is written back through the presenter
            // reached via the adapter's view.
            val sheetPresenter =
                (adapter.shortcutSheetView as ShortcutsSheetFragment).presenter as ShortcutSheetPresenterImpl
            sheetPresenter.isLocalStorageLoaded = isLocalStorageLoaded
            with(adapter) {
                // A first load starts printing the collections, while an already loaded state
                // enters editing instead.
                if (!isLocalStorageLoaded) {
                    sheetPresenter.printCollections.start()
                }
                if (isLocalStorageLoaded) {
                    startEditing()
                }
            }
            try {
                // The sheet expands only once, because the flag is cleared afterwards.
                // IllegalStateException and BadTokenException from expanding are swallowed so a
                // torn-down window does not crash the run.
                if (!shortcutsSheetFragment.isRemoving && shortcutsSheetFragment.isExpandable) {
                    shortcutsSheetFragment.viewModel.expand()
                    shortcutsSheetFragment.isExpandable = false
                }
            } catch (exception: IllegalStateException) {
            } catch (e: WindowManager.BadTokenException) {
            }
        }
        // The labels come from the favorites action (cancel, save, success) and the favorites
        // title. The title's edit text goes to cancelText and its select text to sheetTitle.
        presenter.sheet?.favorites?.let { favorites ->
            favorites.action?.let {
                (presenter.view as ShortcutsSheetFragment?)?.run {
                    cancelLabel = it.cancel
                }
                (presenter.view as ShortcutsSheetFragment?)?.run {
                    editButtonText = it.save
                }
                (presenter.view as ShortcutsSheetFragment?)?.run {
                    doneText = it.success
                }
            }
            val favoritesTitle = favorites.title
            (presenter.view as ShortcutsSheetFragment?)?.run {
                cancelText = favoritesTitle.edit
            }
            (presenter.view as ShortcutsSheetFragment?)?.run {
                sheetTitle = favoritesTitle.select
            }
        }
    }
}
