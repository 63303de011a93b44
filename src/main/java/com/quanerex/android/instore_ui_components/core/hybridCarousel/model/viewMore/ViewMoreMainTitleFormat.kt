/*
 * A serializable pair of color strings for the view-more title text and its background.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.model.viewMore

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ViewMoreMainTitleFormat(
    val textColor: String,
    val backgroundColor: String
) : Serializable {

    /**
     * Both strings must be non-empty; their color syntax is not checked here.
     */
    fun isValid(): Boolean = !textColor.isNullOrEmpty() && !backgroundColor.isNullOrEmpty()
}
