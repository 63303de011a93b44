/*
 * A Gson type token that captures FloxEvent<FloxExecuteAndSaveEventsEventData>, so that
 * parameterized type survives erasure when deserializing.
 */
package com.quanerex.android.ui_sections.events.performers

import com.google.gson.reflect.TypeToken
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.ui_sections.events.models.FloxExecuteAndSaveEventsEventData

class FloxEventListTypeToken : TypeToken<FloxEvent<FloxExecuteAndSaveEventsEventData>>()
