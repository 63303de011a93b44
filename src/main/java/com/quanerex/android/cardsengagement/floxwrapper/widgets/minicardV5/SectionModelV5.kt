/*
 * Models a tree of typed sections, each with a value map and optional child sections, and converts
 * the whole tree into SectionModel objects.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.quanerex.android.cardsminicard.cardwidget.models.SectionModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SectionModelV5(
    val type: String,
    val value: Map<String, Any>,
    val sections: List<SectionModelV5>?
) : Serializable {

    companion object {
        /**
         * Keeps input order and sizes the list up front; an empty input yields an empty list.
         */
        fun toSectionList(sections: List<SectionModelV5>): ArrayList<SectionModel> = ArrayList<SectionModel>(sections.size).apply {
            sections.forEach {
                add(it.toSection())
            }
        }
    }

    fun toSection() = SectionModel(
        type = type,
        value = value,
        sections = sections?.let {
            toSectionList(it)
        }
    )

}
