/*
 * Holds bullet styling (separator size, type and icon), and update overwrites it in place with
 * another instance's values.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.IconModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class BulletPropertiesDTO constructor(
    var separationBulletSize: SeparatorSize = SeparatorSize.XXSMALL,
    var type: String = "UL",
    var icon: IconModel? = null
) : Serializable, Updatable<BulletPropertiesDTO> {

    override fun update(data: BulletPropertiesDTO?) {
        // Null data changes nothing; otherwise every field is copied, so a null icon in data
        // clears this one's icon.
        data?.let {
            this.separationBulletSize = it.separationBulletSize
            this.type = it.type
            this.icon = it.icon
        }
    }
}
