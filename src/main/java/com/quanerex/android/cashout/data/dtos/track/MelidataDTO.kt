/*
 * Holds the event data, experiments and path of a Melidata track, each as a nullable field.
 */
package com.quanerex.android.cashout.data.dtos.track

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MelidataDTO(
    val eventData: Map<String, String>?,
    val experiments: Map<String, String>?,
    val path: String?
) {
    /**
     * Path-only form, with event data and experiments left null.
     */
    constructor(path: String?) : this(
        eventData = null,
        experiments = null,
        path = path
    )
}
