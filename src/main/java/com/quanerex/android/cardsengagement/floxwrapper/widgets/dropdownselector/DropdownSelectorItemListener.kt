/*
 * Handles a click on a dropdown item by adding the chosen amount to the request event stored in
 * the brick's callback, then sending that event through Flox. The request body is edited in place,
 * so the same event object carries the choice into any later click.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.dropdownselector

import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem
import com.quanerex.android.cardscomponents.flox.bricks.components.biometrics.FloxBiometricsEventData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.dropdownselector.model.DropdownSelectorData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * The view builder passed in is kept but not read here; only the data and the Flox instance drive
 * the click.
 */
class DropdownSelectorItemListener(
    private val viewBuilder: DropdownSelectorViewBuilder,
    private val data: DropdownSelectorData,
    private val flox: Flox
) : OnDropDownItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(andesDropDown: AndesDropDownItem, position: Int) {

        val event = data.callback.event as FloxEvent<RequestEventData>
        // An empty or missing body is replaced by a new map, so the first click also sends all
        // amounts and the type. A body that already has entries keeps them and only gets its
        // selected_amount overwritten. If the event has no data, both branches do nothing.
        if (!event.data?.body.isNullOrEmpty()) {
            event.data?.body?.put("selected_amount", data.items[position].amount)
        }else{
            event.data?.body = mapOf(
                "selected_amount" to data.items[position].amount,
                "value_items" to data.items.map { it.amount },
                "limit_type" to data.type)
        }

        // If selectedItem is 1, clicking position 3 wraps the event in a "cards_biometrics" event,
        // while position 0 or 1 sends it directly.
        if (position > data.selectedItem) {
            flox.performEvent(
                FloxEvent.FloxEventBuilder()
                    .data(FloxBiometricsEventData(event, null))
                    .create("cards_biometrics"))
        } else {
            flox.performEvent(event)
        }
    }
}
