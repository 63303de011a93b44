/*
 * Builds a horizontally scrollable row of radio-style tabs from a TabBarModel, plus an optional
 * search icon. bindModel replaces the tab buttons with one per model item, tags each with the item
 * id and sends its clicks back to this view. onClick turns the tapped tag into a child index and
 * selects that child: it stores the tag as the model state, checks the radio button and posts a
 * scroll task. It then passes the tag and the item's tracking info to the listener's view model.
 * The search icon only changes visibility after setSearchIcon has stored a non-empty source.
 */
package com.quanerex.android.discounts.payers.vsp.ui.tapBars

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.camera.camera2.internal.o
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabBarModel
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.itemTabBar.TabItemButton
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

class TabBarView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyles: Int = 0) : LinearLayout(context, attrs, defStyles),
    View.OnClickListener {

    // onClick checks this for null, and taps reach the view model only while it is set.
    var tabBarListener: TapBar? = null

    private val itemsGroup: RadioGroup
    private val scrollView: HorizontalScrollView

    private val searchIconContainer: FrameLayout
    private val searchIcon: CanvasImageView

    // Holds the last bound model: selectItem writes the selected tag into its state, and onClick
    // reads its items to find tracking info.
    private var tabBarModel: TabBarModel? = null
    // Stays null until setSearchIcon gets a non-empty string, and while it is null
    // setSearchIconVisible does nothing.
    private var searchIconSource: String? = null

    init {
        // Inflates into this view itself, so the findViewById calls below resolve children of the
        // inflated layout.
        inflate(context, DiscountsPayersLayouts.discounts_payers_tab_bar_view, this)
        orientation = VERTICAL
        itemsGroup = findViewById(PayersViewIds.listContainer)
        val tabBarContainer = findViewById<LinearLayout>(PayersViewIds.tabBarContainer)
        scrollView = findViewById(PayersViewIds.tapBarContainer)
        searchIconContainer = findViewById(PayersViewIds.tabBarSearchIconContainer)
        searchIcon = findViewById(PayersViewIds.tabBarSearchIcon)
    }

    fun bindModel(tabBarModel: TabBarModel) {
        this.tabBarModel = tabBarModel
        // Clearing first stops a rebind from appending duplicate tabs, and an empty item list
        // leaves the group empty.
        itemsGroup.removeAllViews()

        val items = tabBarModel.items
        if (items.isEmpty()) return

        for (item in items) {
            with(TabItemButton(context)) {
                val tabItemPresenter = this.presenter

                tabItemPresenter.view.setText(item.text())
                // The item id becomes the tag, which indexOfTag and onClick use to find the tab's
                // position and its model item.
                tabItemPresenter.view.setTag(item.id())
                // Every tab shares this view as its click listener, so all selection handling goes
                // through onClick.
                this.setOnClickListener(this@TabBarView)
                itemsGroup.addView(this)
            }
        }
    }

    // Scans the children in order and compares their String tags: with tags a, b, c, the tag "b"
    // gives 1. An unknown non-null tag gives -1, which selectItem ignores, and a null tag gives 0.
    private fun indexOfTag(tag: String?): Int {
        for (childIndex in 0 until itemsGroup.childCount) {
            val child = itemsGroup.getChildAt(childIndex)
            if (child.tag != null && child.tag is String && child.tag == tag) return childIndex
        }
        return if (tag != null) -1 else 0
    }

    // The index must be a valid child position, and the child must be a RadioButton with a String
    // tag for the casts below to succeed.
    fun selectItem(index: Int) {
        if (index == -1) return

        val child = itemsGroup.getChildAt(index)
        (child as RadioButton).let { tabBarItem ->
            tabBarModel?.state = tabBarItem.tag as String
            itemsGroup.check(tabBarItem.id)
            // Posting defers the runnable to the UI thread's queue instead of running it inside
            // this call; it receives this view and the index.
            scrollView.post(o(this, index, 10))
        }
    }

    // Ignored until a search source has been stored, so the icon is never shown without an image.
    fun setSearchIconVisible(visible: Boolean) {
        if (searchIconSource != null) {
            searchIconContainer.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(view: View) {
        // Finds the item whose id equals the tapped view's tag and takes its tracking info.
        val eventData: VSPTrackingInfo? = tabBarModel?.items?.filter { it.id() == view.tag }?.first()?.trackingInfo()
        (view.tag as? String)?.also { tag ->
            selectItem(indexOfTag(tag))
            tabBarListener?.let { listener ->
                val position = view.tag as String
                val activity = listener as StoreActivity
                // The tap is reported with the tag, which is the item id, and tracking follows it.
                activity.viewModel.onTabBarItemTapped(position)
                activity.viewModel.trackTap(eventData)
            }
        }
    }

    // An empty string hides the icon only if a source was stored earlier; otherwise the icon keeps
    // its inflated visibility.
    fun setSearchIcon(search: String) {
        if (search.isNotEmpty()) {
            searchIconSource = search
            searchIconSource?.let { source ->
                val imageLoader = ImageLoader.Builder()
                imageLoader.into(searchIcon)
                imageLoader.imageSource = source
                // The prefix keeps cache entries for images loaded here in their own namespace.
                imageLoader.cacheKeyPrefix = "discounts_payers_"
                imageLoader.load()
            }
            // Container clicks go through a DispatchingClickListener bound to this view.
            searchIconContainer.setOnClickListener(DispatchingClickListener(this, 6))
            setSearchIconVisible(true)
        } else {
            setSearchIconVisible(false)
        }
    }

    companion object
}
