/*
 * Holds a tab item's title and enabled flag for a flox brick, and update merges an incoming
 * instance into it field by field.
 */
package com.quanerex.android.flox.andes_components.andes_tabs.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTabItemBrickData(var title: String? = null, var enabled: Boolean? = null) :
    Updatable<AndesTabItemBrickData>, Serializable {

    /**
     * Only non-null incoming fields overwrite, so a null argument or a null field keeps the
     * current title or enabled value.
     */
    override fun update(data: AndesTabItemBrickData?) {
        data?.title?.let { title = it }
        data?.enabled?.let { enabled = it }
    }

    companion object {
        const val TYPE = "flox:andes_tab_item"
    }
}
