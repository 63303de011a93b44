/*
 * Holds the full generic type FloxEvent<RegisterAndRenderData> so Gson can deserialize
 * register-and-render events with their type argument intact.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.flox

import com.google.gson.reflect.TypeToken
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class FloxEventRegisterAndRenderTypeToken : TypeToken<FloxEvent<RegisterAndRenderData>>()
