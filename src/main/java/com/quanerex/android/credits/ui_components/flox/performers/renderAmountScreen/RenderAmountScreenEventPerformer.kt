/*
 * Turns a render_amount_screen event into an amount screen on the Flox engine. perform copies each
 * field of the incoming RenderAmountScreenEventData into an AmountScreenDTO. It wraps that DTO in
 * a brick tied to AmountScreenBrickViewBuilder and passes the brick to the engine inside a
 * register_and_render event. The performer keeps no state between calls, so each event that
 * carries data produces one new brick.
 */
package com.quanerex.android.credits.ui_components.flox.performers.renderAmountScreen

import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.internal.mlkit_vision_common.J
import com.quanerex.android.credits.ui_components.flox.builders.views.AmountScreenBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.dtos.AmountScreenDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@StabilityInferred(parameters = 1)
@FloxPerformerEvent(eventType = "render_amount_screen")
internal class RenderAmountScreenEventPerformer : EventPerformer {

    /*
     * Builds the amount screen brick from the event data and renders it
     * through a "register_and_render" event.
     */
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        onComplete: PerformerCallback?
    ) {
        (event.data as RenderAmountScreenEventData?)?.let { data ->
            val registerAndRenderEventData = RegisterAndRenderData()
            // This is a field-for-field copy, so a field added to the event data reaches the
            // screen only if it is also passed here.
            val amountScreenDTO = AmountScreenDTO(
                idFlow = data.idFlow,
                amountScreenEvent = data.amountScreenEvent,
                balance = data.balance,
                initialAmount = data.initialAmount,
                advanceFieldRanges = data.advanceFieldRanges,
                amountFieldRanges = data.amountFieldRanges,
                minLimit = data.minLimit,
                maxLimit = data.maxLimit,
                taskTitle = data.taskTitle,
                taskSubtitle = data.taskSubtitle,
                currencySelector = data.currencySelector,
                amountScreenStorageKeys = data.amountScreenStorageKeys,
                navigationBar = data.navigationBar,
                presetItems = data.presetItems,
                toolbarQuestionActionDeeplink = data.toolbarQuestionActionDeeplink,
                amountFieldInput = data.amountFieldInput
            )
            // The brick is created under the id RenderAmountScreenContainer, with the
            // AmountScreenBrickViewBuilder class passed through J.c as its builder argument.
            registerAndRenderEventData.brick =
                FloxBrick.FloxBrickBuilder<AmountScreenDTO>().apply {
                    this.data = amountScreenDTO
                }.create(
                    "RenderAmountScreenContainer",
                    J.c(AmountScreenBrickViewBuilder::class.java)
                )
            val registerAndRenderEvent =
                FloxEvent.FloxEventBuilder<RegisterAndRenderData>().apply {
                    this.data = registerAndRenderEventData
                }.create("register_and_render")

            // Rendering is left to the engine. This performer dispatches a one-element list
            // instead of building views itself.
            flox.performEvents(listOf(registerAndRenderEvent))

            // This is called right after dispatch. When event data is null, the whole let block is
            // skipped and onComplete is never called.
            onComplete?.onComplete()
        }
    }
}
