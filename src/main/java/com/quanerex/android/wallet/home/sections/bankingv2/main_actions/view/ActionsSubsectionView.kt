/*
 * Shows a set of banking action items in a RecyclerView. The view inflates its own layout into
 * this frame and feeds the list through an ActionsAdapter. bind reads the model as a
 * MainActionsResponse, keeps the deep link handler and passes the items to renderItems. For the
 * "dynamic" format renderItems uses a horizontal list; otherwise it uses a non-scrolling grid with
 * one column per item. A null or invalid model falls back to four blank placeholder actions. Item
 * clicks come back through the three-argument handleDeepLink, which forwards them with this view's
 * own ids. When the bounds change, onLayout spreads the list's free width across the item views.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.G
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionModel
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.BankingEventListener
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.sections.BalanceDimens
import com.quanerex.android.wallet.home.sections.LayoutRes
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model.Action
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions.model.MainActionsResponse
import com.quanerex.android.wallet.home.sections.databinding.ActionsSectionBinding

class ActionsSubsectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BankingSectionView,
    DeepLinkHandler {

    /**
     * Assigned in init, after the inflate has attached the layout's children to this frame,
     * because ActionsSectionBinding.bind(this) looks them up among those children.
     */
    private val binding: ActionsSectionBinding
    private val adapter: ActionsAdapter

    /**
     * Set by bind and null until then; while it is null, handleDeepLink drops item clicks.
     */
    private var deepLinkHandler: DeepLinkHandler? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Builds four default Actions. bind renders them in the "fixed" format, so the grid gets four
     * columns of empty items.
     */
    private fun getEmptyModel(): MutableList<Action> {
        val mutableList = mutableListOf<Action>()
        repeat(4) {
            mutableList.add(Action())
        }
        return mutableList
    }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.wallet_home_sections_banking_v2_main_actions, this)
        binding = ActionsSectionBinding.bind(this)

        adapter = ActionsAdapter()
        binding.actionsView.adapter = adapter
        binding.actionsView.setHasFixedSize(true)
    }

    override fun onDeepLinkHandlerSet(deepLinkHandler: DeepLinkHandler?) {
    }

    /**
     * The getter always returns null and the setter discards its value.
     */
    override var eventManager: SectionDeepLinkListener?
        get() = null
        set(value) {}

    /**
     * The setter ignores null, so once an id is set, assigning null keeps the earlier id.
     * componentId below works the same way.
     */
    override var sectionId: String? = null
        set(value) {
            value?.apply { field = this }
        }
    override var componentId: String? = null
        set(value) {
            value?.apply { field = this }
        }

    override fun isCollapsed() = false

    override fun onModelBound(model: BankingSectionModel?) {
    }

    /**
     * Any format other than "dynamic", including null, takes the grid branch. If items is null,
     * the adapter keeps its current list but is still notified.
     */
    fun renderItems(itemsFormat: String?, items: List<Action?>?): Unit = with(binding) {
        root.visibility = View.VISIBLE
        if ("dynamic" == itemsFormat) {
            val layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL,
                false
            )
            actionsView.layoutManager = layoutManager

            val parentMargin = resources.getDimensionPixelSize(
                BalanceDimens.wallet_home_banking_v2_actions_dynamic_margins
            )
            // LayoutParams here is FrameLayout.LayoutParams, and the cast throws if the list's
            // params are of another type.
            val layoutParams = actionsView.layoutParams as LayoutParams
            layoutParams.leftMargin = parentMargin
            layoutParams.rightMargin = parentMargin
            actionsView.layoutParams = layoutParams
        } else {
            // The span count equals the item count, so three items give three columns in one row.
            // If items is null, the previous layout manager stays.
            items?.let { setGridLayoutManager(it.size) }
            val parentMargin =
                resources.getDimensionPixelSize(BalanceDimens.wallet_home_banking_v2_actions_fixed_margins)
            val layoutParams = actionsView.layoutParams as LayoutParams
            layoutParams.leftMargin = parentMargin
            layoutParams.rightMargin = parentMargin
            actionsView.layoutParams = layoutParams
        }
        adapter?.run adapter@{
            // The adapter gets the section id again on every render, so it follows the latest id
            // set on this view.
            sectionId = this@ActionsSubsectionView.sectionId
            this.itemsFormat = itemsFormat
            items?.run {
                this@adapter.items.clear()
                this@adapter.items.addAll(this)
            }
            // This view registers itself as the click handler, so the adapter's clicks arrive at
            // handleDeepLink below.
            itemClickHandler = this@ActionsSubsectionView
            notifyDataSetChanged()
        }
    }

    override fun bind(
        model: BankingSectionModel?,
        deepLinkHandler: DeepLinkHandler?,
        eventListener: BankingEventListener?
    ) {
        // A non-null model that is not a MainActionsResponse makes this cast throw a
        // ClassCastException.
        val actionsResponse = model as MainActionsResponse?
        this.deepLinkHandler = deepLinkHandler
        if (actionsResponse != null && actionsResponse.isValid()) {
            actionsResponse.items?.let { renderItems(actionsResponse.itemsFormat, it) }

            // The insets are multiplied by the screen density, so a top inset of 8 at density 2.5
            // gives a 20px margin. The side margins set by renderItems are kept.
            actionsResponse.insets?.internal?.let { insets ->
                binding.actionsView.apply {
                    val layoutParams = this.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        val scale = this@ActionsSubsectionView.context.resources.displayMetrics.density
                        layoutParams.setMargins(
                            layoutParams.leftMargin,
                            (scale * insets.top).toInt(),
                            layoutParams.rightMargin,
                            (scale * insets.bottom).toInt()
                        )

                        // The params are changed in place rather than reassigned, so a new layout
                        // pass has to be requested explicitly.
                        this.requestLayout()
                    }
                }
            }
        } else {
            // Mocked items for an empty view
            renderItems("fixed", getEmptyModel())
        }
    }

    private fun setGridLayoutManager(spanCount: Int) {
        binding.actionsView.apply {
            // Both scroll directions are switched off, so the grid shows every item at once and
            // does not scroll.
            layoutManager = object : GridLayoutManager(context, spanCount) {
                override fun canScrollVertically(): Boolean = false
                override fun canScrollHorizontally(): Boolean = false
            }
        }
    }

    override fun bindDeepLinkHandler(deeplinkHandler: DeepLinkHandler?) {
        // no-op
    }

    override fun unbindDeepLinkHandler(deeplinkHandler: DeepLinkHandler?) {
    }

    override fun handleDeepLink(
        link: String?,
        sectionId: String?,
        data: Map<*, *>?
    ) {
        // Ignores the sectionId passed in and uses this view's own sectionId and componentId
        // instead. It then calls the four-argument overload on the stored handler.
        deepLinkHandler?.handleDeepLink(link, this.sectionId, this.componentId, data)
    }

    override fun handleDeepLink(
        link: String?,
        sectionId: String?,
        componentId: String?,
        data: Map<*, *>?
    ) {
    }

    override fun handleDeepLink(
        link: String?,
        sectionId: String?
    ) {
    }

    override var eventData: Map<*, *>? = null

    override fun setHiddenContentVisibility(isVisible: Boolean) {
    }

    override fun setHiddenState(isHidden: Boolean) {

    }

    /**
     * Gives every item view the same left and right margin, G.h(4), before the width is measured.
     * The cast requires RecyclerView.LayoutParams.
     */
    private fun setMarginForDynamicItems(items: List<View>) = items.forEach { v ->
        (v.layoutParams as ViewGroup.LayoutParams).let {
            (it as RecyclerView.LayoutParams).leftMargin = G.h(4)
            it.rightMargin = G.h(4)
            v.layoutParams = it
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs only when this frame's bounds changed, not on every layout pass.
        if (changed) {
            // Spreads the free width of the actions list evenly among its items
            with(binding.actionsView) {
                children.toList()
                    .let {
                        setMarginForDynamicItems(it)

                        // Adds the widths of all children plus G.h(8) for each child. For four
                        // 150px children in a 1000px list, the spacing is (1000 − 600 − 4·G.h(8))
                        // / 4.
                        val occupiedSpace =
                            it.sumOf { v -> v.width } + (it.size.takeIf { size -> size >= 1 }
                                ?.times(G.h(8)) ?: 0)
                        val displayWidth = binding.actionsView.width
                        // The empty check avoids a division by zero when no item views are
                        // attached yet.
                        if (it.isNotEmpty()) {
                            val spacingValue =
                                (displayWidth - occupiedSpace) / it.size
                            // The margins are applied in a posted task, so they take effect after
                            // the current layout pass instead of during it.
                            it.forEach { v ->
                                v.post(
                                    object : Runnable {
                                        override fun run() {
                                            val layoutParams =
                                                v.layoutParams as RecyclerView.LayoutParams
                                            // Each side gets the full spacing value, which
                                            // replaces the G.h(4) margins. Top and bottom are set
                                            // to DEFAULT_VALUE, which is 0.
                                            layoutParams.setMargins(
                                                spacingValue,
                                                DEFAULT_VALUE,
                                                spacingValue,
                                                DEFAULT_VALUE
                                            )

                                            v.layoutParams = layoutParams
                                        }
                                    }
                                )
                            }
                        }
                    }
            }
        }
    }
}
