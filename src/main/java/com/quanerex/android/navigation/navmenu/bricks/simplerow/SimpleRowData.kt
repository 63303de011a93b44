/*
 * Holds the data for a row: a title, a component string, a list of FloxEvent values and an
 * optional right icon. It is Serializable and its companion carries the type key.
 */
package com.quanerex.android.navigation.navmenu.bricks.simplerow

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.IconData
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.TitleData

import java.io.Serializable

@Model
data class SimpleRowData(
    val title: TitleData,
    val component: String,
    val events: List<FloxEvent<Any>>,
    val iconRight: IconData?
) : Serializable {

    companion object {
        /**
         * This is a compile-time constant, so code can compare against SimpleRowData.TYPE without
         * an instance.
         */
        const val TYPE = "row"
    }
}
