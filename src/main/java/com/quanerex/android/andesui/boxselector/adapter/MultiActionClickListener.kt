/*
 * A single View.OnClickListener that picks one click behaviour from an integer actionCode and runs
 * it with the position and two untyped elements it was built with. Every public constructor only
 * reorders its arguments into the private primary one, and one of them also fixes the code to the
 * recurrence-feedback action. On click, each branch casts the two elements to the types that
 * action expects, so callers must pair a code with matching objects or the cast throws. Most
 * branches update adapter selection and notify rows, call a callback, or send tracking and open a
 * deeplink. Any code without its own branch falls through to the category-edit branch.
 */
package com.quanerex.android.andesui.boxselector.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorItem
import com.quanerex.android.andesui.boxselector.AndesBoxSelectorMarker
import com.quanerex.android.andesui.datepicker2.adapter.DatePickerAdapter
import com.quanerex.android.andesui.datepicker2.sectioncalendar.AndesDatePickerCalendarSelector
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cashout.cashout.CashoutViewIds
import com.quanerex.android.credits.ui_components.components.composite.containers.bar_chart_container.StatementBarModel
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetConfigurationFragment
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.CollectWidgetConfigurationViewModel
import com.quanerex.android.mp_gadgets.gadgets.tracking.data.configurationscreen.CollectWidgetConfigSave
import com.quanerex.android.request.clean.domain.entities.pickit.PickitDay
import com.quanerex.android.request.clean.presentation.pickit.PickitBoxSelectorListener
import com.quanerex.android.singleplayer.billpayments.home.dto.CarouselItem
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction
import com.mercadopago.android.moneyin.v2.recurrence.feedback.commons.RecurrenceFeedbackScreenState
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation.FrequencyAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequencySelectionModel
import com.mercadopago.android.multiplayer.fundsmovements.dto.transfertypes.TransferTypes
import com.mercadopago.android.multiplayer.fundsmovements.entities.transfertypes.view.TransferTypesActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.EditCategoryAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductCategoryFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import java.util.Calendar
import com.quanerex.android.da_management.features.scanner.coachmark.CoachmarkDismissAction
import com.quanerex.android.loyalty_ui_components.components.crossselling.CrossSellActions
import com.quanerex.android.mp_gadgets.gadgets.tracking.GadgetTracking
import com.quanerex.android.singleplayer.billpayments.common.adapters.BillCarouselAdapter
import com.quanerex.android.credits.ui_components.components.composite.basics.bar.BarBasicView
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.PresetAdapter
import com.quanerex.android.tfs_commons.tracking.Tracker2
import com.mercadopago.android.multiplayer.fundsmovements.widgets.transfertypes.adapter.TransferTypesAdapter

/** Listener de clicks compartido: actionCode indica qué acción se ejecuta con la posición
 * y los dos elementos recibidos.
 */
