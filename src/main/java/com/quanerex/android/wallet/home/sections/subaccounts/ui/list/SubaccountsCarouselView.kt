/*
 * Displays sub-account cards in a horizontal, start-snapping carousel built from a raw
 * SubaccountsResponse. setSubaccounts maps each response item into a card model through the view
 * model's mapper, then publishes the result on the view model's live data. The observer registered
 * in init receives that model and passes it to updateItems, which refreshes the adapter. The view
 * also acts as the snap helper's CarouselCallback, announcing the visible page to accessibility
 * services and notifying the print listener. printListener must be assigned before announcePage
 * runs.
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.quanerex.android.mlbusinesscomponents.components.utils.DiffUtilHelper
import com.quanerex.android.singleplayer.billpayments.common.extensions.dpToPx
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.LayoutResources
import com.quanerex.android.wallet.home.sections.StringResources
import com.quanerex.android.wallet.home.sections.core.di.SectionsContainerLocator
import com.quanerex.android.wallet.home.sections.databinding.SubaccountsCarouselBinding
import com.quanerex.android.wallet.home.sections.subaccounts.core.PrintListener
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountRegistry
import com.quanerex.android.wallet.home.sections.subaccounts.domain.mapper.SubaccountMapper
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountCardModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountItemModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountsModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.response.SubaccountsResponse
import com.quanerex.android.wallet.home.sections.subaccounts.ui.SubaccountsPrintHandler
import com.quanerex.android.wallet.home.sections.subaccounts.ui.list.utils.CarouselCallback
import com.quanerex.android.wallet.home.sections.subaccounts.ui.list.utils.GravitySnapHelper
import com.quanerex.android.wallet.home.sections.subaccounts.viewmodel.SubaccountsViewModel
import java.util.Locale

/**
 * View capable of displaying a carousel based on sub accounts domain model.
 */
internal class SubaccountsCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CarouselCallback {

    /**
     * Inflated with attachToRoot false and then added explicitly, so the layout becomes this
     * FrameLayout's only child before it is bound.
     */
    private val binding = SubaccountsCarouselBinding.bind(
        LayoutInflater.from(context).inflate(
            LayoutResources.wallet_home_sections_subaccounts_carousel,
            this,
            false
        ).also(::addView)
    )

    /**
     * Built on first access, which happens in init when its live data is observed; the mapper
     * takes its Gson instance from the sections component located for this context.
     */
    private val viewModel: SubaccountsViewModel by lazy {
        SubaccountsViewModel(
            mapper = SubaccountMapper(SectionsContainerLocator.locateComponent(context).gson)
        )
    }

    lateinit var printListener: PrintListener

    private val subaccountsAdapter by lazy {
        SubaccountsAdapter()
    }

    /**
     * Sets up the recycler view and then subscribes to the view model, so each model published by
     * setSubaccounts reaches updateItems.
     */
    init {
        with(binding.recyclerView) {
            val snapHelper = GravitySnapHelper(Gravity.START)

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // The snap helper reports back through this view's CarouselCallback implementation,
            // which is what announcePage overrides.
            snapHelper.callback = this@SubaccountsCarouselView
            snapHelper.spacing = 16.dpToPx()
            snapHelper.attachToRecyclerView(binding.recyclerView)
            adapter = this@SubaccountsCarouselView.subaccountsAdapter
        }
        viewModel.subaccounts.observe(o6.d(context)) { updateItems(it) }
    }

    /**
     * Binds a collection into the adapter.
     */
    fun setSubaccounts(response: SubaccountsResponse, title: String?) {
        // The mapper's registry is shared state: it is overwritten for each item, and the
        // following mapping step reads it, so the two steps must stay in this order within one
        // iteration.
        with(viewModel) {
            val itemModels = ArrayList<SubaccountItemModel>()
            response.items?.forEach { item ->
                val type = item.type
                val content = item.content
                val isRegistered = if (type != null) {
                    try {
                        // The type is upper-cased before the enum lookup, so a type "abc" is
                        // looked up as "ABC"; an unknown name throws and the item is treated as
                        // unregistered.
                        mapper.registry = SubaccountRegistry.valueOf(type.uppercase(Locale.getDefault()))
                        true
                    } catch (e: IllegalArgumentException) {
                        false
                    }
                } else {
                    false
                }
                var cardModel: SubaccountCardModel? = null
                // Only items of a registered type whose content is a JSON object are mapped.
                if (isRegistered) {
                    if (content != null && content !is JsonNull && content is JsonObject) {
                        // The JSON object is deserialized into the model class held by the
                        // registry entry that was just set.
                        cardModel = mapper.gson.fromJson(content.toString(), mapper.registry?.model) as SubaccountCardModel?
                    }
                }
                if (cardModel != null) {
                    itemModels.add(SubaccountItemModel(item.type, cardModel))
                }
            }
            // Items with a null or unknown type, or with content that is not a JSON object, were
            // dropped, but the header is kept.
            val model = SubaccountsModel(itemModels, response.header)
            // Publishing only a model that differs from the current value avoids triggering the
            // observer and an adapter refresh for identical data.
            if (model != mutableSubaccounts.value) {
                mutableSubaccounts.value = model
            }
        }
        subaccountsAdapter.title = title
        response.items?.also {
            // Counts the raw response items, including ones that were dropped, so a response with
            // 2 items disables overscroll even if fewer cards are shown.
            binding.recyclerView.overScrollMode = if (it.size <= 2) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
    }

    /**
     * Verifies accessibility configurations before announce the page currently shown.
     */
    override fun announcePage(position: Int) {
        val manager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

        // Nothing is announced when the service is missing or disabled, but the print listener is
        // still called.
        if (manager?.isEnabled == true) {
            val event = AccessibilityEvent.obtain()
            val page = context.getString(StringResources.wallet_home_sections_sub_accounts_page)
            val of = context.getString(StringResources.wallet_home_sections_sub_accounts_of)

            event.apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                text.add("$page ${position.inc()} $of ${subaccountsAdapter.itemCount.dec()}")
            }

            manager.sendAccessibilityEvent(event)
        }
        (printListener as SubaccountsPrintHandler).onPrint()
    }

    /**
     * Auxiliary method that calculates the changes in order to keep list up-to-date.
     */
    fun updateItems(model: SubaccountsModel) {
        val items = model.items
        // The diff is calculated before the adapter's list is cleared, so it compares the old
        // contents with the new ones.
        val diffResult = DiffUtil.calculateDiff(DiffUtilHelper(subaccountsAdapter.items, items))
        val previousSize = subaccountsAdapter.items.size

        subaccountsAdapter.run {
            this.items.clear()
            this.items.addAll(items)
            // When the size changes, the whole list is rebound. When the size stays the same, only
            // the changes found by the diff are dispatched.
            if (items.size != previousSize) {
                notifyDataSetChanged()
            } else {
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }

    fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler) {
        subaccountsAdapter.deepLinkHandler = deepLinkHandler
    }
}
