/*
 * Carries one cross-selling row's title, icon, arrow icon, colors, package name, page id and Flox
 * events as a Serializable model.
 */
package com.quanerex.android.navigation.menu.row.crosssellingflox

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CrossSellingData(
    var title: TitleData,
    var icon: IconData,
    var packageName: String,
    var iconArrow: IconArrow,
    var selectedColor: String,
    var pageId: String,
    val backgroundColor: String,
    val events: List<FloxEvent<Any>>
) : Serializable {

    companion object {
        /**
         * Fixed type key kept in the companion object, so every instance shares it.
         */
        const val TYPE: String = "cross_selling"
    }
}
