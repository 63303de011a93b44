/*
 * A serializable tracking record that pairs a view-or-event kind with a path and optional extra
 * key-value data.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.HashMap

@Keep
@Model
data class PixHomeTransferTrackModel(
    val type: Type,
    val path: String,
    val extraData: HashMap<String, Any>? = null
) : Serializable {
    override fun toString(): String {
        return "PixHomeTransferTrackModel(type=$type, path=$path, extraData=$extraData)"
    }

    /**
     * There are exactly two kinds; every record must name one, while extraData may be left null.
     */
    enum class Type {
        VIEW, EVENT
    }
}
