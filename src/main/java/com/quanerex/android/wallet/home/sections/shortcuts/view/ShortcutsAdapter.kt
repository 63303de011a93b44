/*
 * Binds a list of ShortcutsAction entries to ShortcutsViewHolder rows in a RecyclerView. The
 * caller sets listeners and mode flags on the public fields, then calls setActions. The
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder. Each bind picks one of four
 * renderings: a placeholder, a business shortcut, a regular shortcut, or a loading skeleton when
 * the action has none of the fields needed to draw it. Mode flags are read only at bind time, so
 * changing them shows on screen only after the rows are bound again.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.content.res.Resources
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.activities.widgets.ClickDispatcher
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSectionMarker
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsEventMarker
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSheetAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsStateMarker
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsEditAccessibility
import java.util.Locale

/**
 * The adapter that will build the shortcuts view holders.
 */
public class ShortcutsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, ShortcutsSectionMarker {

    /**
     * When non-null, this is lowercased with the default locale and stored under the "from" key of
     * every event map that buildEventData returns.
     */
    public var query: String? = null
    public var viewHelper: SectionActionListener? = null
    public var shortcutsCallback: ShortcutsStateMarker? = null
    public var actionListener: ShortcutsEventMarker? = null
    public var touchListener: ShortcutsSheetAdapter? = null
    public var accessibility: ShortcutsEditAccessibility? = null
    public var dragListener: ShortcutsSheetAdapter? = null
    /**
     * The backing list for the rows. It is a val, so the same instance is cleared and refilled by
     * setActions rather than replaced.
     */
    public val actions: ArrayList<ShortcutsAction> = ArrayList()
    public var tracker: DeepLinkHandler? = null
    public var sectionId: String? = null
    public var isRemoveMode = false
    public var editMode = false
    public var compactMode = false
    /**
     * Starts at 0 with the no-argument constructor and -1 with the other one. setActions
     * overwrites it only when a placeholder exists, so without one the previous value stays.
     */
    public var selectedIndex: Int = 0
    /**
     * Copied into each regular row's sheetIndex during binding.
     */
    public var iconSize = 0
    /**
     * Handed to a row as its listener only when that row's aware badge is shown.
     */
    public var awareColor: ShortcutsViewRefresher? = null

    /**
     * Leaves every field at its default, including selectedIndex at 0.
     */
    public constructor()

    /**
     * Constructor.
     *
     */
    @JvmOverloads
    public constructor(
        query: String?,
        shortcutsCallback: ShortcutsStateMarker? = null,
        viewHelper: SectionActionListener? = null,
    ) {
        this.query = query
        this.shortcutsCallback = shortcutsCallback
        this.viewHelper = viewHelper
        // With -1, no position matches until setActions finds a placeholder, so no row is
        // registered as the drag footer.
        selectedIndex = -1
    }

    /**
     * Returns a new map on each call and does not modify the input. For example, {"id"="x"} with
     * query "Home" yields {"id"="x", "from"="home"}. A "from" key in eventData is overwritten
     * whenever query is set.
     */
    public fun buildEventData(eventData: Map<String, String>?): HashMap<String, String> {
        val data: HashMap<String, String> = HashMap<String, String>()
        if (!(eventData == null || eventData.isEmpty())) {
            data.putAll(eventData)
        }
        if (query != null) {
            data.put("from", query!!.lowercase(Locale.getDefault()))
        }
        return data
    }

    /**
     * Adds all the correct entries to be rendered for the shortcuts
     * and remembers the index of the first placeholder.
     * @param shortcuts Shortcuts to be rendered.
     */
    public fun setActions(shortcuts: List<ShortcutsAction>?) {
        // Clearing first means a null argument leaves the adapter with no rows.
        actions.clear()
        if (shortcuts != null) {
            actions.addAll(shortcuts)
            val size = actions.size
            // Stops at the first placeholder, so for [A, P, P] selectedIndex becomes 1.
            for (i in 0 until size) {
                if ((actions[i])!!.isPlaceHolder) {
                    selectedIndex = i
                    break
                }
            }
        }
    }

