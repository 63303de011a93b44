/*
 * Renders the banking main-actions section as a RecyclerView of action items inside a FrameLayout.
 * render casts the model to MainActionsResponse and keeps the BankingViewHolder as the listener. A
 * valid response with items goes to renderActions, while a null or invalid one falls back to four
 * blank placeholders in the fixed layout. renderActions chooses a horizontal list for the
 * "dynamic" format and a grid sized by the item count otherwise, sets matching side margins and
 * refills the adapter. The adapter calls back into handleDeepLink, which forwards to the listener,
 * and onLayout re-spaces the children whenever the bounds change.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.updateMargins
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.res.Resources
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSection
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model.Action
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model.MainActionsResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.databinding.ActionsViewBinding
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.ViewAction

class MainActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DeepLinkHandler, BankingSection {

    /**
     * Assigning null keeps the previous value, so the id survives a null update; componentId below
     * follows the same rule.
     */
    override var sectionId: String? = null
        set(value) {
            field = value ?: field
        }
    override var componentId: String? = null
        set(value) {
            field = value ?: field
        }
    /**
     * Always reads back null and discards any assigned value; deep links reach the host through
     * listener instead.
     */
    override var eventManager: SectionDeepLinkListener?
        get() = null
        set(value) {
            // Do nothing
        }
    override var eventData: Map<*, *>? = null

    private val binding: ActionsViewBinding
    private val adapter: ActionsAdapter
    /**
     * Set on every render call; until the first render it is null and handleDeepLink forwards
     * nothing.
     */
    private var listener: BankingViewHolder? = null

    init {
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_sections_banking_v2_main_actions, this)
        binding = ActionsViewBinding.bind(this)
        adapter = ActionsAdapter()
        binding.actionsView.adapter = adapter
        binding.actionsView.setHasFixedSize(true)
    }

    /**
     * Four blank actions (indices 0 through 3) shown as placeholders when the response is missing
     * or invalid.
     */
    private fun getEmptyModel(): List<Action> =
        (0..3).map {
            Action()
        }

    /**
     * The item count lets the layout manager size its grid; only the non-dynamic branch calls
     * this, and only with non-null items.
     */
    private fun setGridLayoutManager(itemsCount: Int) {
        binding.actionsView.layoutManager =
            ActionsSubsectionViewLayoutManager(itemsCount, binding.actionsView.context)
    }

    private fun setMarginForDynamicItems(viewsToMargin: List<View>) {
        viewsToMargin.forEach { view ->
            (view.layoutParams as RecyclerView.LayoutParams).apply {
                // 4 dp per side from the system density, e.g. density 2.75 gives 11 px; both sides
                // together are the 8 dp per item that onLayout subtracts.
                leftMargin = (4 * Resources.getSystem().displayMetrics.density).toInt()
                rightMargin = (4 * Resources.getSystem().displayMetrics.density).toInt()
            }.also { view.layoutParams = it }
        }
    }

    fun setHiddenContentVisibility(isVisible: Boolean) {
        // Do nothing
    }

    fun setHiddenState(isShowing: Boolean) {
        // Do nothing
    }

    fun renderActions(itemsFormat: String?, items: List<Action>?) {
        binding.apply {
            root.visibility = VISIBLE
            // Only the exact string "dynamic" picks the horizontal list; null or any other format
            // takes the grid branch.
            if (itemsFormat == "dynamic") {
                val layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                actionsView.layoutManager = layoutManager
                val dynamicMargin = resources.getDimensionPixelSize(DimenIds.wallet_home_banking_v2_actions_dynamic_margins)
                (actionsView.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = dynamicMargin
                    rightMargin = dynamicMargin
                }.also { actionsView.layoutParams = it }
            } else {
                // With null items the previous layout manager stays in place.
                items?.let {
                    setGridLayoutManager(items.size)
                }
                val fixedMargin = resources.getDimensionPixelSize(DimenIds.wallet_home_banking_v2_actions_fixed_margins)
                (actionsView.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = fixedMargin
                    rightMargin = fixedMargin
                }.also { actionsView.layoutParams = it }
            }

            adapter.apply {
                sectionId = this@MainActionsView.sectionId
                layoutType = itemsFormat
                // Replaces the list in place; null items leave the current actions showing,
                // although sectionId and layoutType are still updated.
                items?.let { actions.apply { clear(); addAll(it) } }
                // Items use this view as their handler, so item deep links end in the
                // three-argument handleDeepLink below.
                deepLinkHandler = this@MainActionsView
                notifyDataSetChanged()
            }
        }
    }

    override fun render(
        model: BankingEventSource?,
        context: BankingViewHolder,
        bankingListener: SectionUpdateListener?
    ) {
        // A null model passes the cast, but a non-null model of another type throws
        // ClassCastException.
        val data = model as MainActionsResponse?
        listener = context
        // A valid response with null items renders nothing new; only its insets are applied.
        if (data?.isValid() == true) {
            data.items?.let {
                renderActions(data.itemsFormat, it)
            }
            // Inset values are scaled by density into px, e.g. top 6 at density 3 gives an 18 px
            // top margin; the side margins set in renderActions are kept.
            data.insets?.internal?.let { internalInset ->
                with(binding.actionsView) {
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        val rootLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        val density: Float = this@MainActionsView.context.resources.displayMetrics.density
                        rootLayoutParams.updateMargins(
                            top = (internalInset.top * density).toInt(),
                            bottom = (internalInset.bottom * density).toInt()
                        )
                        // The params object is changed in place, so a new layout pass is requested
                        // for the margins to take effect.
                        requestLayout()
                    }
                }
            }
        } else {
            renderActions("fixed", getEmptyModel())
        }
    }

    override fun handleDeepLink(deepLink: String?, trackPath: String?) {
        // Do nothing
    }

    override fun handleDeepLink(deepLink: String?, trackPath: String?, componentId: String?, tracking: Map<String, Any>?) {
        // Do nothing
    }

    /**
     * Forwards a deep link to the listener together with this section's and component's ids.
     * @param deepLink the deep link.
     * @param trackPath not used.
     * @param tracking the tracking data.
     */
    override fun handleDeepLink(deepLink: String?, trackPath: String?, tracking: Map<String, Any>?) {
        listener?.handleDeepLink(deepLink, sectionId, componentId, tracking)
    }

    override fun attachView(context: BankingViewHolder?) {
        // Do nothing
    }

    override fun hasCustomState(): Boolean = false

    override fun detachView(context: BankingViewHolder?) {
        // Do nothing
    }

    override fun releaseView(context: BankingViewHolder?) {
        // Do nothing
    }

    override fun bindData(response: BankingEventSource?) {
        // Do nothing
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only when this view's bounds changed, not on every layout pass.
        if (changed) {
            with(binding.actionsView) {
                val views = children.map { it }.toList()

                // Every child gets the 4 dp side margins whatever the layout format.
                setMarginForDynamicItems(views)

                // Width left after the items and their margins, shared evenly among the items
                val availableSpace = binding.actionsView.width -
                    (views.fold(0) { acc, view -> acc + view.width } +
                        if (views.isNotEmpty()) (8 * Resources.getSystem().displayMetrics.density).toInt() * views.size else 0)
                if (views.isNotEmpty()) {
                    // Integer division, e.g. width 1000 px, four 200 px children and density 2:
                    // 1000 - (800 + 16 * 4) = 136, so each child gets 34 px.
                    val dynamicMarginForFixedItems = availableSpace / views.size

                    views.forEach {
                        // Posting queues the ViewAction on the UI thread to run after the current
                        // layout pass instead of changing children in the middle of it.
                        it.post(ViewAction(it, dynamicMarginForFixedItems, 1))
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
