/*
 * Serializable event payload holding the list of modal keys that a performer writes to storage.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.performers.modals_seen_saved

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ModalsSeenSavedEventData(
    val xModalsSeen: ArrayList<String>,
) : Serializable
