/*
 * Extension helpers for the Flox engine and for views. Two parse a JSON string into typed Flox
 * events with the engine's own Gson instance, and one gives a view full-width, wrap-height linear
 * layout params with margins given in dp.
 */
package com.quanerex.android.cardsengagement.commons.flox

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.gson.reflect.TypeToken
import com.quanerex.android.cardsengagement.commons.dipToPx
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.overlay.OverlayEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * The anonymous TypeToken keeps the generic argument at runtime, so Gson builds the typed event
 * data rather than a plain map.
 */
fun String.getFloxEventFromJson(flox: Flox) : FloxEvent<OverlayEventData> = flox.floxGsonParser.gson.fromJson(this@getFloxEventFromJson, object : TypeToken<FloxEvent<OverlayEventData>> () {}.type)

fun String.getRegisterAndRenderEventFromJson(flox: Flox) : FloxEvent<RegisterAndRenderData> = flox.floxGsonParser.gson.fromJson(this@getRegisterAndRenderEventFromJson, object : TypeToken<FloxEvent<RegisterAndRenderData>> () {}.type)

fun View.setDpMargins(context: Context, left: Int, top: Int, right: Int, bottom: Int) {
    // Any existing layout params on the view are replaced, so earlier width, height or weight
    // settings are lost.
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    layoutParams.setMargins(
        left.dipToPx(context),
        top.dipToPx(context),
        right.dipToPx(context),
        bottom.dipToPx(context)
    )

    this.layoutParams = layoutParams
}
