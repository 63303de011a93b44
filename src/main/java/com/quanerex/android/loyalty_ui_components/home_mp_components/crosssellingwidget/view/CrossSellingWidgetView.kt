/*
 * Hosts the loyalty cross-sell widget inside a RelativeLayout and adds a horizontal card carousel
 * on top of it. bindModel stores the response, runs every component factory that supports it,
 * wires the actions delegate and tracking ids, and then decides whether the carousel is shown.
 * With more than two valid cards, setFlyingCards places the RecyclerView below the header and
 * pushes the details container down by the card height. Otherwise the carousel is hidden.
 * setFlyingCards reads the lateinit response, so it only works after bindModel has set it.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.quanerex.android.home_mp_components.LayoutIds
import com.quanerex.android.home_mp_components.ViewIds
import com.quanerex.android.home_mp_components.databinding.CrossSellingWidgetBinding
import com.quanerex.android.loyalty_ui_components.components.crossselling.CrossSellActions
import com.quanerex.android.loyalty_ui_components.components.crossselling.CrossSellAdapter
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetView
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellButtonFactory
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellDetailsFactory
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellHeaderFactory
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellRecyclerFactory
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.CrossSellStepsFactory
import com.quanerex.android.loyalty_ui_components.components.crossselling.factories.LoyaltyCrossSellWidgetBinder
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.ContentCardsModel
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactories
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.model.CrossSellingWidgetResponse
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent

open class CrossSellingWidgetView(context: Context) : RelativeLayout(context), ActionableComponent,
    CrossSellActions {

    /**
     * Assigned once in init and used by every later call; it describes this view's own inflated
     * layout.
     */
    private val binding: CrossSellingWidgetBinding
    private var sectionId: String? = null
    private var componentId: String? = null
    /**
     * Reading this before bindModel throws UninitializedPropertyAccessException.
     */
    lateinit var response: CrossSellingWidgetResponse

    init {
        // With attachToRoot set to false, inflate returns the layout's own root, which is then
        // added by hand and handed to bind.
        val v = LayoutInflater.from(context).inflate(
            LayoutIds.loyalty_ui_components_home_crossselling_widget, this, false)
        addView(v)
        binding = CrossSellingWidgetBinding.bind(v)
    }

    /**
     * Shows the cards through this view's RecyclerView and switches the inner widget's own card
     * list off by passing false.
     */
    private fun setFlyingCards(cardsModel: ContentCardsModel) {
        binding.crossSellingBinding.widgetView.setCardsListVisibility(false)
        val dimensions = response.header.dimensions
        // The cards start below the header: its configured height, or a default depending on the title lines
        val upperMargin: Int = (if (dimensions != null && dimensions.height >= 0) {
            // A header height of 100 dp gives 140 dp here. A height of 0 still counts; only null
            // dimensions or a negative height fall through to the title check.
            DisplayUtils.dpToPxWithContext((dimensions.height + TITLE_MARGIN_OFFSET).toFloat(), context)
        } else if (response.header.title.text.contains("\n")) {
            DisplayUtils.dpToPxWithContext(BOTTOM_MARGIN_TWO_LINES, context)
        } else {
            DisplayUtils.dpToPxWithContext(BOTTOM_MARGIN, context)
        }).toInt()
        val horizontalPadding = DisplayUtils.dpToPxWithContext(HORIZONTAL_PADDING, context).toInt()
        // The horizontal padding is set in pixels and removes any vertical padding.
        binding.recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        binding.recyclerView.layoutParams =
            (binding.recyclerView.layoutParams as RelativeLayout.LayoutParams).apply {
                setMargins(0, upperMargin, 0, 0)
            }
        // The offset is added in dp before conversion, so cards 120 dp tall push the details
        // container down by 150 dp.
        setDetailComponentsHeight(DisplayUtils.dpToPxWithContext((response.contentCards.height + DETAILS_MARGIN_OFFSET).toFloat(), context).toInt())
        // LinearSnapHelper.attachToRecyclerView throws if a fling listener is already set. This
        // guard keeps a rebind from attaching a second snap helper or a second scroll listener.
        if (cardsModel.isPagerAnimation && binding.recyclerView.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.addOnScrollListener(CrossSellingScrollListener(this,
                binding.recyclerView,
                cardsModel.cardList.size))
        }
        // The layout manager and the adapter are replaced on every bind, so the adapter always
        // reflects the current response.
        val linearLayoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false)
        binding.recyclerView.layoutManager = linearLayoutManager
        val mAdapter = CrossSellAdapter(context, this, response)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Click handling is forwarded to the inner widget view.
     */
    override fun onDeeplinkClick(deeplink: String) {
        binding.crossSellingBinding.widgetView.onDeeplinkClick(deeplink)
    }

    override fun onCarouselItemClick(index: Int, data: String) {
        binding.crossSellingBinding.widgetView.onCarouselItemClick(index, data)
    }

    /**
     * The same trackId is used as both the component id and the section id.
     */
    fun bindModel(response: CrossSellingWidgetResponse, actionsDelegate: CrossSellActions, trackId: String?) {
        this.response = response
        val cl: LoyaltyCrossSellWidgetView = binding.crossSellingBinding.widgetView
        // Every factory is paired with the same response and the inner widget's binding, and the
        // factories run in list order.
        for (it in listOf(
            Triple(ComponentFactories.recyclerFactory.value as CrossSellRecyclerFactory,
                response,
                cl.binding),

            Triple(ComponentFactories.headerFactory.value as CrossSellHeaderFactory,
                response,
                cl.binding),

            Triple(ComponentFactories.buttonFactory.value as CrossSellButtonFactory,
                response,
                cl.binding),

            Triple(ComponentFactories.stepsFactory.value as CrossSellStepsFactory,
                response,
                cl.binding),

            Triple(ComponentFactories.detailsFactory.value as CrossSellDetailsFactory,
                response,
                cl.binding),

            Triple(ComponentFactories.widgetBinder.value as LoyaltyCrossSellWidgetBinder,
                response,
                cl.binding)
        )
        ) {
            // Inside this loop, binding is the inner widget's binding and hides this view's
            // binding field.
            val (factory, model, binding) = it

            // A factory that does not support the model is skipped, and its part of the view keeps
            // whatever state it already had.
            if (factory.supports(model)) {
                factory.bindView(model, binding)
            }
        }

        cl.setActionsDelegate(actionsDelegate)
        this.setComponentId(trackId)
        this.setSectionId(trackId)
        val contentCardsModel: ContentCardsModel? = response.contentCards
        // The carousel is hidden when there are no cards, when the width or height is zero or
        // negative, or when grid mode is on.
        if (contentCardsModel == null || contentCardsModel.cardList.isEmpty() || contentCardsModel.height <= 0 || contentCardsModel.width <= 0 || contentCardsModel.isGrid) {
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            // Three cards turn the carousel on. With one or two cards it is hidden again and the
            // details offset returns to 0.
            if (response.contentCards.cardList.size > 2) {
                setFlyingCards(response.contentCards)
            } else {
                binding.recyclerView.visibility = View.GONE
                setDetailComponentsHeight(0)
            }
            // A new binder runs with this view's own binding, unlike the loop above, which used
            // the inner widget's binding. This step also runs when one or two cards have just
            // hidden the carousel.
            LoyaltyCrossSellWidgetBinder().bindView(response, binding)
            // Screen readers reach the carousel after the header layout.
            binding.recyclerView.accessibilityTraversalAfter = cl.headerLayout.id
        }
    }

    override fun getComponentId(): String? = componentId

    /**
     * Event data is never stored: the getter returns null, and setEventData ignores its argument.
     */
    override fun getEventData(): MutableMap<Any?, Any?>? = null

    override fun getSectionId(): String? = sectionId

    override fun setComponentId(id: String?) {
        componentId = id
    }

    /**
     * The offset is in pixels and becomes the container's top margin. The left, right and bottom
     * margins are set to 0.
     */
    fun setDetailComponentsHeight(hOffset: Int) {
        val layout: LinearLayout = binding.crossSellingBinding.widgetView.findViewById(
            ViewIds.loy_cardview_info_details_container
        )
        val linearLayoutParams = layout.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.setMargins(0, hOffset, 0, 0)
        // Reassigning layoutParams makes the new margin take effect on the next layout pass.
        layout.layoutParams = linearLayoutParams
    }

    override fun setEventData(eventData: MutableMap<Any?, Any?>?) {}

    override fun setSectionId(id: String?) {
        sectionId = id
    }

    /**
     * The float values are dp and are converted with DisplayUtils. The two Int offsets are added
     * in dp to server-given sizes before conversion.
     */
    private companion object {
        private const val BOTTOM_MARGIN = 72f
        private const val BOTTOM_MARGIN_TWO_LINES = 94f
        private const val HORIZONTAL_PADDING = 24f
        private const val TITLE_MARGIN_OFFSET = 40
        private const val DETAILS_MARGIN_OFFSET = 30
    }
}
