/*
 * Serializable icon description held as a pair of nullable type and value strings.
 */
package com.quanerex.android.transfers_components.core.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
data class IconUI(val type: String?, val value: String?) : Serializable
