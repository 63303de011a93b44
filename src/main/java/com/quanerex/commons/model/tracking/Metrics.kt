/*
 * Serializable wrapper that holds one tracking-info payload, which may be null.
 */
package com.quanerex.commons.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Metrics(val melidata: MeliDataTrackInfo?) : Serializable
