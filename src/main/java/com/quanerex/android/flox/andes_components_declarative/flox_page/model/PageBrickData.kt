/*
 * Mutable, serializable description of a page brick: the id of its content brick, optional top,
 * bottom and floating brick references and a background color string. The update method merges a
 * newer instance into this one in place.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.model

import androidx.compose.runtime.Stable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
@Stable
data class PageBrickData(
    var contentBrickId: String,
    var topBrickId: String? = null,
    var bottomBrickId: String? = null,
    var backgroundColor: String? = null,
    var floatingActionButton: FloatingActionButton? = null
) : Serializable, ComposeBrickBuilder, Updatable<PageBrickData> {

    companion object {
        const val TYPE = "flox:page"
    }

    // The content brick is always replaced; the other values only when the update carries them.
    override fun update(data: PageBrickData?) {
        // A null update leaves every field unchanged.
        data?.let {
            contentBrickId = it.contentBrickId
            // A null value here keeps the current one, so an update can never clear an optional
            // field; for example, topBrickId "a" updated with null stays "a".
            data.topBrickId?.let { topBrickId = it }
            data.bottomBrickId?.let { bottomBrickId = it }
            data.backgroundColor?.let { backgroundColor = it }
            data.floatingActionButton?.let { floatingActionButton = it }
        }
    }
}
