/*
 * A serializable title label with its color format; the card reserves title height only when
 * isValid holds.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.model.viewMore

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ViewMoreMainTitle(
    val label: String,
    val format: ViewMoreMainTitleFormat
) : Serializable {

    /**
     * True only for a non-empty label whose format has both colors set.
     */
    fun isValid(): Boolean = !label.isNullOrEmpty() && format?.isValid() == true
}