class MultiActionClickListener private constructor(
    val actionCode: Int,
    val position: Int,
    val anyElementFirst: Any?,
    val anyElementSecondary: Any?): View.OnClickListener {

    /**
     * The state is stored as the first element and the deeplink as the second, which is the order
     * the recurrence-feedback branch casts them back.
     */
    constructor(position: Int, state: RecurrenceFeedbackScreenState, deeplink: String) :
        this(POSITION_AND_RECURRENCE_FEEDBACK, position, state, deeplink)

    /**
     * This overload and the next differ only in argument order; neither changes any value before
     * handing it to the primary constructor.
     */
    constructor(anyElementFirst: Any?, position: Int, anyElementSecondary: Any?, actionCode: Int) :
        this(actionCode, position, anyElementFirst, anyElementSecondary)

    constructor(anyElementFirst: Any?, anyElementSecondary: Any?, position: Int, actionCode: Int) :
        this(actionCode, position, anyElementFirst, anyElementSecondary)

    /**
     * The clicked view is used only by the box selector branch; every other branch works purely
     * from the stored fields.
     */
    override fun onClick(v: View?) {
        when (actionCode) {
            POSITION_AND_BX_SELECTOR_ITEM -> {
                // This cast statement also smart-casts v, and it throws if v is null or not an
                // AndesBoxSelectorItem.
                v as AndesBoxSelectorItem
                val adapter = anyElementFirst as BoxSelectorAdapter
                // Rows are redrawn only when the clicked holder differs from the current
                // selection. For example, with selectedPosition 2 and a click on the holder at 4,
                // rows 2 and 4 are notified. Re-clicking the selected item skips the redraw but
                // still runs the listener block below.
                if (adapter.selectedPosition != (anyElementSecondary as BoxSelectorViewHolder).adapterPosition) {
                    // The old value must be read before the assignment, or the previously selected
                    // row would never be notified to clear its look.
                    val previousSelectedItem = adapter.selectedPosition
                    adapter.selectedPosition =
                        (anyElementSecondary as BoxSelectorViewHolder).adapterPosition
                    adapter.notifyItemChanged(previousSelectedItem)
                    adapter.notifyItemChanged(adapter.selectedPosition)
                }
                val listener: AndesBoxSelectorMarker? = adapter.listener
                if (listener != null) {
                    val pickitBoxSelectorListener = listener as PickitBoxSelectorListener
                    val activity = pickitBoxSelectorListener.activity
                    activity.setButtonState(true)
                    // This indexes with the constructor's position, not the holder's
                    // adapterPosition used above. The element must be a PickitDay, and
                    // selectedShippingOption becomes null when hour is null.
                    val item = activity.shippingOptions[position] as PickitDay
                    activity.selectedShippingOption = item.hour?.shippingOption
                    activity.binding.selectedOptionContainer.visibility = View.VISIBLE
                    activity.binding.selectedOptionLabel.visibility = View.VISIBLE
                }
            }
            POSITION_AND_FUNCTION_TO_ADD -> {
                // Starts from the current time and overwrites only month, year and day, so the
                // time-of-day fields keep the click time. Because Calendar.MONTH is zero-based,
                // position 0 means January. With the default lenient Calendar, position 1 and
                // reference day 31 resolve to a day in the following month.
                val dateToSelect: Calendar = Calendar.getInstance()
                val adapter = anyElementFirst as DatePickerAdapter
                val dateReference: Calendar = adapter.referenceDateProvider()
                dateToSelect[Calendar.MONTH] = position
                dateToSelect[Calendar.YEAR] = dateReference[Calendar.YEAR]
                dateToSelect[Calendar.DAY_OF_MONTH] = dateReference[Calendar.DAY_OF_MONTH]
                val dayView: AndesTextView = anyElementSecondary as AndesTextView
                dayView.isSelected = true
                // The new view is marked selected before the stored one is cleared; selectedView
                // is replaced only after the handler calls.
                adapter.selectedView?.isSelected = false
                val selectionHandler = adapter.selectionHandler
                // The selector is switched to DAY before the date is delivered to the handler.
                selectionHandler.onSelectorChanged(AndesDatePickerCalendarSelector.DAY)
                selectionHandler.onDateSelected(dateToSelect)
                adapter.selectedView = dayView
                // Storing the view and date here lets the next click find and deselect this view.
                adapter.selectedDate = dateToSelect
            }
            POSITION_AND_LABEL_ANDES_LIST -> {
                (anyElementFirst as AndesDropDownItem).onItemClick(anyElementSecondary as AndesList, position)
            }
            // Calls the preset callback with the preset at this position, then paints this item's
            // preset container with a fixed parsed color. Backgrounds of other items are not reset
            // in this branch, and an index outside presets throws.
            POSITION_AND_BUTTON_CASH_OUT -> {
                (anyElementFirst as PresetAdapter).onPresetClickListener.invoke((anyElementFirst as PresetAdapter).presets.presets[position])
                (anyElementSecondary as PresetAdapter.PresetItemHolder).container.findViewById<ConstraintLayout>(CashoutViewIds.preset)
                    .setBackgroundColor(Color.parseColor("#40000000"))
            }
            POSITION_AND_TEXT_PROVIDER_BAR_CHART -> {
                // Comparing with true treats a null flag as false, so a bar is selected only when
                // both flags are explicitly true. The cast also smart-casts anyElementFirst for
                // the second check.
                if ((anyElementFirst as StatementBarModel).bar.isVisible == true &&
                    anyElementFirst.bar.isSelectable == true
                ) {
                    (anyElementSecondary as BarBasicView).setPosition(position)
                }
            }
            // The second element must be a String; it is passed through with the position
            // unchanged.
            POSITION_AND_ANDES_BUTTON -> {
                (anyElementFirst as CrossSellActions).onCardClick(position, anyElementSecondary as String)
            }
            POSITION_AND_MATERIAL_BUTTON -> {
                val fragment = anyElementFirst as CollectWidgetConfigurationFragment
                val method = fragment.collectMethod
                // With no collect method chosen, nothing is tracked or saved. Otherwise the save
                // event is tracked first, and then the view model saves the same position and
                // method.
                if (method != null) {
                    val methodId = method.id
                    val trackingUtil = anyElementSecondary as GadgetTracking
                    (trackingUtil.tracker as Tracker2).track(
                        TrackType.EVENT,
                        "/widget/seller_collect",
                        "/config/save",
                        trackingUtil.context,
                        CollectWidgetConfigSave(position, methodId)
                    )
                    (fragment.viewModel.value as CollectWidgetConfigurationViewModel).saveConfiguration(
                        position, method
                    )
                }
            }
            // The item is removed from mutableItems by position. The callback receives the second
            // element, not the value removeAt returns.
            POSITION_AND_FUNCTION_TO_REMOVE -> {
                (anyElementFirst as BillCarouselAdapter).mutableItems.removeAt(position)
                val listener = anyElementFirst.itemRemovedListener
                if (listener != null) {
                    val item =
                        anyElementSecondary as CarouselItem
                    val carousel = listener.outer
                    val delegate = carousel.delegate
                    // The carousel is refreshed only when it has a delegate. The delegate is set
                    // on carouselList again before refreshContent and refreshLayout. The callback
                    // below runs either way.
                    if (delegate != null) {
                        carousel.binding.carouselList.setDelegate(delegate)
                        carousel.refreshContent()
                        carousel.refreshLayout()
                    }
                    listener.callback?.invoke(item)
                }
            }
            POSITION_AND_RECURRENCE_FEEDBACK -> {
                val state = anyElementFirst as RecurrenceFeedbackScreenState
                val deeplink = anyElementSecondary as String

                val flowId = state.flowId
                val feedback = state.feedbackDto
                val tracking = state.analytics
                // Position 0 maps to the primary action and every other position to the secondary
                // one. A missing track key gives an empty action text, but the click is still
                // registered.
                val actionKey = if (position == 0) "primary_action" else "secondary_action"
                val actionText = feedback.tracks[actionKey] ?: ""
                tracking.registerActionClick(
                    actionText,
                    hashMapOf(
                        "flow_id" to flowId,
                        "deeplink" to deeplink
                    )
                )

                // A safe cast: when the context is not an Activity, the click is still tracked,
                // but no result is set and no deeplink is opened.
                val activity = state.context as? Activity

                activity?.apply {
                    setResult(123)
                    openDeeplink(this, deeplink, CoachmarkDismissAction(this, 1), DispatchingFunction(1))
                }
            }
            POSITION_AND_IN_OUT_FREQUENCY -> {
                val adapter = anyElementFirst as FrequencyAdapter
                // Any previous selection is cleared and its row notified first. Then the clicked
                // frequency is marked, its row notified and the callback invoked. Clicking the
                // current selection notifies that row twice and leaves it selected.
                adapter.selectedPosition?.let {
                    adapter.frequencies[it].selected = false
                    adapter.notifyItemChanged(it)
                }
                (anyElementSecondary as FrequenciesResponse.Frequency).selected = true
                adapter.notifyItemChanged(position)
                adapter.onFrequencySelected.invoke(anyElementSecondary)
            }
            POSITION_AND_FREQUENCY -> {
                // Nullable casts let null elements through to selectFrequency instead of throwing
                // here.
                FrequencySelectionModel.selectFrequency(
                    anyElementFirst as FrequencySelectionModel?,
                    anyElementSecondary as FrequenciesResponse.Frequency?,
                    position
                )
            }
            POSITION_AND_TRANSFER_TYPE -> {
                val listener: TransferTypesActivity =
                    (anyElementFirst as TransferTypesAdapter).listener as TransferTypesActivity
                val itemPos: Int = position
                val item: TransferTypes =
                    anyElementSecondary as TransferTypes
                // The deeplink is opened before tracking. flowId and journeyId may be null when
                // the query parameter is absent.
                listener.openDeepLink(0, item.deepLink)
                val flowId: String? = listener.getQueryParam("flow_id")
                val title: String? = item.title
                val journeyId: String? = listener.getQueryParam("journey-id")
                val tracker = listener.tracker
                // Tracked positions are one-based, so the first item is reported as 1. The mutable
                // map goes through appendFlowData before trackEvent sends it.
                val trackData = mutableMapOf<String, Any?>("position" to itemPos + 1, "title" to title)
                tracker.appendFlowData(flowId, journeyId, trackData)
                tracker.trackEvent("/funds_movements/transfer_types/selected", trackData)
            }
            else -> {
                // Default branch for any actionCode not matched above. It records the chosen
                // Category on the presenter and the selected position on the adapter.
                // notifyDataSetChanged then redraws every row, which clears the previous
                // highlight.
                val elementTarget: EditCategoryAdapter.CategoryViewHolder =
                    anyElementFirst as EditCategoryAdapter.CategoryViewHolder
                val adapter: EditCategoryAdapter = elementTarget.adapter
                val fragment: EditProductCategoryFragment =
                    adapter.listener as EditProductCategoryFragment
                (fragment.presenter as EditProductCategoryPresenter).selectedCategory =
                    anyElementSecondary as Category
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only code 0 is visible outside the class; the rest are private. Code 8 is reached through
     * the dedicated constructor, and any other code must be passed as a literal Int matching these
     * values.
     */
    companion object {
        internal const val POSITION_AND_BX_SELECTOR_ITEM = 0
        private const val POSITION_AND_FUNCTION_TO_ADD = 1
        private const val POSITION_AND_LABEL_ANDES_LIST = 2
        private const val POSITION_AND_BUTTON_CASH_OUT = 3
        private const val POSITION_AND_TEXT_PROVIDER_BAR_CHART = 4
        private const val POSITION_AND_ANDES_BUTTON = 5
        private const val POSITION_AND_MATERIAL_BUTTON = 6
        private const val POSITION_AND_FUNCTION_TO_REMOVE = 7
        private const val POSITION_AND_RECURRENCE_FEEDBACK = 8
        private const val POSITION_AND_IN_OUT_FREQUENCY = 9
        private const val POSITION_AND_FREQUENCY = 10
        private const val POSITION_AND_TRANSFER_TYPE = 11
    }
}
