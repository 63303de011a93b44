/*
 * Pairs two optional page-view paths, one for melidata and one for analytics; either may be null.
 */
package com.quanerex.android.variations.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PageView(
    var melidataEvent: PathEvent?,
    var analyticsView: PathEvent?
) : Serializable {

    companion object {
        private const val serialVersionUID = 3204428250858787475L
    }
}