    public override fun getItemCount(): Int {
        return actions.size
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder always creating a ShortcutsViewHolder.
        val viewHolder = holder as ShortcutsViewHolder
        val action = actions[position]
        // An action qualifies for real content if any one of these four holds. Otherwise it falls
        // through to the skeleton branch at the end.
        if (action!!.isPlaceHolder || action.isBusinessShortcut || action.imageStyle != null || action.title != null) {
            if (action.isPlaceHolder) {
                viewHolder.hideSkeleton()
                viewHolder.isDragging = true
                viewHolder.iconView!!.setVisibility(View.GONE)
                viewHolder.backgroundView!!.setVisibility(View.GONE)
                viewHolder.addRemoveButton!!.setVisibility(View.GONE)
                // INVISIBLE keeps the title's space in the layout, so placeholder rows stay the
                // same height as real ones.
                viewHolder.titleView!!.setVisibility(View.INVISIBLE)
                viewHolder.placeholderView!!.setVisibility(View.VISIBLE)
                // Only the first placeholder, as recorded by setActions, registers its view as the
                // drag listener's footerView.
                if (position == selectedIndex) {
                    dragListener?.footerView = viewHolder.itemView
                }
            } else if (action.isBusinessShortcut) {
                viewHolder.hideSkeleton()
                viewHolder.isAnimating = true
                viewHolder.addRemoveButton!!.setVisibility(View.GONE)
                viewHolder.placeholderView!!.setVisibility(View.GONE)
                viewHolder.titleView!!.setVisibility(View.INVISIBLE)
                viewHolder.iconView!!.setVisibility(View.VISIBLE)
                // The business-shortcut branch shows a lock icon over a bordered circle and puts
                // the discount label on two freshly created placeholder drawables.
                val drawable = ContextCompat.getDrawable(viewHolder.itemView.getContext(), WalletHomeSectionsDrawables.wallet_home_sections_circle_shortcut_with_border)
                val backgroundView = viewHolder.backgroundView
                if (drawable != null) {
                    // The same drawable is passed for both states, so pressing the row does not
                    // change its look.
                    ShortcutsViewHolder.setPressedBackground(backgroundView, drawable, drawable)
                }
                backgroundView!!.setVisibility(View.VISIBLE)
                viewHolder.iconView!!.showLockIcon()
                val circleDrawable: GradientDrawable? = viewHolder.createPlaceholderDrawable()
                val alphaCircleDrawable: GradientDrawable? = viewHolder.createPlaceholderDrawable()
                val discountLabel = viewHolder.discountLabel
                ShortcutsViewHolder.setPressedBackground(discountLabel, circleDrawable, alphaCircleDrawable)
                // Raises the label above its siblings so the icon and background do not cover it.
                discountLabel!!.bringToFront()
                discountLabel.setVisibility(View.VISIBLE)
            } else {
                viewHolder.isDragging = false
                // The tag is cleared before the identifier is set below.
                viewHolder.itemView.setTag("")
                viewHolder.iconView!!.setVisibility(View.VISIBLE)
                viewHolder.backgroundView!!.setVisibility(View.VISIBLE)
                viewHolder.placeholderView!!.setVisibility(View.GONE)
                // These references are copied on every bind because holders are recycled between
                // positions.
                viewHolder.sectionView = viewHelper
                viewHolder.favoritesAdapter = touchListener
                viewHolder.adapter = dragListener
                viewHolder.sheetIndex = iconSize
                viewHolder.accessibilityDelegate = actionListener
                viewHolder.isEditing = isRemoveMode
                viewHolder.discountShown = compactMode
                val id = action.identifier
                viewHolder.itemView.setTag(id)
                val title = action.title
                val link = action.link
                // The second argument is true only when the link is neither null nor empty.
                viewHolder.bindTitle(title, !link.isNullOrEmpty())
                viewHolder.setAccessibilityText(action.accessibilityText, accessibility, editMode, isRemoveMode)
                val imageStyle = action.imageStyle
                viewHolder.bindImageStyle(imageStyle, !link.isNullOrEmpty())
                val aware = action.aware
                val awareTextView = viewHolder.awareText
                // The badge shows only when aware is present and showAware is true. In both other
                // cases it is hidden.
                if (aware == null) {
                    awareTextView!!.setVisibility(View.GONE)
                } else if (aware.showAware) {
                    // Color.parseColor throws IllegalArgumentException if aware.color is not a
                    // recognised colour string.
                    val awareColor = Color.parseColor(aware.color)
                    val background = ShortcutsViewHolder.createCircleDrawable(awareColor, 16)
                    awareTextView!!.setBackground(background)
                    awareTextView.setVisibility(View.VISIBLE)
                    viewHolder.listener = this.awareColor
                } else {
                    awareTextView!!.setVisibility(View.GONE)
                }
                // The check is only for null, so an empty link still gets a click handler here,
                // even though it was treated as no link for the title and image.
                if (link != null) {
                    val eventTracker = tracker
                    val data: HashMap<String, String> = buildEventData(action.eventData)
                    val handler: View.OnClickListener = ClickDispatcher(5, viewHolder, data, link, eventTracker)
                    viewHolder.itemView.setOnClickListener(handler)
                }
                // buildEventData is called again here, so the component data receives a separate
                // map from the one given to the click handler.
                viewHolder.setComponentData(this.sectionId, action.identifier, buildEventData(action.eventData))
                if (action.label == null) {
                    viewHolder.discountLabel!!.setVisibility(View.GONE)
                } else {
                    viewHolder.bindDiscountLabel(action.label)
                }
                val addRemoveButton = viewHolder.addRemoveButton!!
                // Both branches differ only in the drawable: remove in remove mode, add otherwise.
                // The button and selection state follow editMode.
                if (isRemoveMode) {
                    val isEditMode = editMode
                    viewHolder.isSelected = isEditMode
                    if (isEditMode) {
                        addRemoveButton.setBackground(ContextCompat.getDrawable(addRemoveButton.getContext(), WalletHomeSectionsDrawables.wallet_home_sections_remove_shortcut))
                    }
                    addRemoveButton.setVisibility(if (isEditMode) View.VISIBLE else View.GONE)
                } else {
                    val isEditMode = editMode
                    viewHolder.isSelected = isEditMode
                    if (isEditMode) {
                        addRemoveButton.setBackground(ContextCompat.getDrawable(addRemoveButton.getContext(), WalletHomeSectionsDrawables.wallet_home_sections_add_shortcut))
                    }
                    addRemoveButton.setVisibility(if (isEditMode) View.VISIBLE else View.GONE)
                }
                val titleView = viewHolder.titleView
                // In compact mode outside edit mode, the title is hidden. discountShown was set
                // from compactMode above, so the row is always narrowed to 56dp here. For example,
                // at density 2.0 the width becomes 112 px and the title is removed from layout.
                if (compactMode && !editMode) {
                    titleView!!.setVisibility(View.INVISIBLE)
                    if (viewHolder.discountShown) {
                        viewHolder.itemView.getLayoutParams().width = (56 * Resources.getSystem().displayMetrics.density).toInt()
                        titleView.setVisibility(View.GONE)
                    }
                } else {
                    titleView!!.setVisibility(View.VISIBLE)
                }
            }
            // These steps run for every rendered branch: they show the content, stop and hide the
            // shimmer, and attach a long-click listener.
            viewHolder.shortcutsLayout!!.setVisibility(View.VISIBLE)
            val shimmer = viewHolder.shimmerLayout
            if (shimmer!!.isShimmerStarted()) {
                shimmer.hideShimmer()
            }
            shimmer.setAutoStart(false)
            shimmer.setVisibility(View.GONE)
            // The position is captured at bind time and stays in the listener until the row is
            // bound again.
            viewHolder.itemView.setOnLongClickListener(ShortcutsLongClickListener(this, viewHolder, position))
        } else {
            // Nothing to show yet: display the loading skeleton
            viewHolder.shortcutsLayout!!.setVisibility(View.GONE)
            val shimmer = viewHolder.shimmerLayout
            // Auto-start is turned on here and off again in the content branch, so a recycled
            // holder does not keep the shimmer running once data arrives.
            shimmer!!.setAutoStart(true)
            shimmer.a()
            shimmer.setVisibility(View.VISIBLE)
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is still passed so the layout params resolve.
        val view: View = (LayoutInflater.from(parent.getContext())).inflate(WalletHomeViewIds.wallet_home_sections_shortcuts_item, parent, false)
        return ShortcutsViewHolder(view)
    }

    public companion object
}
