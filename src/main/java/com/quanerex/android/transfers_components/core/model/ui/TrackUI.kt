/*
 * Carries a tracking path with an optional type and extra data. Java serialization succeeds only
 * if every extraData value is serializable.
 */
package com.quanerex.android.transfers_components.core.model.ui

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@Keep
data class TrackUI(
    val type: String?,
    val path: String,
    val extraData: HashMap<String, Any?>?
) : Serializable
