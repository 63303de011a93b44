/*
 * Rebuilds the shortcuts sheet from locally cached home sections. It loads them, finds the section
 * whose id matches sectionId, and reads its shortcuts model either directly or from the SHORTCUTS
 * entry of a multi-widget. From that model it picks the tracking stream, records the section type,
 * counts first-time-use shows in preferences and sends a sheet view event. It then prepends a
 * favorites or header collection, renumbers the shortcuts, diffs them into the fragment's adapter
 * and copies the favorites texts onto the fragment. The presenter fields trackingStream,
 * sectionType and isFirstLoad set here are read by the other presenter extensions.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import android.view.WindowManager
import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.wallet.home.loading.HomeLoaderImpl
import com.quanerex.android.wallet.home.loading.HomeSections
import com.quanerex.android.wallet.home.sections.multiwidget.WidgetResponseBuilder
import com.quanerex.android.wallet.home.sections.multiwidget.model.MultiWidgetResponse
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsDiffCallback
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse
import com.quanerex.android.wallet.home.tracking.ShortcutsTrackingData
import com.quanerex.android.wallet.home.tracking.TrackEvent

internal suspend fun ShortcutSheetPresenterImpl.fetchLocalStorage() {
    // Any failure, including the cast to HomeLoaderImpl, becomes null, so the whole function then
    // does nothing.
    val home: HomeSections? = kotlin.runCatching {
        (homeLoader as HomeLoaderImpl).source.load()
    }.getOrNull()

    // Skips when nothing was loaded, or when the loaded home has neither items nor meta.
    if (!(home == null || (home.items.isEmpty() && home.meta == null))) {
        var shortcutsResponse: ShortcutsResponse? = null

        sections@ for (section in home.sections) {

            // The id match ignores case and needs an attached view; only the first matching
            // section is used, because of the break below.
            if (sectionId.equals(section.id, true) && view != null) {
                when (section.type) {
                    "MULTI_WIDGET" -> {
                        // Takes the first item whose first component equals SHORTCUTS ignoring
                        // case and parses its second component with the model class registered for
                        // that widget; the result is null if either is missing.
                        val multiWidgetResponse = section.model as MultiWidgetResponse?
                        shortcutsResponse = multiWidgetResponse?.items?.let { items ->
                            // Resolves the model class registered for the shortcuts widget
                            val widgetEntry = WidgetResponseBuilder().findWidget("SHORTCUTS")
                            widgetEntry?.let { entry ->
                                items.firstOrNull { item ->
                                    item.component1()?.equals("SHORTCUTS", true)
                                        ?: false
                                }?.let { widget ->
                                    gson.fromJson(widget.component2(), entry.second.modelClass)
                                }
                            }
                        } as ShortcutsResponse?
                    }

                    else -> {
                        shortcutsResponse = section.model as ShortcutsResponse?
                    }
                }

                // With no tracking info, a fixed default stream is used; with a print event, its
                // stream is used; otherwise trackingStream keeps its previous value.
                if (shortcutsResponse?.sheet?.trackingInfo == null) {
                    trackingStream = "melidata"
                } else if (shortcutsResponse?.sheet?.trackingInfo?.events?.print != null) {
                    trackingStream = shortcutsResponse?.sheet?.trackingInfo?.events?.print?.stream
                }

                // Recorded so that updateShortcutsResponse later parses refreshed JSON with the
                // matching model.
                sectionType = section.type

                break@sections
            }
        }

        // Runs only if a matching section gave a model and the view is still attached.
        if (shortcutsResponse != null && view != null) {
            // toMutableMap builds a new map, so adding has_ftu below does not touch the sheet's
            // own eventData.
            val eventData = shortcutsResponse?.sheet?.eventData?.toMutableMap() ?: mutableMapOf()

            // Unless disableFtu is set, every fetch bumps the stored counter; the fourth show
            // stores 4 and yields false, so has_ftu is true, while the fifth stores 5 and turns
            // has_ftu false from then on.
            val hasFTUCount: Boolean =
                shortcutsResponse?.sheet?.favorites?.let { favs ->
                    if (favs.disableFtu) {
                        false
                    } else {
                        val ftuShows = preferences.getInt("disableFtuCount", 0) + 1
                        preferences.edit().putInt("disableFtuCount", ftuShows).apply()
                        ftuShows >= 5
                    }
                } ?: false

            eventData["has_ftu"] = !hasFTUCount

            val viewSheetStream = shortcutsResponse?.sheet?.trackingInfo?.events?.show?.stream

            with(ShortcutsTrackingData(shortcutsResponse, viewSheetStream, eventData)) {
                val trackedResponse = response
                // With no response, the event carries an empty experiments map; otherwise it is
                // built only when the sheet has eventData, and trackEvent stays null otherwise.
                val trackEvent = if (trackedResponse == null) {
                    TrackEvent(
                        "/wallet_home",
                        "shortcuts_sheet/view",
                        data,
                        stream,
                        "view",
                        HashMap()
                    ).apply {
                        send()
                    }
                } else {
                    trackedResponse.sheet?.eventData?.let {
                        data.putAll(it)
                        TrackEvent(
                            "/wallet_home",
                            "shortcuts_sheet/view",
                            data,
                            stream,
                            "view",
                            trackedResponse.experiments
                        ).apply {
                            send()
                        }
                    }
                }
                // Each built event is sent through send() and also passed to homeTracker.
                trackEvent?.let { event ->
                    homeTracker?.track(event)
                }
            }

            sheet = shortcutsResponse?.sheet

            if (sheet != null) {
                // Checks if the user has favorites support in his application
                sheet?.favorites?.let {
                    // String interpolation yields the text "null" if the header's select is
                    // missing.
                    val v = "${sheet?.favorites?.header?.select}"
                    // Creates a collection sheet for the favorites title
                    val favoritesTitle = CollectionsSheet(v, shortcutsResponse?.favorites, true, false)
                    // Adds the just created collection sheet to the sheet (top of collection)
                    shortcutsResponse?.sheet?.collections?.add(0, favoritesTitle)
                    // Loads favorites items header
                    sheet?.favorites?.localSheetHeader = sheet?.header
                } ?: sheet?.header?.let { // Handles if the user does not support favorites
                    // Without favorites support, the header title becomes the first collection
                    // instead.
                    val collectionSheet = CollectionsSheet("${it.title}", null, false, true)
                    shortcutsResponse?.sheet?.collections?.add(0, collectionSheet)
                }
            }

            (view as? ShortcutsSheetFragment)?.let {
                // Captured before the adapter work so the same value is written back to the
                // presenter further down.
                val shouldLoad = isFirstLoad
                val shortcuts: List<String> = shortcutsResponse?.viewMore?.aware?.shownIds ?: mutableListOf()
                it.shortcuts = shortcuts
                it.invalidate()
                shortcutsResponse?.sheet?.collections?.let { collections ->
                    with(it.adapter) {
                        // The diff is taken against the adapter's current items before they are
                        // cleared, and it is dispatched only after the new list is added.
                        val diffResult = DiffUtil.calculateDiff(ShortcutsDiffCallback(items, collections))
                        items.clear()
                        val filteredCollections = collections.filter { collection ->
                            !collection.title.isNullOrEmpty()
                        }

                        // The first collection with a title is treated as the favorites list;
                        // collections without a title are dropped first.
                        val favoritesList = filteredCollections[0].shortcuts
                        for (collectionIndex in filteredCollections.indices) {
                            if (collectionIndex > 0) {
                                // Each shortcut's localOrdinal becomes its position in its own
                                // collection. A favorite equal to it gets the same number, so a
                                // shortcut at index 2 of collection 1 gives its favorites copy
                                // localOrdinal 2.
                                filteredCollections[collectionIndex].shortcuts?.let {
                                    for (shortcutIndex in it.indices) {
                                        filteredCollections[collectionIndex].shortcuts?.get(shortcutIndex)
                                            ?.localOrdinal = shortcutIndex

                                        if (favoritesList?.isNotEmpty() == true && favoritesList.contains(
                                                filteredCollections[collectionIndex]
                                                    .shortcuts?.get(shortcutIndex)
                                            )
                                        ) {
                                            favoritesList[favoritesList.indexOf(
                                                filteredCollections[collectionIndex].shortcuts?.get(shortcutIndex)
                                            )].localOrdinal = it[shortcutIndex].localOrdinal
                                        }
                                    }
                                }
                            }
                        }

                        items.addAll(filteredCollections)
                        diffResult.dispatchUpdatesTo(this)
                    }
                }
                with(it.adapter) {
                    favorites = shortcutsResponse?.sheet?.favorites
                    businessShortcutPriority = shortcutsResponse?.businessShortcutPriority == true
                    shortcutsResponse?.shortcuts?.let { list -> shortcutsCount = list.size }
                    // Writes shouldLoad back to the presenter behind the adapter's fragment. When
                    // the load is not the first one, the load callback is notified; on the first
                    // load, refresh() runs instead.
                    with((it.adapter.fragment as ShortcutsSheetFragment).presenter as ShortcutSheetPresenterImpl) {
                        isFirstLoad = shouldLoad
                        if (!isFirstLoad) loadCallback.onLoaded()
                    }
                    if (shouldLoad) {
                        refresh()
                    }
                }
                try {
                    // The loading state is set once per dismissable fragment, then isDismissable
                    // is cleared. IllegalStateException and BadTokenException thrown here are
                    // caught and ignored.
                    if (!it.isRemoving && it.isDismissable) {
                        it.viewModel.loadingState.value = true

                        // If dismiss is true, once and only once empty the state to indicate that the loading
                        // of content is done so that a new dismiss is not triggered.
                        it.isDismissable = false
                    }
                } catch (e: IllegalStateException) {
                } catch (e: WindowManager.BadTokenException) {
                }
            }

            // When favorites exist, their action texts and header texts are copied onto the
            // fragment.
            sheet?.favorites?.let { favorites ->
                with(favorites.action) {
                    this?.let {
                        (view as? ShortcutsSheetFragment)?.cancelText = this.cancel
                        (view as? ShortcutsSheetFragment)?.editButtonText = this.save
                        (view as? ShortcutsSheetFragment)?.sourceId = this.success
                    }
                }
                val header = favorites.header
                val trackingOrigin = header.edit
                (view as? ShortcutsSheetFragment)?.trackingOrigin = trackingOrigin
                val sheetSubtitle = header.select
                (view as? ShortcutsSheetFragment)?.sheetSubtitle = sheetSubtitle
            }
        }
    }
}
