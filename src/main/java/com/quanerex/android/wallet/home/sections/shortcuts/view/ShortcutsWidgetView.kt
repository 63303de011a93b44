/*
 * Renders a ShortcutsResponse model as a four-column grid of shortcut actions. On each bind it
 * first updates the aware state in the model by comparing the ids from viewMore against ids stored
 * in SharedPreferences under a per-section key. It then builds the list from favorites, shortcuts
 * and viewMore, and installs a fresh layout manager and adapter. getModelWithAwareStateChanged is
 * the counterpart that clears that state and saves the ids as shown. Deep links go to
 * deepLinkListener when it is set, and otherwise to DeepLinkNavigator.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeSectionsMultiwidgetShortcutsBinding
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse

class ShortcutsWidgetView(context: Context) : WidgetView<ShortcutsResponse>(context, dividerStartMarginId = R.dimen.wallet_home_zero_margin), DeepLinkHandler {

    private val bindingLazy =
        lazy { inflateBinding(context, this) }

    private val binding
        get() = bindingLazy.value

    /**
     * Read only when an adapter is created, so a listener set after onBind reaches the grid only
     * on the next bind.
     */
    private var onAwareClickListener: ShortcutsViewRefresher? = null

    /**
     * When null, the shown-id set reads as empty and nothing is saved.
     */
    var sectionStorage: SharedPreferences? = null

    /**
     * Eight empty placeholder actions, used when there is no model or nothing valid could be
     * collected.
     */
    private val initialActions: MutableList<ShortcutsAction> = MutableList(DEFAULT_ACTIONS_SIZE) { ShortcutsAction() }

    /**
     * Replaces both the layout manager and the adapter on every call.
     */
    private fun setAdapter(actions: List<ShortcutsAction>): Boolean {
        val rv = binding.shortcutsRecyclerView
        val layoutManager = getLayoutManager(rv)
        rv.layoutManager = layoutManager
        rv.adapter = getShortcutsAdapter(actions)
        return rv.hasFixedSize()
    }

    private fun getShortcutsAdapter(actions: List<ShortcutsAction>) =
        ShortcutsAdapter(SHORTCUTS_SECTION).apply {
            sectionId = sectionIdWidget
            setActions(actions)
            tracker = this@ShortcutsWidgetView
            awareColor = onAwareClickListener
            notifyDataSetChanged()
        }

    /**
     * With four columns a list of nine actions fills rows of 4, 4 and 1.
     */
    private fun getLayoutManager(recyclerView: RecyclerView) = object : GridLayoutManager(recyclerView.context, COLUMN_SIZE, RecyclerView.VERTICAL, false) {
        override fun p() = false
        override fun q() = false
    }

    private fun isValidList(list: List<ShortcutsAction>?): Boolean =
        if (!list.isNullOrEmpty()) {
            list.all { element ->
                isValidElement(element)
            }
        } else {
            false
        }

    /**
     * Valid only when the element is non-null and both k() and e() return non-null.
     */
    private fun isValidElement(element: ShortcutsAction?): Boolean =
        element?.k() != null && element.e() != null

    /**
     * If viewMore or its c() is null, the method leaves the model untouched. Null or empty ids
     * lead to e(false), and an empty stored set leads to e(true) without comparing.
     */
    private fun compareAwareIdsList(shownAwareList: Set<String>, currentResponse: ShortcutsResponse) {
        val currentAware = currentResponse.viewMore?.c() ?: return
        val currentAwareIds = currentAware.b()

        if (!currentAwareIds.isNullOrEmpty()) {
            // Nothing shown yet: every remote aware counts as new
            if (shownAwareList.isEmpty()) {
                currentAware.e(true)
            } else {
                comparingLocalIdsWithRemoteIds(shownAwareList, currentResponse)
            }
        } else {
            currentAware.e(false)
        }
    }

    private fun comparingLocalIdsWithRemoteIds(shownAwareList: Set<String>, currentResponse: ShortcutsResponse) {
        // The let also runs on a null list, which yields false through the else branch. For
        // example, stored {"a","b"} and remote ["a","c"] give true because "c" is unseen, while
        // remote ["a"] gives false.
        currentResponse.viewMore?.c()?.b().let { remoteAwareIds ->
            val hasAware = if (!remoteAwareIds.isNullOrEmpty()) {
                remoteAwareIds.any { remoteId ->
                    !shownAwareList.contains(remoteId)
                }
            } else {
                false
            }
            currentResponse.viewMore?.c()?.e(hasAware)
        }
    }

    private fun changeEventDataAware(currentResponse: ShortcutsResponse) {
        // Copies the c() value of currentAware into viewMore's d() map under "has_aware"; nothing
        // is written when viewMore.c() is null.
        currentResponse.viewMore?.c()?.let {
            currentResponse.viewMore?.d()?.put(HAS_AWARE, it.c())
        }
    }

    /**
     * With sectionIdWidget "home", the key is "shortcuts_aware_shown_home"; a missing key or null
     * storage yields an empty set.
     */
    private fun getShownAwareList(): Set<String> =
        sectionStorage?.getStringSet(
            "${SHORTCUTS_AWARE_SHOWN}${sectionIdWidget}",
            hashSetOf()
        ) ?: emptySet()

    private fun saveAwareIdsShown(ids: List<String>) {
        with(sectionStorage) {
            if (this == null) return

            if (ids.isEmpty()) return

            val shownIds = getShownAwareList()
            // The + builds a new set, so stored {"a"} plus ["b","a"] becomes {"a","b"} without
            // duplicates, and apply writes it asynchronously.
            val idsToSave = shownIds + ids

            edit()
                .putStringSet("${SHORTCUTS_AWARE_SHOWN}${sectionIdWidget}", idsToSave)
                .apply()
        }
    }

    private fun getModelWithAware(): ShortcutsResponse? =
        model?.let { response ->
            try {
                compareAwareIdsList(getShownAwareList(), response)
                changeEventDataAware(response)
                response
            } catch (ex: Exception) {
                response
            }
        }

    fun getModelWithAwareStateChanged(): ShortcutsResponse? =
        model?.let { response ->
            response.viewMore?.apply {
                val aware = c()
                val awareIds = aware?.b()

                if (aware != null && awareIds != null) {
                    aware.e(false)
                    aware.f(awareIds)
                    d().put(HAS_AWARE, false)
                    saveAwareIdsShown(awareIds)
                }
                response.viewMore = this
            }
            response
        }

    private fun getConcatenatedShortcuts(): List<ShortcutsAction> {
        val concatenatedShortcuts = mutableListOf<ShortcutsAction>()
        // Without a model, the shared initialActions list itself is returned rather than a copy.
        val response = getModelWithAware() ?: return initialActions
        val afterFDeposit = response.favorites

        if (afterFDeposit != null && isValidList(afterFDeposit)) {
            concatenatedShortcuts.addAll(afterFDeposit)
        }

        val shortcuts = response.shortcuts
        if (shortcuts != null) {
            // With favorites [F1,F2] and shortcuts [S1], priority true gives [S1,F1,F2] and
            // anything else gives [F1,F2,S1]. Shortcuts are added without the validity check used
            // for favorites.
            if (response.businessShortcutPriority == true) {
                concatenatedShortcuts.addAll(0, shortcuts)
            } else {
                concatenatedShortcuts.addAll(shortcuts)
            }
        }

        // viewMore always goes last, and only if it passes isValidElement.
        response.viewMore?.let { viewMore ->
            if (isValidElement(viewMore)) concatenatedShortcuts.add(viewMore)
        }
        // An empty result is replaced by a new copy of the eight placeholders.
        return concatenatedShortcuts.ifEmpty { initialActions.toMutableList() }
    }

    override fun onBind() {
        setAdapter(getConcatenatedShortcuts())
    }

    @Deprecated("Use handleDeepLink with sectionId and eventData param")
    override fun handleDeepLink(
        deepLink: String?,
        source: String?
    ) { /* deprecated */
    }

    override fun handleDeepLink(deepLink: String?, from: String?, extra: Map<Any, Any>?) {
        // Fills in this widget's sectionIdWidget as the section id.
        handleDeepLink(deepLink, sectionIdWidget, from, extra)
    }

    override fun handleDeepLink(
        deepLink: String?,
        sectionId: String?,
        from: String?,
        extra: Map<Any, Any>?
    ) {
        // A set deepLinkListener takes precedence, and DeepLinkNavigator is used only when none is
        // set.
        if (deepLinkListener != null) {
            deepLinkListener?.handleDeepLink(deepLink, sectionId, from, extra)
        } else {
            DeepLinkNavigator.navigate(context, deepLink, sectionId, from, extra as MutableMap<Any, Any>?)
        }
    }

    fun getOnAwareClickListener() = onAwareClickListener

    fun setOnAwareClickListener(onAwareClickListener: ShortcutsViewRefresher?) {
        this.onAwareClickListener = onAwareClickListener
    }

    companion object {
        private fun inflateBinding(context: Context, view: ShortcutsWidgetView) =
            WalletHomeSectionsMultiwidgetShortcutsBinding
                .inflate(LayoutInflater.from(context), view)

        /**
         * Passed to every ShortcutsAdapter that this view creates.
         */
        private const val SHORTCUTS_SECTION = "SECTION"
        private const val DEFAULT_ACTIONS_SIZE = 8
        private const val SHORTCUTS_AWARE_SHOWN = "shortcuts_aware_shown_"
        private const val HAS_AWARE = "has_aware"
        const val COLUMN_SIZE = 4
    }
}
