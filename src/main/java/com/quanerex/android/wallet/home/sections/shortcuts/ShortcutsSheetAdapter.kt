/*
 * Drives the shortcuts sheet list, where each CollectionsSheet in sections becomes one row and
 * section 0 is treated as the favorites section. startEditing strips favorites out of the other
 * sections, pads section 0 through fillSlots, switches every section into edit mode and rebinds.
 * trackSaveClick and saveFavorites read and send the chosen ids, and animateToShortcut flies a
 * tapped view to its target row. The adapter reaches its host through casts to
 * ShortcutsSheetFragment and ShortcutSheetPresenterImpl, so those concrete types must sit behind
 * its marker interfaces. View types 5 and 6 tie getItemViewType to onCreateViewHolder.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.home.core.utils.DeviceBlacklist
import com.quanerex.android.remedy.challenges.fragmentsx.ComparatorDispatcher
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet
import com.quanerex.android.wallet.home.sections.shortcuts.model.Favorites
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewMarker
import com.quanerex.android.wallet.home.sections.utils.AnimatorHideListener
import com.quanerex.android.wallet.home.sections.utils.BottomMarginAnimation
import com.quanerex.android.wallet.home.sections.utils.NullableBooleans
import com.quanerex.android.wallet.home.sections.utils.ShortcutsAnimatorListener
import com.quanerex.android.wallet.home.sections.utils.ViewAnimationUtils2
import com.quanerex.android.wallet.home.tracking.events.HomeViewEvent
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutSheetPresenterImpl
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment

class ShortcutsSheetAdapter(
    private val launchDeepLinkListener: ShortcutsViewMarker,
    private val shortcutSheetView: ShortcutsDataMarker,
    private val onSaveClickListener: ShortcutsEventMarker,
    private val onAnalyticsTracker: SectionActionListener,
    private val preferences: SharedPreferences?,
    private val configuration: Map<String, Any?>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener,
    BackPressListener {

    /**
     * Rows of the sheet, one per position. fillSlots, startEditing and trackSaveClick read index 0
     * as the favorites section, so it must hold that section whenever they run.
     */
    private val sections = arrayListOf<CollectionsSheet?>()
    /**
     * For each favorite removed from another section in startEditing, this records that section's
     * index. If the favorite sat in several sections, the last index wins.
     */
    private val removedIndexes = hashMapOf<ShortcutsAction, Int>()
    private val actionIndexes = hashMapOf<Any, Any>()

    /**
     * Supplies max; while it is null, fillSlots adds nothing.
     */
    private var favorites: Favorites? = null
    /**
     * Number of add slots allowed beyond favorites max; fillSlots stops once the list reaches max
     * + extraSlots.
     */
    private var extraSlots: Int = 0
    /**
     * Passed to fillSlots by startEditing. When true, add slots are inserted at the front of the
     * favorites list instead of appended.
     */
    var reorderEnabled = false
    private var footerView: View? = null
    private var isSaving = false

    // Pads the favorites section with empty slots up to the maximum, then with add slots for the extra ones
    fun fillSlots(increaseFromStart: Boolean) {
        // Each call adds at most one slot and then recurses, so it ends once the list reaches max
        // + extraSlots. For example, max 4, extraSlots 2 and size 2 give two empty slots, then two
        // add slots, for six items. With an empty sections list, sections[0] throws.
        val primarySheetFavorites = sections[0]?.shortcuts

        if (favorites != null && primarySheetFavorites != null) {
            if (primarySheetFavorites.size < favorites!!.max) {
                sections[0]?.shortcuts?.let { list ->
                    favorites?.let {
                        if (list.size < it.max) {
                            list.add(ShortcutsAction(true, false))
                        }
                    }
                }
                fillSlots(increaseFromStart)
            } else {
                if (primarySheetFavorites.size < favorites!!.max + extraSlots) {
                    val actionAdd = ShortcutsAction(false, true)
                    if (increaseFromStart) {
                        sections[0]?.shortcuts?.add(0, actionAdd)
                    } else {
                        sections[0]?.shortcuts?.add(actionAdd)
                    }
                    fillSlots(increaseFromStart)
                }
            }
        }
    }

    fun animateToShortcut(
        view: View?,
        shortcutId: String,
        position: Int,
        toPosition: Int,
        anchored: Boolean,
        parent: View?
    ) {
        val listener = MoveListener(this, position, toPosition)

        // The cast throws ClassCastException if the data marker is any other implementation.
        val recyclerView =
            (shortcutSheetView as ShortcutsSheetFragment).binding.walletHomeShortcutsSheetListRv
        val shortcutView: View? = ShortcutsSheetFragment.findViewByTag(recyclerView, shortcutId)
        val screenWidth = shortcutSheetView.screenWidth
        val screenHeight = shortcutSheetView.screenHeight

        if (view != null) {
            val locationToAdd = IntArray(2)
            view.getLocationOnScreen(locationToAdd) // Initial position
            val locationMoving = IntArray(2)
            var offset = PointF(0.0f, 0.0f)
            // With no row tagged shortcutId, the target is the bottom centre of the screen, or
            // 32dp below the parent's top-left corner when the parent has a non-zero location. At
            // density 2.5 that is 80px.
            if (shortcutView == null) {
                if (parent == null) {
                    locationMoving[0] = screenWidth / 2
                    locationMoving[1] = screenHeight
                } else {
                    parent.getLocationOnScreen(locationMoving)
                    // A parent reporting (0, 0) is treated as having no usable position, so the
                    // target falls back to bottom centre.
                    if (locationMoving[0] == 0 && locationMoving[1] == 0) {
                        locationMoving[0] = screenWidth / 2
                        locationMoving[1] = screenHeight
                    } else {
                        locationMoving[1] += (Resources.getSystem().displayMetrics.density * 32.0f).toInt()
                    }
                }
            } else {
                // For anchored targets, the slide offset from ViewAnimationUtils2 is added to the
                // row's screen position.
                if (anchored) {
                    shortcutView.getLocationOnScreen(locationMoving)
                    offset = ViewAnimationUtils2.computeSlideOffset(screenWidth, shortcutView)
                } else {
                    shortcutView.getLocationOnScreen(locationMoving) // Moved shortcut target position
                }
            }
            // Animation path
            val path = Path()
            // rLineTo draws a straight segment from (0, 0) across the screen-space gap, so the
            // view's translation ends on the target. A view at (100, 400) with a target at (300,
            // 900) moves (200, 500) plus the offset.
            path.rLineTo(
                (locationMoving[0] - locationToAdd[0] + offset.x),
                (locationMoving[1] - locationToAdd[1] + offset.y)
            )
            // Animates translationX and translationY along the path
            val animMoving = ObjectAnimator.ofFloat(view, "translationX", "translationY", path)
            // layer to top
            view.elevation = 2F
            // Runs once over half a second. ShortcutsAnimatorListener wraps MoveListener, which
            // holds position and toPosition for the animator callbacks.
            animMoving.duration = 500L
            animMoving.repeatCount = 0
            animMoving.interpolator = AccelerateDecelerateInterpolator()
            animMoving.addListener(ShortcutsAnimatorListener(listener))
            animMoving.start()
        }
        if (parent != null) {
            var innerApendedView: View? = null
            // The view handled here is the second child of the parent's LinearLayout parent.
            // getChildAt returns null when that index is absent, and then the rest is skipped.
            if (parent.parent != null && parent.parent is LinearLayout) {
                val linearLayout = parent.parent as LinearLayout
                innerApendedView = if (linearLayout.getChildAt(1) != null) {
                    linearLayout.getChildAt(1)
                } else {
                    null
                }
            }
            if (innerApendedView != null) {
                // On matching SDK and manufacturer combinations, the view is hidden at once and
                // its margin set directly, instead of fading.
                if (DeviceBlacklist.isBlacklisted(
                        Build.VERSION.SDK_INT,
                        Build.MANUFACTURER,
                        DeviceBlacklist.specialModels
                    )
                ) {
                    innerApendedView.visibility = View.INVISIBLE
                    innerApendedView.alpha = 1.0f
                    val params = innerApendedView.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                    innerApendedView.layoutParams = params
                } else {
                    // Fades the view from opaque to transparent over 500ms, with
                    // AnimatorHideListener given that view.
                    val fadeAnim = ObjectAnimator.ofFloat(innerApendedView, "alpha", 1f, 0f)
                    fadeAnim.duration = 500
                    val animatorSet = AnimatorSet()
                    animatorSet.play(fadeAnim)
                    animatorSet.addListener(AnimatorHideListener(innerApendedView))
                    animatorSet.start()
                }

                // Runs in both branches and shrinks the bottom margin from 80dp to 8dp over 500ms,
                // for example from 240px to 24px at density 3.
                val startMargin = (80 * Resources.getSystem().displayMetrics.density).toInt()
                val endMargin = (8 * Resources.getSystem().displayMetrics.density).toInt()
                val animation: Animation =
                    BottomMarginAnimation(innerApendedView, startMargin, endMargin)
                animation.duration = 500
                innerApendedView.startAnimation(animation)
            }
        }
    }

    /**
     * Writes 10 to disableFtuCount in the presenter's preferences before changing the list.
     */
    fun startEditing() {
        (shortcutSheetView as ShortcutsSheetFragment).apply {
            (presenter as ShortcutSheetPresenterImpl).sharedPreferences.edit()
                .putInt("disableFtuCount", 10)
                .apply()

            // Each favorite is removed from every other section that contains it and its index is
            // recorded. contains and remove rely on ShortcutsAction equality, and remove drops
            // only the first match in each list.
            sections[0]?.shortcuts?.forEach { shortcut ->
                for (i in 1 until sections.size) {
                    if (NullableBooleans.unboxOrFalse(sections[i]?.shortcuts?.contains(shortcut))) {
                        sections[i]?.shortcuts?.remove(shortcut)
                        removedIndexes[shortcut] = i
                    }
                }
            }
            // Padding happens after removal and before notifyDataSetChanged, so the rebind sees
            // the padded favorites and edit mode set on every section.
            fillSlots(reorderEnabled)

            setSheetsEditing(true, false)
            notifyDataSetChanged()
            (presenter as ShortcutSheetPresenterImpl).isLocalStorageLoaded = true
            val editPresenter = presenter as ShortcutSheetPresenterImpl
            val editEvent = HomeViewEvent(
                hashMapOf<String, Any>(),
                "event",
                "shortcuts_sheet/edit",
                "WALLET_HOME_SHORTCUTS",
                "SHEET_FAVORITES_EDIT",
                "CLICK"
            ).build()
            // The tracker is nullable; without one, the edit event is built but not sent.
            editPresenter.tracker?.track(editEvent)
        }
    }

    /**
     * Shows the saving progress layout and hides the edit button, then asks the fragment's view
     * model to persist the ids. This method does not restore those views.
     */
    fun saveFavorites(shortcuts: ArrayList<String>) {
        (shortcutSheetView as ShortcutsSheetFragment).binding.apply {
            saveInProgressLayout.visibility = View.VISIBLE
            editionButton.visibility = View.GONE
        }

        (onSaveClickListener as ShortcutsSheetFragment).viewModel
            .editFavorites(shortcuts.filterNotNull())
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun getItemViewType(position: Int): Int {
        // The favorite check comes first, so a section that is both favorite and header gets 5.
        // Null and plain sections get the default type, which onCreateViewHolder maps to the base
        // holder.
        return when {
            NullableBooleans.unboxOrFalse(sections[position]?.isFavoriteSection()) -> 5
            NullableBooleans.unboxOrFalse(sections[position]?.isHeaderSection()) -> 6
            else -> super.getItemViewType(position)
        }
    }

    fun trackSaveClick() {
        // Only ids from section 0 are tracked, and collectActionIds leaves out null or empty ids.
        val favoriteIds = collectActionIds(sections[0]?.shortcuts).toTypedArray()
        val fragment = shortcutSheetView as ShortcutsSheetFragment
        val presenter = fragment.presenter as ShortcutSheetPresenterImpl
        val fromWhere = fragment.sheetSubtitle
        val data = hashMapOf<String, Any>()
        data["favorite_ids"] = favoriteIds.toString()
        data["from"] = fromWhere.toString()
        val saveEvent = HomeViewEvent(
            data,
            "event",
            "shortcuts_sheet/save",
            "WALLET_HOME_SHORTCUTS",
            "SHEET_FAVORITES_SAVE",
            "CLICK"
        ).build()
        presenter.tracker?.track(saveEvent)
    }

    /**
     * Sets the presenter's isLocalStorageLoaded to the editing flag and, when leaving edit mode,
     * resets printModel. It then pushes both flags to each non-null section.
     */
    fun setSheetsEditing(editing: Boolean, haveChanges: Boolean) {
        ((shortcutSheetView as ShortcutsSheetFragment).presenter as ShortcutSheetPresenterImpl).run {
            this.isLocalStorageLoaded = editing
            if (!editing) {
                printModel.reset()
            }
        }
        // This does not notify the adapter, so callers must trigger a rebind, as startEditing
        // does.
        sections.forEach { section ->
            section?.setOnEditMode(editing)
            section?.setHaveChanges(haveChanges)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShortcutsSectionBaseHolder).apply {
            // Null sections are not bound, so a recycled holder keeps whatever it showed before.
            if (sections[position] != null) {
                // The adapter itself is passed in two argument positions, as it implements both
                // View.OnClickListener and BackPressListener.
                bindSheet(
                    sections[position],
                    launchDeepLinkListener,
                    this@ShortcutsSheetAdapter,
                    favorites,
                    this@ShortcutsSheetAdapter,
                    onSaveClickListener,
                    preferences
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tracker = onAnalyticsTracker
        // Types 5 and 6 must match getItemViewType. Views inflate with attachToRoot false because
        // RecyclerView attaches them, and every holder gets the same analytics listener.
        return when (viewType) {
            5 -> ShortcutsSectionHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wallet_home_sections_sheet_section_item_edit, parent, false),
                tracker
            )
            6 -> ShortcutsHeaderHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.wallet_home_sections_sheet_section_title_item,
                        parent,
                        false
                    ),
                tracker
            )
            else -> ShortcutsSectionBaseHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wallet_home_sections_sheet_section_item, parent, false),
                tracker
            )
        }

    }

    override fun onClick(v: View) {
    }

    companion object {
        @JvmField
        val comparatorDispatcher = ComparatorDispatcher(4)

        /**
         * Keeps non-null, non-empty ids in list order. For example, ids a, empty and b give [a,
         * b], and a null list gives an empty list.
         */
        fun collectActionIds(shortcuts: List<ShortcutsAction?>?): ArrayList<String?> {
            val list = arrayListOf<String?>()
            (shortcuts as List<ShortcutsAction>?)?.forEach { shortcut ->
                shortcut.id.let { id ->
                    if (id.isNullOrEmpty().not()) {
                        list.add(id)
                    }
                }
            }
            return list
        }
    }
}
