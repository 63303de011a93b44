package com.quanerex.android.ui_sections.events.performers

import com.google.gson.reflect.TypeToken
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.ui_sections.events.models.FloxExecuteAndSaveEventsEventData

/**
 * Keeps the generic type of the stored event so the json is parsed into the correct object.
 */
class ExecuteEventsEventListType : TypeToken<FloxEvent<FloxExecuteAndSaveEventsEventData>>()
