package com.quanerex.android.cart.manager.autodeselect.data.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data model class for the backend response.
 *
 * @property experiments Map containing the experiments applied to the selection process
 * @property track Object containing tracking information
 *
 */
@Model
data class AutoDeselectResponse(
    val experiments: Map<String, String>? = null,
    val track: AutoDeselectTrack? = null
) : Serializable
