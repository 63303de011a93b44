/*
 * Holds a named hidden value whose update() keeps the first incoming data as lastUpdate and merges
 * later data into that stored object.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.addresses.core.framework.flox.core.FloxBase
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HiddenBrickData(
    val name: String?,
    var value: Any? = null
) : FloxBase<HiddenBrickData>, Serializable {
    override var lastUpdate: HiddenBrickData? = null

    override fun update(data: HiddenBrickData?) {
        lastUpdate?.let {
            it.lastUpdate = null
            it.update(data)
        } ?: run {
            lastUpdate = data
        }
        // Null data, or a null value, keeps the current value.
        value = data?.value ?: value
    }
}
