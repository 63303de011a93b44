/*
 * Shows a section of pending items in a pager, with an optional title and "view more" link above
 * it. The layout is inflated and attached while the fields initialise, and the init block wires
 * the adapter and page callback, with this view acting as the adapter's dismiss and tracking
 * listener. Callers set the deep-link handler, section id and listener, then push header and list
 * data. setPendingsList diffs the new items against the adapter's own list, replaces that list in
 * place, dispatches the changes and resets the card spacing. Row taps go to the view manager,
 * whose job is cancelled when a child view is removed.
 */
package com.quanerex.android.pendingscontainer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.core.view.ViewCompat
import com.quanerex.android.pendings.pendingsview.model.SectionItem2
import com.quanerex.android.pendings.pendingsview.utils.taphandler.TapTarget
import com.quanerex.android.pendings.pendingsview.view.row.RowTapListener
import com.quanerex.android.pendingscontainer.DimenResources
import com.quanerex.android.pendingscontainer.LayoutResources
import com.quanerex.android.pendingscontainer.databinding.PendingsSectionBinding
import com.quanerex.android.pendingscontainer.di.PendingsDiModule
import com.quanerex.android.pendingscontainer.response.PendingsHeaderResponse
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse
import com.quanerex.android.pendingscontainer.utils.PendingsDiffCallback
import com.quanerex.android.pendingscontainer.view.viewmanager.PendingsSectionViewManager
import com.quanerex.android.wallet.home.api.model.CardStyle
import com.quanerex.android.wallet.home.api.model.Decorators
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

class PendingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RowTapListener, PendingsViewListener {

    /**
     * Inflated with attachToRoot false and then added with addView, so the layout root becomes a
     * child of this view; binding is declared before init, so it exists when init uses it.
     */
    val binding = PendingsSectionBinding.bind(
        LayoutInflater.from(context).inflate(
            LayoutResources.pendingscontainer_section,
            this,
            false
        ).also {
            addView(it)
        }
    )

    /**
     * Its job is cancelled in onViewRemoved.
     */
    private val viewManager = PendingsSectionViewManager(PendingsDiModule.pendingsUseCase)
    private val adapter = PendingsAdapter()
    var pendingsListener: PendingsViewActions? = null
    private var deepLinkHandler: DeepLinkHandler? = null
    private var sectionId: String? = null

    private companion object {
        val SNACKBAR_ERROR_MESSAGE = "Error when showing Snackbar in ${Companion::class.java.javaClass}"
    }

