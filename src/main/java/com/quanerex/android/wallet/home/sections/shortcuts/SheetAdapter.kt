/*
 * Drives a RecyclerView of shortcut sections whose first entry in `sheets` holds the user's
 * favorites and whose later entries hold the other shortcuts. Entering edit mode strips favorites
 * out of the other sections, pads the first section with FTU and placeholder entries, marks every
 * section as editing and rebinds the list. A shortcut picked during editing flies to its favorite
 * slot, or to an anchor or the bottom of the screen when no slot view is found. Saving sends the
 * first section's items through a view model when a remote flag is on, or through an Rx request
 * otherwise, and a separate method tracks the save.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.SharedPreferences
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

import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ApiFactory
import com.quanerex.android.home.core.utils.DeviceAnimationSupport
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.view.AnalyticsTracker
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.shortcuts.favorites.FavoritesManager
import com.quanerex.android.wallet.home.sections.shortcuts.favorites.FavoritesRepository
import com.quanerex.android.wallet.home.sections.shortcuts.favorites.rest.FavoritesApi
import com.quanerex.android.wallet.home.sections.shortcuts.favorites.rest.FavoritesRequest
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet
import com.quanerex.android.wallet.home.sections.shortcuts.model.Favorites
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.view.DeepLinkListener
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsAdapterListener
import com.quanerex.android.wallet.home.sections.utils.AnimationEndListener
import com.quanerex.android.wallet.home.sections.utils.FadeOutEndListener
import com.quanerex.android.wallet.home.sections.utils.SizeAnimation
import com.quanerex.android.wallet.home.sections.utils.ViewAnimations
import com.quanerex.android.wallet.home.shortcuts.ui.ShortcutsSheetViewModel
import com.quanerex.android.wallet.home.tracking.events.TrackingEventBuilder
import com.quanerex.android.wallet.home.ui.shortcutsheet.ShortcutsSheetFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit


class SheetAdapter(
    val launchDeepLinkListener: DeepLinkListener,
    val shortcutSheetView: ShortcutSheetView,
    val onSaveClickListener: SaveClickListener,
    val baseUrl: String,
    val onAnalyticsTracker: AnalyticsTracker,
    val preferences: SharedPreferences?,
    val map: Map<String, Any>?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener,
    ShortcutsAdapterListener, ShortcutsAdapterContract {

    companion object {
        val defaultSpec = androidx.browser.trusted.g(23)

        /**
         * Builds the id list used for tracking. A null list gives an empty result, and actions
         * whose id is null or empty are skipped.
         */
        fun collectIds(items: List<ShortcutsAction>?) = ArrayList<String>().apply {
            items?.forEach { item ->
                item.id()?.let { id ->
                    if (id.isNotEmpty()) {
                        add(id)
                    }
                }
            }
        }
    }

    /**
     * Index 0 is the favorites section, which fillPlaceholders, enterEditMode and trackSave all
     * read. Null entries stay in the list and count as rows, but they are never bound.
     */
    val sheets = ArrayList<CollectionsSheet?>()

    /**
     * Its count() is the number of real favorite slots, which placeholder filling tops up to. The
     * same value is also passed to each section when it is bound.
     */
    var favorites: Favorites? = null
    var fromEdit = false
    /**
     * Maps each favorite taken out of another section during enterEditMode to the index of that
     * section, not to its position inside the section.
     */
    val removedPositions = HashMap<ShortcutsAction, Int>()
    val pendingPositions = HashMap<ShortcutsAction, Int>()
    /**
     * Extra placeholder slots that fillPlaceholders allows beyond favorites.count().
     */
    var extraSlots: Int = 0
    var prepend = false
    var anchorView: View? = null

    /**
     * Read once, on first use, and false unless the remote flag says otherwise, so a flag change
     * only takes effect in a new adapter.
     */
    val editFavoritesCoroutinesEnabled: Boolean by lazy {
        FeatureFlagChecker.isFeatureEnabled(
            "save_favorite_shortcuts_coroutines",
            false
        )
    }

    /**
     * Pads the first section one entry per recursive call until it stops growing. This relies on
     * items() returning the same list each time. Example: favorites count 3, extraSlots 2, one
     * item present. Two FTU entries are appended (size 3), then two placeholders are added (size
     * 5).
     */
    fun fillPlaceholders(fromFinal: Boolean) {
        val favorites = sheets[0]?.items()

        if (favorites != null && this@SheetAdapter.favorites != null) {
            // FTU entries always come first and are always appended. Placeholders are only added
            // once the real favorite count is reached.
            if (favorites.size < this@SheetAdapter.favorites!!.count()) {
                sheets[0]?.items()?.let { favorites ->
                    val currentFavorites = this@SheetAdapter.favorites
                    // Re-checks against a fresh read of the field, so a null there just skips the
                    // add for this pass.
                    if (currentFavorites != null && favorites.size < currentFavorites.count()) {
                        // Add FTU
                        favorites.add(
                            ShortcutsAction(isFtu = true, isPlaceholderFavorite = false)
                        )
                    }
                }
                fillPlaceholders(fromFinal)
            } else if (favorites.size < (this@SheetAdapter.favorites!!.count() + extraSlots)) {
                // Add placeholder
                val newFavorite = ShortcutsAction(isFtu = false, isPlaceholderFavorite = true)
                // Placeholders go to the front when fromFinal is true, keeping them ahead of
                // existing items, and to the end otherwise.
                if (fromFinal) {
                    sheets[0]?.items()?.add(0, newFavorite)
                } else {
                    sheets[0]?.items()?.add(newFavorite)
                }
                fillPlaceholders(fromFinal)
            }
        }
    }

    /**
     * Moves targetView along a straight line to where its favorite will sit, and shrinks and fades
     * the anchor's label over the same 500 ms. FavoriteMovedCallback runs when the move ends,
     * taking the delay and duration values passed in.
     */
    fun animateToFavorite(
        targetView: View,
        favoriteId: String,
        transitionDelay: Int,
        animDuration: Int,
        clonedAlpha: Boolean,
        anchorView: View?
    ) {
        val onAnimationEnd = FavoriteMovedCallback(this, transitionDelay, animDuration)
        val fragment = shortcutSheetView as ShortcutsSheetFragment
        val listView = fragment.binding.walletHomeShortcutsSheetListRv
        val favoriteView = ShortcutsSheetFragment.findShortcutView(listView, favoriteId)
        val screenWidth = fragment.screenWidth()
        val screenHeight = fragment.screenHeight()
        val origin = IntArray(2)
        targetView.getLocationOnScreen(origin)
        val destination = IntArray(2)
        var offset = PointF(0.0f, 0.0f)
        // The destination is chosen in order: the favorite's own view if found, then the anchor,
        // then the bottom centre of the screen. Example: a 1080x1920 screen with no anchor gives
        // (540, 1920).
        if (favoriteView == null) {
            if (anchorView == null) {
                destination[0] = screenWidth / 2
                destination[1] = screenHeight
            } else {
                anchorView.getLocationOnScreen(destination)
                // An anchor that reports (0, 0) is treated as having no usable location, so the
                // bottom-centre fallback is used.
                if (destination[0] == 0 && destination[1] == 0) {
                    destination[0] = screenWidth / 2
                    destination[1] = screenHeight
                } else {
                    val anchorY = destination[1].toFloat()
                    // Only Y is shifted, down by the ui_4m dimension, and X stays at the anchor's
                    // left edge.
                    destination[1] = (targetView.resources.getDimension(R.dimen.ui_4m) + anchorY).toInt()
                }
            }
        } else if (clonedAlpha) {
            favoriteView.getLocationOnScreen(destination)
            // Centres the moving view on the favorite slot, using the offset computed by
            // ViewAnimations.
            offset = ViewAnimations.centerOffset(screenWidth, favoriteView)
        } else {
            favoriteView.getLocationOnScreen(destination)
        }

        // Move the view along a straight line to its destination
        val path = Path()
        // The path starts at (0, 0), so its end is the translation needed. For example, origin
        // (100, 200) and destination (540, 1920) give translation (440, 1720). This assumes the
        // view starts untranslated.
        path.rLineTo(destination[0] - origin[0] + offset.x, destination[1] - origin[1] + offset.y)
        val animator = ObjectAnimator.ofFloat(targetView, "translationX", "translationY", path)
        // Raised elevation draws the moving view above its siblings in the same parent.
        targetView.elevation = 2.0f
        animator.duration = 500L
        animator.repeatCount = 0
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(AnimationEndListener(onAnimationEnd))
        animator.start()

        if (anchorView != null) {
            val parent = anchorView.parent
            // The label is taken to be the second child of the anchor's LinearLayout parent. Any
            // other parent means there is no label to animate.
            val label = if (parent != null && parent is LinearLayout) {
                parent.getChildAt(1)
            } else {
                null
            }
            if (label != null) {
                // Restricted devices get an instant hide instead of the fade. The resize below
                // still runs on every device.
                if (DeviceAnimationSupport.isRestricted(
                        Build.VERSION.SDK_INT,
                        Build.MANUFACTURER,
                        DeviceAnimationSupport.RESTRICTED_DEVICES
                    )
                ) {
                    ViewAnimations.hide(label)
                } else {
                    val fadeOut = ObjectAnimator.ofFloat(label, "alpha", 1.0f, 0.0f)
                    fadeOut.duration = 500L
                    val set = AnimatorSet()
                    set.play(fadeOut)
                    set.addListener(FadeOutEndListener(label))
                    set.start()
                }
                // Shrinks the label from ui_10m to ui_1m, taken from the wallet.home resources
                // rather than the sections module's R.
                val fromSize = label.resources.getDimension(com.quanerex.android.wallet.home.R.dimen.ui_10m)
                val toSize = label.resources.getDimension(com.quanerex.android.wallet.home.R.dimen.ui_1m)
                val resize: Animation = SizeAnimation(label, fromSize, toSize)
                resize.duration = 500L
                label.startAnimation(resize)
            }
        }
    }

    /**
     * Switches to edit mode: removes the favorites from the other sections
     * and fills the first section with placeholders
     */
    fun enterEditMode() {
        // Writes disableFtuCount = 10 to the presenter's preferences with an async apply().
        with((shortcutSheetView as ShortcutsSheetFragment).presenter.preferences.edit()) {
            putInt("disableFtuCount", 10)
            apply()
        }

        // Remove favorites from the other sections
        sheets[0]?.items()?.let { favorites ->
            for (item in favorites) {
                // Delete item from other sections
                for (i in 1 until sheets.size) {
                    // A favorite found in several other sections is removed from each of them.
                    // removedPositions keeps only the last section index.
                    val contains = sheets[i]?.items()?.contains(item) ?: false
                    if (contains) {
                        sheets[i]?.items()?.remove(item)
                        removedPositions[item] = i // Save its original position
                    }
                }

            }
        }

        // Placeholders and editing flags must be in place before notifyDataSetChanged, so that the
        // rebind draws the edit layout.
        fillPlaceholders(prepend)
        setEditMode( editMode = true, withTitle = false)
        notifyDataSetChanged()

        (shortcutSheetView as ShortcutsSheetFragment).presenter.editMode = true
        val presenter = (shortcutSheetView as ShortcutsSheetFragment).presenter
        val event = TrackingEventBuilder(
            HashMap<String, Any?>(),
            "event",
            "shortcuts_sheet/edit",
            "WALLET_HOME_SHORTCUTS",
            "SHEET_FAVORITES_EDIT",
            "CLICK"
        ).build()
        presenter.tracker.track(event)
    }

    /**
     * Before saving, shows the content and hides the loading placeholder of the fragment.
     */
    fun saveFavorites(items: ArrayList<ShortcutsAction>) {
        FavoritesManager()

        val view = (shortcutSheetView as ShortcutsSheetFragment).binding
        view.content.visibility = View.VISIBLE
        view.placeholder.visibility = View.GONE

        // The flag path hands a copy of items, made by toList, to the fragment's view model. The
        // other path builds the Retrofit-style API from baseUrl.
        if (editFavoritesCoroutinesEnabled) {
            (onSaveClickListener as ShortcutsSheetFragment).run {
                (viewModel.value as ShortcutsSheetViewModel).editFavorites(items.toList())
            }
        } else {
            val disposable = CompositeDisposable()
            val request = FavoritesRepository(
                    ApiFactory.createApi(
                        baseUrl,
                        FavoritesApi::class.java,
                        "newBuilder(baseUrl).crea\u2026FavoritesApi::class.java)"
                    )
                ).api.editFavorites(FavoritesRequest(items))

            // The request fails after 10 seconds, runs on the io scheduler and reports to
            // SaveResponseObserver on the main thread.
            disposable.add(
                request
                    ?.timeout(10, TimeUnit.SECONDS)!!
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(SaveResponseObserver(view = this))
            )
        }
    }

    /**
     * Edit is checked before title, so a section that is both gets type 5. Null sections fall
     * through to the default type.
     */
    override fun getItemViewType(position: Int) = when {
        sheets[position]?.isEdit() == true -> 5
        sheets[position]?.isTitle() == true -> 6
        else -> super.getItemViewType(position)
    }

    fun trackSave() {
        // The ids come from the first section at save time, which may still include placeholder or
        // FTU entries that have ids.
        val favoriteIds = collectIds(sheets[0]?.items()).toTypedArray()
        val fragment = shortcutSheetView as ShortcutsSheetFragment
        val presenter = fragment.presenter
        // Reads fromEdit from the fragment, not from this adapter's field of the same name.
        val from = fragment.fromEdit
        val data = HashMap<String, Any?>()
        data["favorite_ids"] = favoriteIds
        data["from"] = from
        val event = TrackingEventBuilder(
            data,
            "event",
            "shortcuts_sheet/save",
            "WALLET_HOME_SHORTCUTS",
            "SHEET_FAVORITES_SAVE",
            "CLICK"
        ).build()
        presenter.tracker.track(event)
    }

    /**
     * Only updates state and does not notify the adapter, so callers must refresh the list
     * afterwards. Leaving edit mode also clears the presenter's disposables.
     */
    fun setEditMode(editMode: Boolean, withTitle: Boolean) {
        val presenter = (shortcutSheetView as ShortcutsSheetFragment).presenter
        presenter.editMode = editMode
        if (!editMode) {
            presenter.disposables.clear()
        }
        sheets.forEach {
            it?.let { sheet ->
                sheet.editing = editMode
                sheet.titleVisible = withTitle
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is cast to SectionItemViewHolder, so the edit and title holders made in
        // onCreateViewHolder must be of that type for binding to work.
        val viewHolder = (holder as SectionItemViewHolder)
        if (sheets[position] != null) {
            viewHolder.bind(
                sheets[position]!!,
                launchDeepLinkListener,
                this,
                favorites,
                this,
                onSaveClickListener,
                preferences
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // The view types 5 and 6 must match the values returned by getItemViewType.
        5 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_home_sections_sheet_section_item_edit, parent, false)
            SectionEditViewHolder(view, onAnalyticsTracker)
        }
        6 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_home_sections_sheet_section_title_item, parent, false)
            SectionTitleViewHolder(view, onAnalyticsTracker)
        }
        else -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wallet_home_sections_sheet_section_item, parent, false)
            SectionItemViewHolder(view, onAnalyticsTracker)
        }
    }

    override fun getItemCount() = sheets.size

    override fun onClick(v: View) {
    }
}
