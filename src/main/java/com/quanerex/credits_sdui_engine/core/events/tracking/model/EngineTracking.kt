/*
 * Serializable wrapper holding the tracks attached to an event.
 */
package com.quanerex.credits_sdui_engine.core.events.tracking.model

import java.io.Serializable

data class EngineTracking(val tracks: List<MelidataTrack>) : Serializable
