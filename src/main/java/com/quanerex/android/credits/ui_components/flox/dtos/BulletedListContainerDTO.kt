/*
 * Holds styling for a bulleted list container (background, four string paddings, separator size
 * and nested bullet properties), and update overwrites it in place with another instance's values.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class BulletedListContainerDTO constructor(
    var backgroundColor: String? = null,
    var paddingLeft: String? = null,
    var paddingRight: String? = null,
    var paddingTop: String? = null,
    var paddingBottom: String? = null,
    var separationSize: SeparatorSize? = null,
    var bulletProperties: BulletPropertiesDTO? = null
) : Serializable, Updatable<BulletedListContainerDTO> {

    override fun update(data: BulletedListContainerDTO?) {
        // Null data is ignored; otherwise every field is replaced, nulls included, so this
        // overwrites rather than merges.
        data?.let {
            this.backgroundColor = it.backgroundColor
            this.paddingLeft = it.paddingLeft
            this.paddingRight = it.paddingRight
            this.paddingTop = it.paddingTop
            this.paddingBottom = it.paddingBottom
            this.separationSize = it.separationSize
            // bulletProperties is assigned by reference rather than through its own update, so
            // both DTOs then share one BulletPropertiesDTO instance.
            this.bulletProperties = it.bulletProperties
        }
    }
}
