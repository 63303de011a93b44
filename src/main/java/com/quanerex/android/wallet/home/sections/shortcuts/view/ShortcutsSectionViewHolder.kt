/*
 * Renders the home screen's shortcuts section through a RecyclerView backed by a ShortcutsAdapter,
 * while a ShortcutsSectionBinder does the binding and keeps the current model. bindContent binds
 * the incoming response and resetContent binds eight blank actions. refresh edits the cached
 * model's view-more aware state in place and re-renders it.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.core.di.PreferencesHolder
import com.quanerex.android.wallet.home.sections.ViewIds
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse

class ShortcutsSectionViewHolder(itemView: View) : SectionViewHolder(itemView),
        DeepLinkHandler, ShortcutsViewRefresher {

    /**
     * refresh reads this binder's currentModel, which may be null.
     */
    private val responseCache: ShortcutsSectionBinder = ShortcutsSectionBinder()
    private val sectionAdapter = ShortcutsAdapter("SECTION")

    private val shortcutsRecycler: RecyclerView = itemView.findViewById(ViewIds.shortcuts_recyclerview)
    private val headerContainer: FrameLayout = itemView.findViewById(ViewIds.shortcuts_header_container)

    init {
        val sharedViewPool = RecyclerView.RecycledViewPool()
        // Keeps up to eight recycled views of view type 0 in this holder's own pool, matching the
        // eight placeholders bound by resetContent.
        sharedViewPool.setMaxRecycledViews(0, 8)
        shortcutsRecycler.setRecycledViewPool(sharedViewPool)
        shortcutsRecycler.adapter = sectionAdapter
        shortcutsRecycler.setHasFixedSize(true)
    }

    override fun bindContent(model: HomeContent) {
        // The model must be a ShortcutsResponse, and any other HomeContent throws
        // ClassCastException here.
        val response = model as ShortcutsResponse
        val preferences: SharedPreferences = (clickListener as PreferencesHolder).preferences
        responseCache.bind(this, response)
    }

    override fun resetContent() {
        // Binds eight empty shortcut actions.
        responseCache.bind(this, ShortcutsResponse(shortcuts = List(8) { ShortcutsAction() }))
    }

    // Deep links without event data are ignored.
    override fun handleDeepLink(deeplink: String, componentId: String) {
    }

    override fun refresh() {
        // Marks the "view more" aware as already shown and re-renders the section.
        responseCache.currentModel
            ?.takeIf { it.viewMore?.aware?.ids != null }
            ?.takeIf { it.viewMore?.eventData != null }
            ?.apply {
                viewMore?.aware?.showAware = false
                // Copies the ids reference into shownIds, so for ids ["a","b"] shownIds becomes
                // that same list.
                viewMore?.aware?.shownIds = viewMore?.aware?.ids
                viewMore?.eventData?.put("has_aware", false)
            }
            ?.let { updateContent(it) }
    }

    /**
     * Unlike the two-argument overload, this one forwards to openDeepLink with the map as given.
     */
    override fun handleDeepLink(deeplink: String, componentId: String, map: Map<String, Any>?) {
        openDeepLink(deeplink, componentId, map)
    }

    companion object
}
