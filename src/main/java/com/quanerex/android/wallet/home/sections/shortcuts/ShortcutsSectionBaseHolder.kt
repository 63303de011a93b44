/*
 * Holds one row of shortcuts in the shortcuts sheet and serves as the view that
 * ShortcutsSheetBinder drives. bindSheet stores the sheet view, its actions and the event
 * listener, then hands the sheet to a per-holder ShortcutsSheetBinder, which calls back into the
 * ShortcutsView methods below. Many of those callbacks are empty here, so only the title, the info
 * label, list visibility and the adapter contents react. Deep links reported through the
 * three-argument handleDeepLink close the bound sheet and navigate with this row's parameters
 * merged in.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.content.SharedPreferences
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet
import com.quanerex.android.wallet.home.sections.shortcuts.model.Favorites
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewMarker
import com.quanerex.android.wallet.home.sections.utils.MapUtils
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutSheetPresenterImpl
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment

internal open class ShortcutsSectionBaseHolder(
    sectionView: View,
    actionListener: SectionActionListener?
) : RecyclerView.ViewHolder(sectionView), DeepLinkHandler, ShortcutsView {

    /**
     * The views are nullable, so a layout without these ids still constructs, and every use below
     * goes through a safe call.
     */
    private val titleView: AndesTextView? = sectionView.findViewById(R.id.titleSection)
    private val shortcutList: RecyclerView? = sectionView.findViewById(R.id.shortcutList)
    private val infoView: AndesTextView? = sectionView.findViewById(R.id.infoSection)
    /**
     * This holder owns the adapter; showShortcuts reconfigures it and attaches it to shortcutList
     * on each call.
     */
    private val shortcutsAdapter = ShortcutsAdapter("SHEET", null, actionListener)

    /**
     * Set by bindSheet; handleDeepLink casts it to ShortcutsSheetFragment to close the sheet
     * before navigating.
     */
    private var sheet: ShortcutsViewMarker? = null
    /**
     * Supplies the drag listener for the adapter and the actionIndexes map that showErrorMessage
     * fills.
     */
    private var moveActions: ShortcutsSheetAdapter? = null
    private var binderListener: ShortcutsEventMarker? = null

    /**
     * Extra parameters read from the sheet actions, merged into each deep link this holder
     * navigates to.
     */
    private var sectionParams: Map<String, Any>? = null
    private companion object {
        private const val DEFAULT_SPAN = 4
    }

    /**
     * This runs before any subclass initializer, so a subclass that configures the same
     * RecyclerView replaces the layout manager set here.
     */
    init {
        shortcutsAdapter.setHasStableIds(true)
        shortcutList?.run {
            layoutManager = ShortcutSectionLayoutManager(DEFAULT_SPAN, sectionView.context)
            setHasFixedSize(false)
            setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        }
    }

    /**
     * There is one binder per holder, and its cached shortcuts survive rebinds of this holder, so
     * a later bind may skip calling showErrorMessage.
     */
    private val sheetBinder: ShortcutsSheetBinder = ShortcutsSheetBinder()

    open fun bindSheet(
        sheet: CollectionsSheet?,
        shortcutsSheetView: ShortcutsViewMarker?,
        shortcutsSheetActions: ShortcutsSheetAdapter?,
        sheetLocalization: Favorites?,
        moveAction: ShortcutsSheetAdapter?,
        shortcutsEvent: ShortcutsEventMarker?,
        metaSharedPreferences: SharedPreferences?
    ) {
        this.sheet = shortcutsSheetView
        moveActions = shortcutsSheetActions
        binderListener = shortcutsEvent
        // The binder calls back into this holder synchronously, and showShortcuts reads
        // moveActions and binderListener, so both must be assigned first. Null preferences are
        // passed, so for this holder the binder's first-use check depends only on isDisableFtu.
        this.sheetBinder.bind(sheet, sheetLocalization, null, this, moveAction)
        sectionParams = shortcutsSheetActions?.map

        shortcutsAdapter.accessibility = sheetLocalization?.accessibilityText
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showEmptyState() {}

    override fun showRetry() {
        infoView?.visibility = View.GONE
    }

    override fun showTitleLabel(text: String) {}

    override fun showSubtitle(text: String) {}

    /**
     * Registers the title view under the section id in the actions' index map so it can be found
     * by id later. A null id or a missing map registers nothing.
     */
    override fun showErrorMessage(id: String?) {
        if (id != null) {
            moveActions?.actionIndexes?.let { indexes ->
                titleView?.let { indexes[id] = it }
            }
        }
    }

    override fun showShortcutsList() {}

    override fun hideShortcutsList() {
        shortcutList?.visibility = View.GONE
    }

    override fun setActionEnabled(enabled: Boolean) {}

    override fun showActionLabel(info: String) {
        infoView?.let { view ->
            view.text = info
            view.visibility = View.VISIBLE
        }
    }

    override fun handleDeepLink(deeplink: String, componentId: String) { }

    /**
     * The current listeners are copied into the adapter before and after setActions, and the
     * adapter is attached to the list again on each call.
     */
    override fun showShortcuts(shortcuts: List<*>, isFavoriteSection: Boolean, isEditMode: Boolean) {
        shortcutsAdapter.apply {
            dragListener = moveActions
            iconSize = adapterPosition
            editMode = isEditMode
            isFavorite = isFavoriteSection
            sectionId = "shortcuts"
            setActions(shortcuts)
            tracker = this@ShortcutsSectionBaseHolder
            actionListener = binderListener
        }

        shortcutList?.apply {
            adapter = shortcutsAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun showMessage(message: String?) {}

    override fun showDefaultState() {}

    override fun setTitle(title: String?) {
        titleView?.text = title
    }

    override fun hideSubtitle() {
        // Leaving compact mode installs a fresh layout manager, built with the same span constant
        // as in init.
        shortcutsAdapter.compactMode = false
        shortcutList?.layoutManager = ShortcutSectionLayoutManager(DEFAULT_SPAN, itemView.context)
    }

    override fun hideActionButton() {}

    override fun showNavigationMenu(moveAction: ShortcutsActionMarker) {
        // Throws ClassCastException if the marker is not a ShortcutsSheetAdapter.
        shortcutsAdapter.touchListener = moveAction as ShortcutsSheetAdapter
    }

    override fun hideNavigationMenu() {
        shortcutList?.visibility = View.VISIBLE
    }

    /**
     * This overload is final and does nothing, so subclasses can't react to deep links reported
     * with an id and extras.
     */
    final override fun handleDeepLink(deeplink: String?, componentId: String?, id: String?, extras: Map<String, Any>?) { }

    /**
     * Records a dismiss with the reason "tap" and closes the bound sheet before navigating. The
     * link's own map is merged with sectionParams. With no sheet bound, it only navigates.
     */
    override fun handleDeepLink(deeplink: String, componentId: String, map: Map<String, Any>?) {
        sheet?.apply {
            (this as ShortcutsSheetFragment).let {
                (it.presenter as ShortcutSheetPresenterImpl).trackDismiss("tap")
                it.close()
            }
        }
        DeepLinkNavigator.navigateWithExtras(itemView.context, deeplink, componentId, MapUtils.mergeMaps(map, sectionParams), null)
    }

}