    init {
        binding.viewPager.adapter = adapter
        // Keeps two pages on each side of the current one created and bound.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(
            PendingsPageChangeCallback(this@PendingsView, binding.viewPager)
        )
        // The adapter reports dismissals and tracking events back through this view's listener
        // implementations.
        adapter.dismissListener = this
        adapter.trackingListener = this
    }

    /**
     * Out-of-range positions are ignored; for example, with an empty list, setCurrentPage(0) does
     * nothing.
     */
    private fun setCurrentPage(position: Int) {
        if (adapter.items.size > position) {
            binding.viewPager.setCurrentItem(position)
        }
    }

    private fun setupCardPadding(decorators: Decorators?) {
        // Null decorators count as elevated, so only a non-null non-ELEVATED style takes the
        // 16/16/12 branch; null or ELEVATED gives horizontal 20, top 04 and bottom 20.
        val isNotElevated = decorators != null && decorators.style != CardStyle.ELEVATED
        val (horizontalPadding, topMargin, bottomMargin) = if (isNotElevated) {
            Triple(
                resources.getDimensionPixelSize(DimenResources.pendingscontainer_margin_16),
                resources.getDimensionPixelSize(DimenResources.pendingscontainer_margin_16),
                resources.getDimensionPixelSize(DimenResources.pendingscontainer_margin_12)
            )
        } else {
            Triple(
                resources.getDimensionPixelSize(DimenResources.pendingscontainer_margin_20),
                resources.getDimensionPixelSize(DimenResources.pendingscontainer_margin_04),
                resources.getDimensionPixelSize(DimenResources.pendingscontainer_margin_20)
            )
        }

        // The vertical values become margins on the section container, while the horizontal value
        // becomes left and right padding on the pager.
        binding.pendingsSectionContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = topMargin
            this.bottomMargin = bottomMargin
        }
        binding.viewPager.setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    /**
     * Taps are dropped until setPendingsClickListener has been called; otherwise dismissal is
     * delegated with this view as the callback target.
     */
    override fun onRowTap(param: SectionItem2, itemViewStatusListener: TapTarget) {
        pendingsListener?.let {
            viewManager.dismissPendingItem(
                param,
                it,
                this@PendingsView,
                itemViewStatusListener
            )
        }
    }

    /**
     * Runs for the removal of any child, and each time it cancels the manager's job before the
     * framework handling.
     */
    override fun onViewRemoved(child: View?) {
        viewManager.job.cancel()
        super.onViewRemoved(child)
    }

    /**
     * Kept here for the "view more" click and also handed to the adapter for the rows.
     */
    fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler) {
        this.deepLinkHandler = deepLinkHandler
        adapter.deepLinkHandler = deepLinkHandler
    }

    fun setPendingsClickListener(pendingsListener: PendingsViewActions) {
        this.pendingsListener = pendingsListener
    }

    fun setPendingsHeader(header: PendingsHeaderResponse) {
        binding.pendingsTitleContainer.visibility = View.VISIBLE
        header.text?.let { text ->
            binding.pendingsTitle.text = text
        }
        header.fontSize?.let { fontSize ->
            binding.pendingsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat())
        }
        binding.pendingsTitle.visibility = View.VISIBLE
        // Falls back to the header text when the accessibility text is null or empty.
        binding.pendingsTitle.contentDescription =
            if (!TextUtils.isEmpty(header.accessibilityText)) header.accessibilityText else header.text
        ViewCompat.setAccessibilityHeading(binding.pendingsTitle, true)

        val viewMore = header.viewMore
        if (viewMore != null) {
            binding.pendingsViewMoreContainer.visibility = View.VISIBLE
            binding.pendingsViewMore.visibility = View.VISIBLE
            // A null text hides the link, but the font size, description and link steps below
            // still run.
            viewMore.text?.let { text ->
                binding.pendingsViewMore.text = text
            } ?: run {
                binding.pendingsViewMoreContainer.visibility = View.GONE
                binding.pendingsViewMore.visibility = View.GONE
            }
            viewMore.fontSize?.let {
                binding.pendingsViewMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
            }
            binding.pendingsViewMore.contentDescription =
                if (!TextUtils.isEmpty(viewMore.accessibilityText)) viewMore.accessibilityText else viewMore.text
            // A missing link hides "view more" even when it has text.
            viewMore.link?.let { link ->
                binding.pendingsViewMore.setOnClickListener {
                    // sectionId is read when the click happens, so a later setSectionId still
                    // applies; null becomes an empty string.
                    deepLinkHandler?.handleDeepLink(link, sectionId.orEmpty(), "view_more", emptyMap())
                }
                TooltipCompat.setTooltipText(binding.pendingsViewMore, viewMore.accessibilityText)
            } ?: run {
                binding.pendingsViewMoreContainer.visibility = View.GONE
                binding.pendingsViewMore.visibility = View.GONE
            }
        } else {
            binding.pendingsViewMoreContainer.visibility = View.GONE
            binding.pendingsViewMore.visibility = View.GONE
        }
    }

    fun setPendingsList(
        pendingItems: List<PendingsItemResponse>,
        resetPage: Boolean = true,
        decorators: Decorators?
    ) {
        // This is the adapter's own mutable list, so the diff must be computed before it is
        // cleared; adapter.decorators still holds the previous value and is compared with the new
        // one.
        val oldList = adapter.items
        val diff = DiffUtil.calculateDiff(
            PendingsDiffCallback(
                oldList,
                pendingItems,
                adapter.decorators,
                decorators
            )
        )
        oldList.clear()
        oldList.addAll(pendingItems)
        // Dispatched after the list is replaced, so the adapter's notifications refer to the new
        // contents.
        diff.dispatchUpdatesTo(adapter)
        adapter.decorators = decorators
        (adapter.trackingListener.pendingsListener as PendingsSectionPresenter?)?.refreshList()
        setupCardPadding(decorators)
        // By default the pager returns to the first page; passing false keeps the current
        // position.
        if (resetPage) {
            setCurrentPage(0)
        }
    }

    fun setSectionId(sectionId: String?) {
        this@PendingsView.sectionId = sectionId
        // The adapter receives an empty string when the id is null.
        adapter.sectionId = sectionId ?: ""
    }

    fun setViewMoreActionableData() {
        // sectionId is read at call time, so this should follow setSectionId.
        binding.pendingsViewMoreContainer.setComponentId("view_more")
        binding.pendingsViewMoreContainer.setSectionId(sectionId)
        binding.pendingsViewMoreContainer.setEventData(mutableMapOf())
    }
}
