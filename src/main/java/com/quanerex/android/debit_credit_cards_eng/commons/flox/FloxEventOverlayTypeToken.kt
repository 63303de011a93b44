/*
 * Holds the full generic type FloxEvent<OverlayEventData> so Gson can deserialize overlay events
 * without losing the type argument.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.flox

import com.google.gson.reflect.TypeToken
import com.quanerex.android.flox.engine.event_data_models.overlay.OverlayEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class FloxEventOverlayTypeToken : TypeToken<FloxEvent<OverlayEventData>>()
