/*
 * Hosts the multicontent list in a FrameLayout. It inflates the list layout, wires a vertical
 * RecyclerView to its adapter and observes the view model's model. bindResponse passes the
 * response to the view model, whose published model reaches the adapter through the observer
 * registered in init. bindResponse also sets the section id and padding. Both setDeepLinkHandler
 * and bindResponse must run before rows are bound, because the adapter reads its lateinit fields
 * on every bind.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.W3
import android.content.res.Resources
import com.quanerex.android.wallet.home.api.model.CardStyle
import com.quanerex.android.wallet.home.api.model.Decorators
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.MulticontentListBinding
import com.quanerex.android.wallet.home.sections.multicontent.core.MultiContentMarker
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.MulticontentModel
import com.quanerex.android.wallet.home.sections.multicontent.domain.response.MulticontentResponse
import com.quanerex.android.wallet.home.sections.multicontent.viewmodel.MulticontentViewModel

class MulticontentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0

        private fun updateItems(view: MulticontentView, model: MulticontentModel) {
            // A model with a null items list leaves the adapter's current rows untouched.
            model.items?.let {
                view.multicontentAdapter.updateItem(it)
            }
        }
    }

    private val binding: MulticontentListBinding = MulticontentListBinding.bind(
        LayoutInflater.from(context).inflate(WalletHomeViewIds.wallet_home_multicontent_list, this, false).also { addView(it) }

    )

    /**
     * Lazy, but first touched in init, so it exists as soon as the view is constructed.
     */
    private val viewModel by lazy {
        MulticontentViewModel(getMulticontentMapperKoinFactory(context))
    }

    private val multicontentAdapter by lazy { MulticontentAdapter() }

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = multicontentAdapter
        }

        // Each model emitted while the context's lifecycle owner is active is pushed into the
        // adapter.
        viewModel.model.observe(W3.b(context)) { updateItems(this, it) }
    }

    /**
     * Maps the response into the list model and applies the section id and the card padding.
     */
    fun bindResponse(response: MulticontentResponse, decorators: Decorators?, sectionId: String) {
        viewModel.mapResponseToModel(response)
        // Read by the adapter in onBindViewHolder; binding a row before this is set throws.
        multicontentAdapter.sectionId = sectionId
        setupCardPadding(decorators)
    }

    @Suppress("UNUSED_PARAMETER")
    fun setPrintListener(printListener: MultiContentMarker) {
        // Intentionally does nothing.
    }

    fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler) {
        multicontentAdapter.deepLinkHandler = deepLinkHandler
    }

    private fun setupCardPadding(decorators: Decorators?) {
        // Pixel sizes come from the system display density rather than the view's context. For
        // example, a density of 2.0 gives 16 px and 32 px.
        val p8 = (8 * Resources.getSystem().displayMetrics.density).toInt()
        val p16 = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val paddingLeft = p8
        val paddingTop = p16
        val paddingRight = p8
        val paddingBottom = 0

        binding.recyclerView.apply {
            // Elevated cards get no list padding. Any other style, or null decorators, gets 8dp
            // sides, 16dp top and no bottom padding.
            if (decorators?.style == CardStyle.ELEVATED) {
                setPadding(0, 0, 0, 0)
            } else {
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }
    }

}
