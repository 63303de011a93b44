/*
 * Payload for the radio list linker: tags of the radio lists to deselect, plus optional maps each
 * merged into Flox storage.
 */
package com.quanerex.android.credits.ui_components.flox.performers.radioListLinker

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class RadioListLinkerEventData(val siblingListIds: List<String>,
                                             val storage: List<Map<String, String>>? = null) : Serializable
