/*
 * Shows a vertical list of multicontent items in a RecyclerView that lives inside this
 * FrameLayout. bindResponse parses each raw response item through the view model's mapper, keeps
 * only the registered JSON-object items, and publishes the resulting model to the view model's
 * live data. The observer set up in init passes each emitted model to updateItems, which replaces
 * the adapter's list. The adapter's source and the card padding are set on each bind.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.quanerex.android.mlbusinesscomponents.components.utils.MulticontentDiffUtilCallback
import com.quanerex.android.singleplayer.billpayments.common.extensions.dpToPx
import com.quanerex.android.wallet.home.api.model.CardStyle
import com.quanerex.android.wallet.home.api.model.Decorators
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.LayoutResources
import com.quanerex.android.wallet.home.sections.core.di.SectionsContainerLocator
import com.quanerex.android.wallet.home.sections.databinding.MulticontentListBinding
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentRegistry
import com.quanerex.android.wallet.home.sections.multicontent.core.PrintListener
import com.quanerex.android.wallet.home.sections.multicontent.domain.mapper.MulticontentMapper
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.MulticontentItemData
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.MulticontentItemModel
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.MulticontentModel
import com.quanerex.android.wallet.home.sections.multicontent.domain.response.MulticontentResponse
import com.quanerex.android.wallet.home.sections.multicontent.viewmodel.MulticontentViewModel
import java.util.Locale

class MulticontentListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MulticontentListBinding

    /**
     * Created on first access, which happens in init when the live data is observed. The sections
     * component found from the context supplies the Gson used by the mapper.
     */
    private val viewModel: MulticontentViewModel by lazy {
        val sectionsComponent = SectionsContainerLocator.locateComponent(context)
        MulticontentViewModel(
            mapper = MulticontentMapper(sectionsComponent.gson)
        )
    }

    /**
     * First touched in init when it is set as the RecyclerView's adapter.
     */
    private val multicontentAdapter: MulticontentAdapter by lazy { MulticontentAdapter() }

    init {
        // Inflated without attaching, then added by hand so the binding can be bound to the
        // inflated root.
        val inflatedView = LayoutInflater.from(context).inflate(
            LayoutResources.wallet_home_multicontent_list,
            this,
            false
        )

        addView(inflatedView)

        binding = MulticontentListBinding.bind(inflatedView)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Nested scrolling is off so the list scrolls with its parent instead of on its own.
            isNestedScrollingEnabled = false
            adapter = multicontentAdapter
        }

        // Every model the live data emits goes to updateItems, observed with the owner derived
        // from the context.
        viewModel.modelLiveData.observe(o6.d(context)) { updateItems(it) }
    }

    /**
     * Elevated cards get no padding. Any other style, or null decorators, gets 8dp on the sides,
     * 16dp on top and none at the bottom.
     */
    private fun setupCardPadding(decorators: Decorators?) {
        with(binding.recyclerView) {
            val paddingHorizontal = 8.dpToPx()
            val paddingVertical = 16.dpToPx()

            if (decorators?.cardStyle == CardStyle.ELEVATED) {
                setPadding(0, 0, 0, 0)
            } else {
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, 0)
            }
        }
    }

    fun bindResponse(response: MulticontentResponse, decorators: Decorators?, source: String?) {
        val mapper = viewModel.mapper
        val itemModels = ArrayList<MulticontentItemModel>()
        // Keeps only items whose type is registered and whose data is a JSON object.
        response.items?.forEach { item ->
            val data: JsonElement? = item.data
            // The type is upper-cased and looked up in MulticontentRegistry, so "cards" would be
            // looked up as "CARDS". Only a successful lookup changes the mapper's shared registry,
            // and a null type counts as not registered.
            val isRegistered = item.type?.let { type ->
                try {
                    mapper.registry = MulticontentRegistry.valueOf(type.uppercase(Locale.getDefault()))
                    true
                } catch (e: IllegalArgumentException) {
                    // An unknown type drops this item and leaves the registry as the last item set
                    // it.
                    false
                }
            } ?: false
            var itemData: MulticontentItemData? = null
            // Only JSON objects are mapped. Arrays, primitives and null data drop the item.
            if (isRegistered && data != null && data !is JsonNull && data is JsonObject) {
                // The data is parsed into the model class of the registry entry set for this item,
                // and a null result is dropped below.
                itemData = mapper.gson.g(mapper.registry?.model, data.toString()) as MulticontentItemData?
            }
            if (itemData != null) {
                itemModels.add(MulticontentItemModel(item.type, item.id, itemData))
            }
        }
        val model = MulticontentModel(itemModels, response.metadata)
        // The model is only pushed when it differs from the value returned by d(), so binding an
        // equal response twice emits nothing.
        if (model != viewModel.mutableModelLiveData.d()) {
            viewModel.mutableModelLiveData.m(model)
        }

        // The source and padding are applied on every bind, even when the model is unchanged.
        multicontentAdapter.source = source
        setupCardPadding(decorators)
    }

    fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler) {
        multicontentAdapter.deepLinkHandler = deepLinkHandler
    }

    fun updateItems(model: MulticontentModel) {
        // A model with null items leaves the list as it is.
        model.items?.let {
            with(multicontentAdapter) {
                // The diff has to be computed before the adapter's list is cleared, since the
                // callback is given that same list as the old items.
                val diffResult = DiffUtil.calculateDiff(MulticontentDiffUtilCallback(this.items, it))
                val size = this.items.size
                this.items.clear()
                this.items.addAll(it)
                // If the item count changed, the whole list is redrawn. If the count is the same,
                // the computed diff is applied to the adapter instead.
                if (it.size != size) {
                    notifyDataSetChanged()
                } else {
                    diffResult.b(this)
                }
            }
        }
    }

    fun setPrintListener(printListener: PrintListener) {
        // The listener is not used by this view.
    }
}
