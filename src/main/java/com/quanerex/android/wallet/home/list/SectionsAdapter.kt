/*
 * Drives a RecyclerView of home sections from one backing list of HomeModel2. updateItems diffs a
 * new list against the held one, refills the list and dispatches the changes, and every
 * position-based override then reads that list. Each item's type maps to a registered section
 * index, and that index picks the provider that builds the holder, which is wired back to this
 * adapter. Binding gives each holder the shared listeners and the current sectionStates. A
 * Throwable raised while binding is caught instead of leaving onBindViewHolder, and the section's
 * id is reported to the error tracker.
 */
package com.quanerex.android.wallet.home.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bbpos.bbdevice.Y2
import com.quanerex.android.wallet.home.api.ApiSectionRegistry
import com.quanerex.android.wallet.home.api.HomeSectionMarker
import com.quanerex.android.wallet.home.api.HomeSectionTag
import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.api.storage.SharedPreferencesStorage
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.api.view.SectionClickListener
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.tracking.TrackingCallback
import com.quanerex.android.wallet.home.tracking.TrackingListener
import com.quanerex.android.wallet.home.ui.HomeUiCallback
import com.quanerex.android.wallet.home.ui.home.BaseFragment
import com.quanerex.android.wallet.home.utils.toast.ToastHolder
import com.quanerex.android.wallet.home.utils.toast.WalletToast

/**
 * registry and storageRegistry are cast to ApiSectionRegistry where used, and a non-null
 * homeUiCallback is cast to BaseFragment, so callers must pass those concrete types.
 */
open class SectionsAdapter(
    private val registry: HomeSectionTag,
    private val storageRegistry: HomeSectionMarker,
    manager: RecyclerView.LayoutManager,
    private val tracker: TrackingCallback,
    private val errorTracker: TrackingListener,
    private val viewListener: SectionUpdateListener,
    private val actionListener: SectionDeepLinkListener,
    private val clickListener: SectionActionListener,
    private val homeUiCallback: HomeUiCallback?,
    private val holderCallback: SectionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val LOG_TAG = SectionsAdapter::class.java.simpleName.plus(" fail bind ")
    }

    /**
     * Replaced only inside updateItems, so positions always index the list that was last
     * dispatched.
     */
    private val items: ArrayList<HomeModel2> = arrayListOf()
    /**
     * Handed to a holder only when it binds non-null content; assigning a new map does not rebind
     * anything, so holders see it on their next bind.
     */
    var sectionStates: Map<*, *>? = null

    fun updateItems(newItems: List<HomeModel2>) {
        if (shouldUpdate(newItems)) {
            // The diff must run before items is cleared, because the callback is given this same
            // list instance, which is refilled just below.
            val diffResult = DiffUtil.calculateDiff(SectionDiffCallback(items, newItems))

            // Scrolls to the top only when the count changes, e.g. from 3 to 5 sections; a
            // same-size update keeps the current scroll position.
            if (homeUiCallback != null && items.size != newItems.size) {
                (homeUiCallback as BaseFragment).recyclerView?.smoothScrollToPosition(0)
            }

            // The list is filled before dispatchUpdatesTo, since dispatching makes RecyclerView
            // read the new contents through the overrides.
            items.clear()
            items.addAll(newItems)

            diffResult.dispatchUpdatesTo(this)
        }
    }

    // Updates only when some new item has content, or when nothing is shown yet
    private fun shouldUpdate(newItems: List<HomeModel2>) =
        newItems.any { it.content != null } || items.size == 0

    final override fun getItemCount() = items.count()

    /**
     * Derived from the hash of the item's id, so an item keeps the same id when its position
     * moves.
     */
    final override fun getItemId(position: Int) = items[position].id.hashCode().toLong()

    /**
     * An unregistered type throws instead of falling back, so every type in a list passed to
     * updateItems must already be registered.
     */
    final override fun getItemViewType(position: Int) = items[position].type.let {
        (registry as ApiSectionRegistry).sections[it]?.index ?: throw IllegalArgumentException("Section with type '$it' has not been registered")
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is the index returned by getItemViewType and serves as the key into providers;
        // a missing provider throws.
        val viewHolder = with(registry as ApiSectionRegistry) {
            providers[viewType] ?: throw IllegalStateException("No ViewHolderProvider defined for viewType $viewType")
        }.createViewHolder(parent).apply {

            // These four are set once, at creation; the other three listeners are assigned again
            // on every bind.
            clickListener = this@SectionsAdapter.holderCallback
            itemAdapter = this@SectionsAdapter
            refreshAdapter = this@SectionsAdapter
            scrollAdapter = this@SectionsAdapter
        }

        return viewHolder
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as SectionViewHolder)
        .run {

            val item = items[position]

            updateListener = viewListener
            deepLinkListener = this@SectionsAdapter.actionListener
            actionListener = this@SectionsAdapter.clickListener

            try {
                // Null content resets the holder instead of binding it, so a recycled holder does
                // not keep the last section's content; sectionStates is not passed in this case.
                if (item.content == null) {
                    resetContent()
                } else {
                    bind2(item, (storageRegistry as ApiSectionRegistry).findStorage(item.type))

                    sectionStates = this@SectionsAdapter.sectionStates
                }
            } catch (exception: Throwable) {
                // Storage is looked up again and must be a SharedPreferencesStorage; its store and
                // the item id are passed to Y2.u.
                val storage = (storageRegistry as ApiSectionRegistry).findStorage(item.type)
                Y2.u((storage as SharedPreferencesStorage).store, item.id)
                itemView.capture(item.id)
            }
        }

    /**
     * Creates a ToastHolder instance if none exists yet, then tracks the section id; a null id
     * skips tracking.
     */
    private fun View.capture(sectionId: String?) {
        if (ToastHolder.instance == null) {
            ToastHolder.instance = WalletToast()
        }

        if (sectionId != null) {
            errorTracker.trackEvent(sectionId)
        }
    }

    /**
     * Linear scan that returns the first matching position, or RecyclerView.NO_POSITION when
     * nothing matches, including on an empty list.
     */
    fun findPositionById(id: String): Int {
        for (position in this.items.indices) {
            if (this.items[position].id == id) {
                return position
            }
        }
        return RecyclerView.NO_POSITION
    }

}
