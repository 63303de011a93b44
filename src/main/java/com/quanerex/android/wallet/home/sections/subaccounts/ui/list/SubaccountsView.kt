/*
 * Hosts a horizontal carousel of subaccount items that snaps to the start. The view model's model
 * LiveData drives the list, and each emission passes through updateItems into the adapter's item
 * list. bindResponse hands a response to the view model and sets the section id and overscroll
 * mode, and setDeepLinkHandler supplies the adapter's handler. Snap callbacks announce the page
 * for accessibility and track a print through printListener.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.W3
import android.content.res.Resources
import com.quanerex.android.mlbusinesscomponents.components.utils.ListDiffCallback
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.WalletHomeStrings
import com.quanerex.android.wallet.home.sections.databinding.SubaccountsCarouselBinding
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubAccountCoreMarker
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountsModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.response.SubaccountsResponse
import com.quanerex.android.wallet.home.sections.subaccounts.ui.SubaccountsCarouselPresenter
import com.quanerex.android.wallet.home.sections.subaccounts.ui.list.utils.GravitySnapHelper
import com.quanerex.android.wallet.home.sections.subaccounts.ui.list.utils.SnapPositionListener
import com.quanerex.android.wallet.home.sections.subaccounts.viewmodel.SubaccountsViewModel

class SubaccountsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SnapPositionListener {

    private val viewModel by lazy {
        // The hosting context must implement ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        ViewModelProvider(context as ViewModelStoreOwner)[SubaccountsViewModel::class.java]
    }

    private val binding by lazy {
        // Inflation attaches the layout to this view, and the first access, in init, performs it.
        SubaccountsCarouselBinding.inflate(LayoutInflater.from(context), this@SubaccountsView, true)
    }

    private val subaccountsAdapter by lazy { SubaccountsAdapter() }

    lateinit var printListener : SubAccountCoreMarker

    init {
        with(binding.carousel) {
            val snapHelper = GravitySnapHelper(Gravity.START)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false

            snapHelper.listener = this@SubaccountsView
            // The spacing is 16dp converted with the system display density, truncated toward
            // zero. For example, 16 × 2.625 = 42 pixels.
            snapHelper.spacing = (16 * Resources.getSystem().displayMetrics.density).toInt()
            snapHelper.attachToRecyclerView(binding.carousel)

            adapter = subaccountsAdapter

            viewModel.model.observe(W3.b(this@SubaccountsView.context)) { model ->
                updateItems(this@SubaccountsView, model)
            }
        }
    }

    fun bindResponse(response: SubaccountsResponse, sectionId: String) {
        viewModel.mapResponseToModel(response)
        with(subaccountsAdapter) {
            this.sectionId = sectionId
        }
        response.items?.let { items ->
            if (items.size <= 2) {
                binding.carousel.overScrollMode = View.OVER_SCROLL_NEVER
            } else {
                binding.carousel.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
            }
        }
    }

    override fun announcePage(position: Int){
        val manager: AccessibilityManager? =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        if (manager != null && manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            val page = context.getString(WalletHomeStrings.wallet_home_sections_sub_accounts_page)
            val of = context.getString(WalletHomeStrings.wallet_home_sections_sub_accounts_of)
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // The position is announced one-based, against the adapter count minus one. For
            // example, position 0 with 5 items reads page, 1, of, 4.
            event.text.add("$page ${position + 1} $of ${subaccountsAdapter.itemCount - 1}")
            manager.sendAccessibilityEvent(event)
        }

        (printListener as SubaccountsCarouselPresenter).trackPrint()
    }

    fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler) {
        subaccountsAdapter.deepLinkHandler = deepLinkHandler
    }

    companion object {
        const val INITIAL_VALUE = 0

        fun updateItems(binding: SubaccountsView, model: SubaccountsModel) {
            with(binding.subaccountsAdapter) {
                // oldItems is the adapter's own list, not a copy, so the diff must be computed
                // before that list is cleared and refilled.
                val oldItems = items
                val diffResult = DiffUtil.calculateDiff(ListDiffCallback(oldItems, model.items))
                val oldSize = oldItems.size
                oldItems.clear()
                oldItems.addAll(model.items)
                // A change in count triggers a full rebind because each item's size and margins
                // depend on the total. For example, going from two to three items turns position 1
                // from TWO_ITEMS into THREE_OR_MORE_ITEMS_SMALL. When the count stays the same,
                // only the computed diff is dispatched.
                if (model.items.size != oldSize) {
                    notifyDataSetChanged()
                } else {
                    diffResult.dispatchUpdatesTo(binding.subaccountsAdapter)
                }
            }
        }
    }
}
