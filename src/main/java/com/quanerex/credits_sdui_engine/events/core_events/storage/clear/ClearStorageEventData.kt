/*
 * Payload type with no fields; an instance carries no data beyond its class.
 */
package com.quanerex.credits_sdui_engine.events.core_events.storage.clear

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ClearStorageEventData
