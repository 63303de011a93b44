/*
 * Serializable group of a nullable animation id, title, body and track; serializing it also writes
 * the nested TextAttrs values.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import java.io.Serializable

internal data class ComponentsAttrs(
    val animationId: String?,
    val title: TextAttrs?,
    val body: TextAttrs?,
    val track: TrackAttrs?
) : Serializable
