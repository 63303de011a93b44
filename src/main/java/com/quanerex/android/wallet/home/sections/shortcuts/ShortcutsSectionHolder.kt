/*
 * A full shortcuts row for the sheet. It adds a first-use image, an edit button, a favorites
 * header and drag-to-reorder on top of the base holder's flow. ShortcutsSheetBinder drives it
 * through the ShortcutsView callbacks, and setActionEnabled, called first in each bind, stores
 * edit mode in titleHidden, which setTitle, showActionLabel and showDefaultState read afterwards.
 * showSubtitle only stores the edit button text, and hideLoading applies it later, so the binder's
 * call order matters. The views are looked up again as non-null fields, so construction throws if
 * any of these ids is missing from the layout.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.content.SharedPreferences
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet
import com.quanerex.android.wallet.home.sections.shortcuts.model.Favorites
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewMarker
import com.quanerex.android.wallet.home.sections.utils.MapUtils
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutSheetPresenterImpl
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment
import java.util.Collections

internal class ShortcutsSectionHolder(
    sectionView: View,
    actionListener: SectionActionListener?
) : ShortcutsSectionBaseHolder(sectionView, actionListener), ShortcutsStateMarker {

    private val favNoShortcutTitle: AndesTextView = sectionView.findViewById(R.id.fav_no_shortcut_title)
    private val titleView: AndesTextView = sectionView.findViewById(R.id.titleSection)
    private val shortcutList: RecyclerView = sectionView.findViewById(R.id.shortcutList)
    private val editButton: AndesTextView = sectionView.findViewById(R.id.editionButton)
    private val ftuImage: ImageView = sectionView.findViewById(R.id.ftuImage)
    private val infoView: AndesTextView = sectionView.findViewById(R.id.infoSection)
    private val favoriteDivider: View = sectionView.findViewById(R.id.shortcuts_favorite_divider)
    private val headerTitle: AndesTextView = sectionView.findViewById(R.id.headerTitle)
    /**
     * This adapter is separate from the base holder's one and takes this holder as its second
     * argument; it is the one attached to shortcutList here.
     */
    private val shortcutsAdapter = ShortcutsAdapter("SHEET", this, actionListener)
    private val sheetBinder: ShortcutsSheetBinder = ShortcutsSheetBinder()

    private var sheet: ShortcutsViewMarker? = null
    private var binderListener: ShortcutsEventMarker? = null
    private var sheetActions: ShortcutsSheetAdapter? = null
    /**
     * Replaced by a new helper on each showShortcuts call.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Holds the edit-mode flag from setActionEnabled. When true, the title is hidden, the info
     * label is left-aligned and the list may show in the default state.
     */
    private var titleHidden = false
    private var deeplinkParams: Map<String, Any>? = null
    /**
     * Text from showSubtitle, applied to the edit button only when hideLoading runs.
     */
    private var editButtonText: String? = null
    private var adapterListener: ShortcutsSheetAdapter? = null

    init {
        shortcutsAdapter.setHasStableIds(true)
        // Overrides the layout manager that the base init already set on this same list.
        shortcutList.layoutManager = ShortcutSectionLayoutManager(4, sectionView.context)
        shortcutList.setHasFixedSize(false)
        shortcutList.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        editButton.setOnClickListener(ClickDispatcher(this, 2))
        ftuImage.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun bindSheet(
        sheet: CollectionsSheet?,
        shortcutsSheetView: ShortcutsViewMarker?,
        shortcutsSheetActions: ShortcutsSheetAdapter?,
        sheetLocalization: Favorites?,
        moveAction: ShortcutsSheetAdapter?,
        shortcutsEvent: ShortcutsEventMarker?,
        metaSharedPreferences: SharedPreferences?
    ) {
        this@ShortcutsSectionHolder.sheet = shortcutsSheetView
        this@ShortcutsSectionHolder.binderListener = shortcutsEvent
        sheetActions = shortcutsSheetActions
        adapterListener = shortcutsSheetActions
        sheetBinder.bind(sheet, sheetLocalization, metaSharedPreferences, this, moveAction)
        deeplinkParams = shortcutsSheetActions?.map
        shortcutsAdapter.accessibility = sheetLocalization?.accessibilityText
    }

    override fun showLoading() {
        ftuImage.visibility = View.GONE
    }

    /**
     * Restores the edit button's text, style, visibility and click listener. If showSubtitle has
     * not run yet, editButtonText is null and the button shows no text.
     */
    override fun hideLoading() {
        editButton.apply {
            text = editButtonText
            background = ContextCompat.getDrawable(context, R.drawable.wallet_home_sections_edit_button_background_shape)
            setTextColor(ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_white))
            visibility = View.VISIBLE
            setOnClickListener(ClickDispatcher(this@ShortcutsSectionHolder, 2))
        }
    }

    override fun showEmptyState() {
        favNoShortcutTitle.visibility = View.GONE
    }

    override fun showRetry() {
        infoView.visibility = View.GONE
    }

    /**
     * The binder calls this for favorites outside edit mode when its first-use check is false. It
     * shows the image and the message, hides the list and scrolls the sheet to the top. The cast
     * throws if shortcutSheetView is not a ShortcutsSheetFragment.
     */
    override fun showTitleLabel(text: String) {
        ftuImage.visibility = View.VISIBLE
        showActionLabel(text)
        favNoShortcutTitle.visibility = View.GONE
        shortcutList.visibility = View.GONE
        sheetActions?.let { (it.shortcutSheetView as ShortcutsSheetFragment).scrollToTop(true) }
    }

    override fun showSubtitle(text: String) {
        editButtonText = text
    }

    override fun showErrorMessage(id: String?) {
        if (id != null) {
            // Same registration as the base holder, but through adapterListener, which bindSheet
            // sets to the same sheet actions.
            adapterListener?.actionIndexes?.put(id, titleView)
        }
    }

    override fun showShortcutsList() {
        editButton.visibility = View.GONE
    }

    override fun hideShortcutsList() {
        shortcutList.visibility = View.GONE
    }

    override fun setActionEnabled(enabled: Boolean) {
        // Only stores the flag and changes no views; later callbacks in the same bind read it.
        titleHidden = enabled
    }

    /**
     * Example: in edit mode (titleHidden true) the label is left-aligned and its END constraint is
     * removed. Otherwise it is centered and its END is connected to the parent's end. If the
     * parent is not a ConstraintLayout, the label is hidden instead.
     */
    override fun showActionLabel(info: String) {
        infoView.apply {
            text = info

            parent.let { parentLayout ->
                if (parentLayout is ConstraintLayout) {
                    val constraintSet = u.e(parentLayout)
                    if (titleHidden) {
                        gravity = Gravity.START
                        constraintSet
                            .clear(R.id.infoSection, ConstraintSet.END)
                    } else {
                        gravity = Gravity.CENTER
                        constraintSet.connect(R.id.infoSection, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    }
                    // The modified set is applied back to the parent, so both branches rewrite the
                    // parent's constraints before the label is shown.
                    constraintSet.applyTo(parentLayout)
                    setTextColor(ContextCompat.getColor(itemView.context, com.quanerex.android.mlbusinesscomponents.R.color.semi_black))
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun handleDeepLink(deeplink: String, componentId: String) {
    }

    override fun showShortcuts(shortcuts: List<*>, isFavoriteSection: Boolean, isEditMode: Boolean) {
        shortcutsAdapter.apply {
            dragListener = adapterListener
            iconSize = adapterPosition
            editMode = isEditMode
            isFavorite = isFavoriteSection
            sectionId = "shortcuts"
            setActions(shortcuts)
            tracker = this@ShortcutsSectionHolder
            actionListener = binderListener
        }

        shortcutList.apply {
            adapter = shortcutsAdapter
            isNestedScrollingEnabled = false

            // For favorites outside edit mode the list is compact, reversed and hidden. The
            // reverse works in place on the adapter's actions after setActions, so [A, B, C]
            // becomes [C, B, A].
            if (isFavoriteSection && !isEditMode) {
                shortcutsAdapter.compactMode = true
                Collections.reverse(shortcutsAdapter.actions)
                visibility = View.GONE
            }
        }

       // Drag handling is attached after the adapter is set, and the field keeps only the latest
       // helper.
       itemTouchHelper =  ItemTouchHelper(ShortcutsDragCallback(shortcutsAdapter))
       itemTouchHelper?.attachToRecyclerView(shortcutList)
    }

    /**
     * A null message hides both the divider and the header. Otherwise both are shown, and the
     * header is marked important for accessibility so screen readers announce it.
     */
    override fun showMessage(message: String?) {
        if (message == null) {
            hideActionButton()
        } else {
            favoriteDivider.visibility = View.VISIBLE
            headerTitle.apply {
                text = message
                visibility = View.VISIBLE
                importantForAccessibility  = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }

    override fun showDefaultState() {
        ftuImage.visibility = View.GONE
        infoView.visibility = View.GONE
        // The list becomes visible only when there is at least one action, the first is not a
        // placeholder and titleHidden is true. Example: outside edit mode titleHidden is false, so
        // the list stays hidden whatever the actions are.
        shortcutList.visibility = if (shortcutsAdapter.actions.isEmpty()
                                    || shortcutsAdapter.actions.getOrNull(0)?.isPlaceHolder == true
                                    || !titleHidden) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun setTitle(title: String?) {
        titleView.apply {
            text = title
            // The title is hidden while in edit mode.
            visibility = if (titleHidden) View.GONE else View.VISIBLE
        }
    }

    /**
     * Leaves compact mode, shows the list and calls scrollToTop with false, with the same cast
     * requirement as showTitleLabel.
     */
    override fun hideSubtitle() {
        shortcutsAdapter.apply {
            compactMode = false
        }
        shortcutList.visibility = View.VISIBLE
        sheetActions?.let { (it.shortcutSheetView as ShortcutsSheetFragment).scrollToTop(false) }
    }

    override fun hideActionButton() {
        favoriteDivider.visibility = View.GONE
        headerTitle.visibility = View.GONE
    }

    override fun showNavigationMenu(moveAction: ShortcutsActionMarker) {
        shortcutsAdapter.touchListener = moveAction as ShortcutsSheetAdapter
    }

    override fun hideNavigationMenu() {
        shortcutList.visibility = View.VISIBLE
    }

    /**
     * Closes the bound sheet, recording a "tap" dismiss, then navigates with the link's map merged
     * with deeplinkParams from the sheet actions.
     */
    override fun handleDeepLink(deeplink: String, componentId: String, map: Map<String, Any>?) {
        sheet?.apply {
            (this as ShortcutsSheetFragment).let {
                (it.presenter as ShortcutSheetPresenterImpl).trackDismiss("tap")
                it.close()
            }
        }

        itemView.context.let {
            DeepLinkNavigator.navigateWithExtras(it, deeplink, componentId, MapUtils.mergeMaps(map, deeplinkParams), null)
        }
    }
}
