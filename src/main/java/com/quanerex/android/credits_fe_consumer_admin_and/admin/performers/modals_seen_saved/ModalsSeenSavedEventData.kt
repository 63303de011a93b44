/*
 * Serializable event payload holding the list of strings that ModalsSeenSavedEventPerformer writes
 * to local storage.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.performers.modals_seen_saved

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.ArrayList

@Model
data class ModalsSeenSavedEventData(
    val xModalsSeen: ArrayList<String>) : Serializable
