/*
 * Handles the credits_send_textarea_into_request event. It reads the text from a textarea inside a
 * brick that is on screen and writes it into the body of a nested request event. It then hands
 * that nested event back to Flox to perform, so the request goes out carrying the typed text.
 */
package com.quanerex.android.creditcard.physical.reissue.components.performers.eventSendTextareaIntoRequest

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.credits.ui_components.components.views.AnchoredBottomListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(
    eventType = "credits_send_textarea_into_request"
)
class EventSendTextareaIntoRequestPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, eventPerformerCallback: PerformerCallback) {
        // If the payload comes back null, the let block is skipped and no event is performed.
        val data = ToStringAppender.getEventData(flox, "flox", event, "floxEvent") as EventSendTextareaIntoRequestData?

        data?.let { data ->
            val activity = flox.activity
            val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
            // The brick must be in the activity's content hierarchy with a tag equal to brickId.
            val addressForm = contentView.findViewWithTag<AnchoredBottomListView>(data.brickId)
            // The textarea is the second child of the brick's body
            val textareaView = addressForm.getBodyView().getChildAt(1)
            val text = (textareaView as AndesTextarea).getText()

            // The nested event must be present and must hold RequestEventData, or this cast
            // throws.
            val request = (data.event?.data as RequestEventData)
            request.body.put(data.textLabel, text)

            // The same event object whose body was just changed is performed, so the text is
            // stored under textLabel before the request runs.
            flox.performEvent(data.event)
        }
    }
}
