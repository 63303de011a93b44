/*
 * Parses JSON into Flox events with Gson; each anonymous TypeToken keeps the generic payload type,
 * so the data field is built as that concrete class.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.flox

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.overlay.OverlayEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Null json yields null; malformed JSON throws.
 */
fun getFloxEventFromJson(json: String?): FloxEvent<OverlayEventData>? =
    Gson().fromJson(json, object : TypeToken<FloxEvent<OverlayEventData>>() {}.type)

fun getRegisterAndRenderEventFromJson(json: String?): FloxEvent<RegisterAndRenderData>? =
    Gson().fromJson(json, object : TypeToken<FloxEvent<RegisterAndRenderData>>() {}.type)
