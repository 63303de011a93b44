/*
 * Adds an addressesCount to RegisterAndRenderData; as a plain class, not a data class, it compares
 * by identity.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

@Model
class RegisterAndRenderListData(
    brick: FloxBrick<*>,
    val addressesCount: Int
): RegisterAndRenderData(), Serializable {
    init {
        // The brick goes only to the parent setter here; no property of this class keeps it.
        setBrick(brick)
    }
}
